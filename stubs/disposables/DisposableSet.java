// RxJava 3 (io.reactivex.rxjava3) under the obfuscated names that app/rx copies use:
// a CompositeDisposable.
package disposables;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

public final class DisposableSet {
    private final CompositeDisposable set = new CompositeDisposable();

    public boolean add(Disposable d) {
        return set.add(d);
    }

    public boolean delete(Disposable d) {
        return set.delete(d);
    }

    public void dispose() {
        set.dispose();
    }
}
