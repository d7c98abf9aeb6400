/*
 * Caches compiled regular expressions by their source string in a size-bounded LRU map and
 * compiles a pattern only on a miss.
 */
package regex;

import java.util.regex.Pattern;

public final class PatternCache {

    public final LruConfig<String, Pattern> cache;

    public PatternCache() {
        LruConfig<String, Pattern> config = new LruConfig<>();
        // A 101st entry evicts the least recently used pattern.
        config.maxSize = 100;
        config.map = new LruPatternMap(config, 134);
        cache = config;
    }

    public final Pattern getPattern(String pattern) {
        Object cached;
        // Reads are locked too, because an access-ordered map reorders entries on get. Compilation
        // runs outside the lock, so two threads missing on one string may both compile it, and the
        // later put replaces the entry.
        synchronized (cache) {
            cached = cache.map.get(pattern);
        }
        Pattern compiled = (Pattern) cached;
        if (compiled == null) {
            compiled = Pattern.compile(pattern);
            synchronized (cache) {
                cache.map.put(pattern, compiled);
            }
        }
        return compiled;
    }

    public static final class LruConfig<K, V> {
        public int maxSize;
        public LruPatternMap map;
    }
}
