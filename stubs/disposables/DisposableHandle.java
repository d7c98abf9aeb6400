// RxJava 3 (io.reactivex.rxjava3) under the obfuscated names that app/rx copies use:
// a Disposable; of(d) gives one for any RxJava Disposable.
package disposables;

import io.reactivex.rxjava3.disposables.Disposable;

public interface DisposableHandle extends Disposable {
    static DisposableHandle of(Disposable d) {
        if (d instanceof DisposableHandle) return (DisposableHandle) d;
        return new DisposableHandle() {
            @Override
            public void dispose() {
                d.dispose();
            }

            @Override
            public boolean isDisposed() {
                return d.isDisposed();
            }
        };
    }
}
