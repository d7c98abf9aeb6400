/*
 * Emits a running fold of a flow: the first value goes out as is, and each later value is reduced
 * with the previous result, so 1, 2, 3 with addition emits 1, 3, 6.
 */
package app.flow.running

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class SimpleRunningReduce<T>(private val source: Flow<T>, private val reducer: suspend (T, T) -> T) {
        suspend operator fun invoke(collector: FlowCollector<T>) {
        
                // the first value seeds the accumulator, later ones are folded into it
                var first = true
                var accumulator: T? = null
                
                source.collect { newValue ->
                        val oldValue = accumulator
                        // The first flag, not a null check, marks the seed, so a nullable T with a
                        // null first value still seeds correctly.
                        accumulator = if(first) newValue else reducer(oldValue as T, newValue)
                        collector.emit(accumulator as T)
                        first = false
                }
        }
        
}
