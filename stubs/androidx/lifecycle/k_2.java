// RxJava 3 (io.reactivex.rxjava3) under the obfuscated names that app/rx copies use:
// o rethrows a fatal error (Exceptions.throwIfFatal).
package androidx.lifecycle;

import io.reactivex.rxjava3.exceptions.Exceptions;

public final class k_2 {
    public static void o(Throwable t) {
        Exceptions.throwIfFatal(t);
    }
}
