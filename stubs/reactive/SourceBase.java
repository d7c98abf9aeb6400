// RxJava 3 (io.reactivex.rxjava3) under the obfuscated names that app/rx copies use:
// an Observable whose subscribeActual callers may call directly.
package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public abstract class SourceBase<T> extends Observable<T> implements Source<T> {
    @Override
    public abstract void subscribeActual(Observer<? super T> observer);
}
