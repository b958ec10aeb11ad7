// Library code (androidx.navigationevent: a platform BackEvent as a NavigationEvent) that the minifier merged into AppStrategyScreen; kept for reference, not built.
import android.os.Build
import android.window.BackEvent

fun backEventOf(event: BackEvent): androidx.navigationevent.NavigationEvent {
    val touchX = event.touchX
    val touchY = event.touchY
    val progress = event.progress
    val swipeEdge = event.swipeEdge
    // BackEvent.frameTimeMillis exists only from API 36, so it is read only there; older devices
    // pass 0L.
    val frameTimeMillis = if (Build.VERSION.SDK_INT >= 36) event.frameTimeMillis else 0L
    return androidx.navigationevent.NavigationEvent(swipeEdge, progress, touchX, touchY, frameTimeMillis)
}
