/*
 * Adapter standing for minified library code: an R8 API-level outline (API 34) from foundation's
 * text-classification helper. Hands on to ActivityOptions.setPendingIntentBackgroundActivityStartMode(
 * MODE_BACKGROUND_ACTIVITY_START_ALLOWED).
 */
package P0

import android.app.ActivityOptions

object e0_2 {
    @JvmStatic
    fun b(options: ActivityOptions): ActivityOptions =
        options.setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED)
}
