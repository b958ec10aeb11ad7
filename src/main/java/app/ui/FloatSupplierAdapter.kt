package app.ui

import F2.c_2
import kotlin.jvm.internal.g_2
import kotlin.jvm.internal.u_2

/** Function adapter that exposes the result of [supplier] as a float. */
class FloatSupplierAdapter(@JvmField val supplier: u_2) : g_2 {
    /**
     * Throws ClassCastException or NullPointerException if supplier returns null or a non-Number.
     */
    fun getAsFloat(): Float = (supplier.invoke() as Number).toFloat()

    override fun b(): c_2 = supplier

    /**
     * Equality and hashCode both rest on supplier alone.
     */
    override fun equals(other: Any?): Boolean {
        if (other is FloatSupplierAdapter) {
            return supplier == other.b()
        }
        return false
    }

    override fun hashCode(): Int = supplier.hashCode()
}
