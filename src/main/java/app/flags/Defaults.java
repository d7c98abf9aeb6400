/*
 * Exposes one boxed Boolean constant, false, as a shared static field.
 */
package app.flags;

public final class Defaults {
    public static final Boolean FALSE_VALUE = false;
}
