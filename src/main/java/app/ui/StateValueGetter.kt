/*
 * Read-only property reference whose get returns the value of its receiver, which must be a State.
 */
package app.ui

import androidx.compose.runtime.State

class StateValueGetter(obj: Any?) : kotlin.jvm.internal.PropertyReference0Impl(obj, State::class.java, "value", "getValue()Ljava/lang/Object;", 0) {

    override fun get(): Any? {
        return (receiver as State<*>).value
    }
}
