/*
 * Holds a single static MutableFlag instance that all code reading FLAGS shares.
 */
package app.flags;

public final class FlagHolder {
    public static final MutableFlag FLAGS = new MutableFlag();
}
