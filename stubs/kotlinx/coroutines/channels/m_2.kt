/*
 * Adapter standing for minified library code: ChannelResult.getOrNull-impl (kotlinx-coroutines), a
 * mangled static of the ChannelResult value class. Hands on to result.getOrNull(). Note: m_2 is also
 * the app's minified name for the ChannelResult TYPE.
 */
package kotlinx.coroutines.channels

object m_2 {
    @JvmStatic
    @JvmName("a")
    fun a(result: ChannelResult<*>): Any? = result.getOrNull()
}
