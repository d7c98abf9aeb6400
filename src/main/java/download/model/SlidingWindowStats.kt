/*
 * Keeps the latest five added values and, through weightedAverage, averages them with more weight
 * on newer ones.
 */
package download.model

internal class SlidingWindowStats {
    private var values = DoubleArray(16)
    private var start = -1
    private var end = -1

    fun add(value: Double) {
        // With five live values the oldest is dropped by moving start, capping the window at five.
        if (end - start + 1 == 5) {
            start++
        }

        // Once end reaches the last slot, the live values move to the front of a new array twice
        // the size and the indexes reset.
        if (end == values.size - 1) {
            val previousValues = values
            values = DoubleArray(values.size * 2)
            System.arraycopy(previousValues, start, values, 0, end - start + 1)

            // Shifting start and end
            val length = end - start
            start = 0
            end = length
        }

        end++
        if (end == 0) start = end

        values[end] = value
    }

    internal companion object {
        fun weightedAverage(stats: SlidingWindowStats): Double {
            // Before the first add, start and end are both -1: no values.
            val count = if (stats.start == -1) 0 else stats.end - stats.start + 1

            // With no values yet count is 0, so this throws IllegalArgumentException.
            require(count >= 1) { "inclusionCount cannot be less than 1." }
            require(count <= stats.end - stats.start + 1) {
                "inclusionCount cannot be greater than the inserted value count."
            }

            var weightedSum = 0.0
            var totalWeight = 0.0

            for (i in 1..count) {
                totalWeight += i
            }
            // Newer values weigh more, walking back from the latest one.
            for (i in stats.end downTo stats.end - count + 1) {
                // Weights run from count/total for the newest value down to 1/total for the
                // oldest; for a, b, c with c newest, total is 6 and the result is (a + 2b + 3c)/6.
                val weight = (i - stats.end + count).toDouble() / totalWeight
                weightedSum += weight * stats.values[i]
            }

            return weightedSum
        }
    }
}
