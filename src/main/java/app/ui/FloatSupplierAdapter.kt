/*
 * Wraps a zero-argument property reference as a float supplier; two adapters are equal, and hash
 * alike, when their wrapped references are equal.
 */
package app.ui

import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.internal.PropertyReference0Impl

/** Function adapter that exposes the result of [supplier] as a float. */
class FloatSupplierAdapter(@JvmField val supplier: PropertyReference0Impl) : FunctionAdapter {
    /**
     * A null or non-Number value makes the cast throw; an Int 3 returns 3.0f.
     */
    fun getAsFloat(): Float = (supplier.invoke() as Number).toFloat()

    override fun getFunctionDelegate(): Function<*> = supplier

    override fun equals(other: Any?): Boolean {
        if (other is FloatSupplierAdapter) {
            return supplier == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int = supplier.hashCode()
}
