/*
 * Exposes a MutableState's value as a read-write property reference: get reads the receiver's
 * value and set writes it.
 */
package app.ui

import androidx.compose.runtime.MutableState

class MutableStateValueProperty(obj: Any?) : kotlin.jvm.internal.MutablePropertyReference0Impl(obj, MutableState::class.java, "value", "getValue()Ljava/lang/Object;", 0) {

    override fun get(): Any? {
        return (receiver as MutableState<Any?>).value
    }

    override fun set(obj: Any?) {
        (receiver as MutableState<Any?>).value = obj
    }
}
