// RxJava 3 (io.reactivex.rxjava3) under the obfuscated names that app/rx copies use:
// an ObservableSource.
package reactive;

import io.reactivex.rxjava3.core.ObservableSource;

public interface Source<T> extends ObservableSource<T> {
}
