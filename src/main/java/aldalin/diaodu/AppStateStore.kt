package aldalin.diaodu

import android.app.Application

/** The application, for code that runs outside any screen. */
object AppStateStore {
    lateinit var application: Application
        private set

    fun initialize(app: Application) {
        application = app
    }
}
