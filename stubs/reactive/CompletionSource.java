// RxJava 3 (io.reactivex.rxjava3) under the obfuscated names that app/rx copies use:
// a CompletableSource.
package reactive;

import io.reactivex.rxjava3.core.CompletableSource;

public interface CompletionSource extends CompletableSource {
}
