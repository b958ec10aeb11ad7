package aldalin.diaodu

import androidx.activity.BackEventCompat
import androidx.compose.animation.core.Animatable
import kotlinx.coroutines.flow.FlowCollector

/** Follows a back gesture: the progress animates to where the finger is. */
class BackProgressCollector(private val progress: Animatable<Float, *>, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        progress.snapTo((value as BackEventCompat).progress)
    }
}
