// RxJava's DisposableHelper (its DISPOSED marker) under the obfuscated name that ui.animation.DisposeOnComplete uses.
package ii

typealias a_2 = io.reactivex.rxjava3.internal.disposables.DisposableHelper
