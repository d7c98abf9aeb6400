package regex;

import java.util.LinkedHashMap;
import java.util.Map;

// Access-ordered map that drops the least recently used entry once maxSize is exceeded
public final class LruPatternMap extends LinkedHashMap<Object, Object> {

    public final PatternCache.LruConfig config;

    public LruPatternMap(PatternCache.LruConfig config, int initialCapacity) {
        // The third argument true orders entries by access, so every get refreshes an entry's
        // recency.
        super(initialCapacity, 0.75F, true);
        this.config = config;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
        // Runs after each put. Returning true evicts the eldest entry, so the map never holds more
        // than maxSize entries.
        return this.size() > this.config.maxSize;
    }

}
