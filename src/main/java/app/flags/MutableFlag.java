/*
 * A mutable boolean flag, off by default, written directly through its public field.
 */
package app.flags;

public final class MutableFlag {
    public boolean enabled = false;
}
