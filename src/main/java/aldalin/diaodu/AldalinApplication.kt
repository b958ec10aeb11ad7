/*
 * Application entry point that, on startup, registers activity lifecycle callbacks, opens the
 * private user_prefs store and initializes AppStateStore.
 */
package aldalin.diaodu

import android.content.Context
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class AldalinApplication : Hilt_AldalinApplication() {

    private var sharedPreferences: android.content.SharedPreferences? = null

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(lifecycleCallbacks)
        sharedPreferences = getSharedPreferences("user_prefs", Context.MODE_PRIVATE)
        AppStateStore.initialize(this)
    }

    // onCreate 之前调用时偏好尚未就绪，直接忽略
    fun clearSessionState() {
        // apply writes asynchronously, and this class only ever sets the flag to true.
        sharedPreferences?.edit()?.putBoolean("session_cleared", true)?.apply()
    }

    /**
     * Initialized during construction, so it is already set when onCreate registers it.
     */
    private val lifecycleCallbacks = ActivityCountCallbacks(this)

    var activityCount = 0
}
