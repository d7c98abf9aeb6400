// RxJava's CompletableEmitter under the obfuscated name that ui.animation.DisposeOnComplete uses.
package ei

typealias b_2 = io.reactivex.rxjava3.core.CompletableEmitter
