// Stands in for the number-pattern description that regex.PatternMatcher reads (a metadata holder of a
// phone-number library that no registry here serves in this shape): only the pattern text it matches.
package spec;

public class PatternSpec {
    public String pattern = "";
}
