/*
 * Reads the config file and builds its document on the IO dispatcher, then hands the result to
 * assignPair with jsonText and statusText.
 */
package aldalin.diaodu

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JsonLoadCoroutine(
    private val jsonText: MutableState<String>,
    private val statusText: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = withContext(Dispatchers.IO) {
            FasConfig.createDocument(FasConfig.readConfigFile())
        }
        assignPair(jsonText, statusText, result)
        // Cleared only after assignPair has written both texts.
        isLoading.value = false
    }
}
