/*
 * Counts started activities on the shared AldalinApplication: each onActivityStarted adds one and
 * each onActivityStopped removes one. When the count reaches zero or below, it is reset to zero
 * and the session state is cleared, unless the stopping activity is only changing configuration.
 */
package aldalin.diaodu

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * 页面计数回调
 * 跟踪前台页面数量，当所有 Activity 都进入后台时触发清理
 */
class ActivityCountCallbacks(val app: AldalinApplication) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityStarted(activity: Activity) {
        app.activityCount++
    }

    override fun onActivityStopped(activity: Activity) {
        app.activityCount--
        if (app.activityCount <= 0) {
            // Clamping keeps a stop with no matching start from leaving the count negative.
            app.activityCount = 0
            if (!activity.isChangingConfigurations) app.clearSessionState()
        }
    }
}
