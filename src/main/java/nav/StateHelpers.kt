package nav

import aldalin.diaodu.AldalinNavRoute
import aldalin.diaodu.AldalinRouteTitles.getMainRoutes
import shell.secondaryBackCommitDurationMillis

object StateHelpers {
    /** The tabs in the back stack, in the order they were visited. */
    fun filterVisibleRoutes(backStack: List<Any?>): List<AldalinNavRoute> =
        backStack.filterIsInstance<AldalinNavRoute>().filter { it in getMainRoutes() }

    /** How long the tab back animation has left to run, from the progress the gesture reached. */
    fun fractionToAngle(progress: Float): Int = secondaryBackCommitDurationMillis(progress)
}
