// RxJava 3 (io.reactivex.rxjava3) under the obfuscated names that app/rx copies use:
// the error collected so far (AtomicThrowable, final in RxJava); terminate hands it, or completion, to the observer once.
package atomic;

import io.reactivex.rxjava3.core.CompletableObserver;
import java.util.concurrent.atomic.AtomicReference;

public final class ErrorHolder extends AtomicReference<Throwable> {
    public void terminate(CompletableObserver observer) {
        Throwable ex = get() == ErrorHelper.TERMINATED ? ErrorHelper.TERMINATED : getAndSet(ErrorHelper.TERMINATED);
        if (ex == null) {
            observer.onComplete();
        } else if (ex != ErrorHelper.TERMINATED) {
            observer.onError(ex);
        }
    }
}
