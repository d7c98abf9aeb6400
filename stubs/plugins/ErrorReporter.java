// RxJava 3 (io.reactivex.rxjava3) under the obfuscated names that app/rx copies use:
// an error that no one can receive goes to RxJavaPlugins.onError.
package plugins;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

public final class ErrorReporter {
    public static void report(Throwable error) {
        RxJavaPlugins.onError(error);
    }
}
