/*
 * Checks that PatternMatcher's cache compiles each pattern string once and that fullMatch accepts
 * only input matched in full.
 */
package regex

import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import spec.PatternSpec

class PatternMatcherTest {
    @Test
    fun oneCompiledPatternPerStringAndOnlyWholeMatchesCount() {
        val matcher = PatternMatcher()
        assertSame(matcher.patternCache.getPattern("\\d{3}"), matcher.patternCache.getPattern("\\d{3}"))
        val spec = PatternSpec().apply { pattern = "\\d{3}" }
        assertTrue(matcher.fullMatch("123", spec))
        // "1234" contains three digits but fails, because the match must cover the whole input. A
        // spec with no pattern also fails on "".
        assertFalse(matcher.fullMatch("1234", spec))
        assertFalse(matcher.fullMatch("", PatternSpec()))
    }
}
