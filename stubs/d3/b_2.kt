/*
 * Adapter standing for minified code: two small helpers R8 moved into a merged static holder
 * (kotlinx.serialization SerialDescriptorsKt + app code), both reading a Boolean state:
 * (Boolean) state.getValue(). The holder's other members are library statics or lost app
 * composables and are not adapted here.
 */
package d3

import androidx.compose.runtime.State

object b_2 {
    @JvmStatic
    fun a0(state: State<*>): Boolean = state.value as Boolean

    @JvmStatic
    fun b0(state: State<*>): Boolean = state.value as Boolean
}
