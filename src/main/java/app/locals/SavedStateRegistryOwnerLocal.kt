@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package app.locals

import kotlin.Deprecated
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.StaticProvidableCompositionLocal
import androidx.savedstate.SavedStateRegistryOwner
import aldalin.diaodu.RouteProvider
import client.ApiClientCompanion

object SavedStateRegistryOwnerLocal {
    /**
     * Resolved once. The platform local is used unless the class or getter is missing, the getter
     * carries Deprecated, or the result is not an ProvidableCompositionLocal. In those cases a new local from
     * RouteProvider(7) is used.
     */
    val LocalSavedStateRegistryOwner: ProvidableCompositionLocal<SavedStateRegistryOwner?> by lazy {
        runCatching {
            val cls = ApiClientCompanion::class.java.classLoader!!.loadClass(
                "androidx.compose.ui.platform.AndroidCompositionLocals_androidKt"
            )
            val m = cls.getMethod("getLocalSavedStateRegistryOwner")
            if (m.annotations.any { ann -> ann is Deprecated }) null
            else m.invoke(null) as? ProvidableCompositionLocal<SavedStateRegistryOwner?>
        }.getOrNull() ?: StaticProvidableCompositionLocal(RouteProvider(7))
    }
}
