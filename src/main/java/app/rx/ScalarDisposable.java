/*
 * Delivers one stored value followed by completion to a single observer. Its own integer state
 * ensures the emission happens at most once.
 */
package app.rx;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.core.Observer;

import java.util.concurrent.atomic.AtomicInteger;

public final class ScalarDisposable<T> extends AtomicInteger implements Disposable, Runnable {

    private static final long serialVersionUID = 3880992722410194083L;
    public final T value;
    public final Observer<? super T> observer;

    public ScalarDisposable(Observer<? super T> observer, Object value) {
        this.observer = observer;
        this.value = (T) value;
    }

    @Override
    public void run() {
        // State 0 = ready, 2 = emitting, 3 = finished or disposed
        if (get() == 0 && compareAndSet(0, 2)) {
            observer.onNext(value);
            // Completion is sent only if dispose() did not run during onNext.
            if (get() == 2) {
                // The state is set to 3 before onComplete, so isDisposed already reports true
                // while completion is being delivered.
                lazySet(3);
                observer.onComplete();
            }
        }
    }

    @Override
    public void dispose() {
        set(3);
    }

    @Override
    public boolean isDisposed() {
        return get() == 3;
    }
}
