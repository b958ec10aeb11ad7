package app.locals

import core.CompositionLocalMarker
import androidx.compose.runtime.F0
import androidx.compose.runtime.v1_2
import androidx.savedstate.SavedStateRegistryOwner
import aldalin.diaodu.RouteProvider
import client.ApiClientCompanion

object SavedStateRegistryOwnerLocal {
    /**
     * Resolved once. The platform local is used unless the class or getter is missing, the getter
     * carries CompositionLocalMarker, or the result is not an F0. In those cases a new local from
     * RouteProvider(7) is used.
     */
    val LocalSavedStateRegistryOwner: F0<SavedStateRegistryOwner?> by lazy {
        runCatching {
            val cls = ApiClientCompanion::class.java.classLoader!!.loadClass(
                "androidx.compose.ui.platform.AndroidCompositionLocals_androidKt"
            )
            val m = cls.getMethod("getLocalSavedStateRegistryOwner")
            if (m.annotations.any { ann -> ann is CompositionLocalMarker }) null
            else m.invoke(null) as? F0<SavedStateRegistryOwner?>
        }.getOrNull() ?: v1_2(RouteProvider(7))
    }
}
