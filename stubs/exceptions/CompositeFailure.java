// RxJava 3 (io.reactivex.rxjava3) under the obfuscated names that app/rx copies use:
// two errors at once (CompositeException, final in RxJava): the first is the cause, the second is suppressed.
package exceptions;

public final class CompositeFailure extends RuntimeException {
    public CompositeFailure(Throwable first, Throwable second) {
        super("2 exceptions occurred", first);
        addSuppressed(second);
    }
}
