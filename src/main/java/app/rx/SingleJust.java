package app.rx;

import io.reactivex.rxjava3.core.Observer;
import reactive.SourceBase;
import reactive.SourceObserver;

import java.io.Serializable;

public final class SingleJust<T> extends SourceBase<T> {

    public final T value;

    /**
     * Unchecked cast; the caller must pass a value of type T.
     */
    public SingleJust(Serializable value) {
        this.value = (T) value;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        // Runs synchronously, so the value and completion arrive on the subscribing thread before
        // this method returns.
        ScalarDisposable<T> sd = new ScalarDisposable<T>(SourceObserver.of(observer), value);
        observer.onSubscribe(sd);
        sd.run();
    }
}
