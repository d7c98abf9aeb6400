// RxJava 3 (io.reactivex.rxjava3) under the obfuscated names that app/rx copies use:
// a reference that takes one disposable and, once disposed, disposes what comes later (DisposableHelper).
package helpers;

import disposables.DisposableHandle;
import exceptions.ProtocolViolation;
import java.util.concurrent.atomic.AtomicReference;
import plugins.ErrorReporter;

public final class DisposableRefs {
    public static final DisposableHandle DISPOSED = DisposableHandle.of(io.reactivex.rxjava3.disposables.Disposable.disposed());

    public static boolean setOnce(AtomicReference<DisposableHandle> ref, DisposableHandle d) {
        if (ref.compareAndSet(null, d)) return true;
        d.dispose();
        if (ref.get() != DISPOSED) ErrorReporter.report(new ProtocolViolation("Disposable already set!"));
        return false;
    }

    public static void dispose(AtomicReference<DisposableHandle> ref) {
        DisposableHandle current = ref.getAndSet(DISPOSED);
        if (current != null && current != DISPOSED) current.dispose();
    }

    public static boolean isDisposed(DisposableHandle d) {
        return d == DISPOSED;
    }
}
