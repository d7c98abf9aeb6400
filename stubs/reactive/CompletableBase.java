// RxJava 3 (io.reactivex.rxjava3) under the obfuscated names that app/rx copies use:
// a Completable whose subscribers arrive as CompletionObservers.
package reactive;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;

public abstract class CompletableBase extends Completable {
    @Override
    protected final void subscribeActual(CompletableObserver observer) {
        subscribeActual(CompletionObserver.of(observer));
    }

    public abstract void subscribeActual(CompletionObserver observer);
}
