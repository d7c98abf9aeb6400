// RxJava 3 (io.reactivex.rxjava3) under the obfuscated names that app/rx copies use:
// a CompletableObserver whose upstream arrives as a DisposableHandle; of(o) adapts any CompletableObserver.
package reactive;

import disposables.DisposableHandle;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;

public interface CompletionObserver extends CompletableObserver {
    void onSubscribe(DisposableHandle d);

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe(DisposableHandle.of(d));
    }

    static CompletionObserver of(CompletableObserver o) {
        if (o instanceof CompletionObserver) return (CompletionObserver) o;
        return new CompletionObserver() {
            @Override
            public void onSubscribe(DisposableHandle d) {
                o.onSubscribe(d);
            }

            @Override
            public void onError(Throwable e) {
                o.onError(e);
            }

            @Override
            public void onComplete() {
                o.onComplete();
            }
        };
    }
}
