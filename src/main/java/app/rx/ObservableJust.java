/*
 * Emits one value and then completes, separately for each subscriber. The observer receives a
 * ScalarDisposable before emission and can dispose it inside onSubscribe to stop delivery.
 */
package app.rx;

import io.reactivex.rxjava3.core.Observer;
import reactive.SourceBase;

import java.io.Serializable;

public final class ObservableJust<T> extends SourceBase<T> {

    public final T value;

    public ObservableJust(Serializable value) {
        this.value = (T) value;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        ScalarDisposable<T> sd = new ScalarDisposable<T>(observer, value);
        observer.onSubscribe(sd);
        sd.run();
    }
}
