package aldalin.diaodu

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity

/** The main window: five tabs and the secondary pages, behind the login gate. */
class AldalinComposeActivity : ComponentActivity() {
    companion object {
        @JvmStatic
        fun buildIntent(context: Context, startRoute: AldalinNavRoute, fromSplash: Boolean): Intent =
            RouteIntents.buildIntent(context, startRoute, fromSplash)
    }
}
