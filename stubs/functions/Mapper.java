// RxJava 3 (io.reactivex.rxjava3) under the obfuscated names that app/rx copies use:
// a mapping function.
package functions;

import io.reactivex.rxjava3.functions.Function;

public interface Mapper<T, R> extends Function<T, R> {
}
