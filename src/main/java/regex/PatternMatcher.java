/*
 * Tests whether a number fully matches a spec's regex, using a cached compiled pattern.
 */
package regex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import spec.PatternSpec;

public final class PatternMatcher {

    public final PatternCache patternCache = new PatternCache();

    public final boolean fullMatch(CharSequence number, PatternSpec patternSpec) {
        String regex = patternSpec.pattern;
        // An empty pattern never matches.
        if (regex.length() == 0) {
            return false;
        } else {
            Pattern pattern = patternCache.getPattern(regex);
            Matcher matcher = pattern.matcher(number);
            // lookingAt checks for a match at the start, then matches requires the whole input;
            // e.g. pattern 1 against 12 passes the first check but fails the second.
            return matcher.lookingAt() ? matcher.matches() : false;
        }
    }
}
