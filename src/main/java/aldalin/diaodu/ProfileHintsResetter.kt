/*
 * Empties the profile action hints 2.6 seconds after they are set, unless they are replaced in the
 * meantime.
 */
package aldalin.diaodu

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class ProfileHintsResetter(
    private val profileActionHints: MutableState<Map<String, String>>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val currentHints = profileActionHints.value
        if (currentHints.isNotEmpty()) {
            delay(2_600L)
            // The equality check keeps any newer hints set during the delay, so only the snapshot
            // taken before the delay is cleared.
            if (profileActionHints.value == currentHints) {
                profileActionHints.value = emptyMap()
            }
        }
    }
}
