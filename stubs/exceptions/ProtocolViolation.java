// RxJava 3 (io.reactivex.rxjava3) under the obfuscated names that app/rx copies use:
// a broken Reactive Streams protocol (ProtocolViolationException, final in RxJava).
package exceptions;

public final class ProtocolViolation extends IllegalStateException {
    public ProtocolViolation(String message) {
        super(message);
    }
}
