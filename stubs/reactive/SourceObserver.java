// RxJava 3 (io.reactivex.rxjava3) under the obfuscated names that app/rx copies use:
// an Observer whose items arrive as onSuccess and whose upstream arrives as a DisposableHandle; of(o) adapts any Observer.
package reactive;

import disposables.DisposableHandle;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public interface SourceObserver<T> extends Observer<T> {
    void onSubscribe(DisposableHandle d);

    void onSuccess(T value);

    @Override
    default void onSubscribe(Disposable d) {
        onSubscribe(DisposableHandle.of(d));
    }

    @Override
    default void onNext(T value) {
        onSuccess(value);
    }

    static <T> SourceObserver<T> of(Observer<? super T> o) {
        return new SourceObserver<T>() {
            @Override
            public void onSubscribe(DisposableHandle d) {
                o.onSubscribe(d);
            }

            @Override
            public void onSuccess(T value) {
                o.onNext(value);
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
