// RxJava 3's Observable with its subscribeActual made public: app.rx.FlatMapCompletable calls the source's
// subscribeActual directly, which Observable keeps protected.
package reactive;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public abstract class SourceBase<T> extends Observable<T> {
    @Override
    public abstract void subscribeActual(Observer<? super T> observer);
}
