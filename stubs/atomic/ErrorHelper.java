// RxJava 3 (io.reactivex.rxjava3) under the obfuscated names that app/rx copies use:
// the marker that an error holder has terminated (ExceptionHelper.TERMINATED).
package atomic;

public final class ErrorHelper {
    public static final TerminatedError TERMINATED = new TerminatedError();

    public static final class TerminatedError extends Throwable {
        TerminatedError() {
            super("No further exceptions", null, false, false);
        }
    }
}
