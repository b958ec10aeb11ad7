/*
 * Reads a start-route key and a splash flag from the launching intent, maps the key to one of the
 * main tab routes, and hands the screen to Compose. AldalinComposeShell seeds a back stack with
 * that route, wraps it in a NavState and a NavController, works out whether pages stand above the
 * current tab, and passes that together with remembered predictive-back, transition and bottom-bar
 * state to AldalinComposeShellComposable. The controller is kept in a field only once the shell
 * has composed, so handleNavigationBack does nothing before that. The companion handles the login
 * token, pushes routes onto the controller, and reads or writes single state holders for the
 * shell.
 */
package aldalin.diaodu

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.LocalContext
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import aldalin.diaodu.utils.ApiClient
import dev.chrisbanes.haze.HazeState
import nav.StateHelpers

/**
 * The main window: five tabs and, above them, a stack of secondary pages, behind the login gate.
 * The start route and the splash flag come from [RouteIntents.buildIntent].
 */
class AldalinComposeActivity : Hilt_AldalinComposeActivity() {
    /**
     * Set in onCreate from the intent; when the extra is missing it stays false.
     */
    var launchedFromSplashActivity = false

    /**
     * Read only when the shell first remembers its back stack, so it must be set before
     * setContent, as onCreate does.
     */
    private var startRoute: AldalinNavRoute = HomeRoute.INSTANCE
    /**
     * Filled by the shell's first composition; until then it is null and back requests are
     * dropped.
     */
    private var navController: NavController? = null
    /**
     * Shared with both tab and page content; each refresh adds one, and readers of the state
     * recompose.
     */
    private val refreshCounter = mutableIntStateOf(0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchedFromSplashActivity = intent.getBooleanExtra("from_splash_activity", false)
        // A missing extra gives a null key, which routeOf turns into Home.
        startRoute = routeOf(intent.getStringExtra("aldalin_start_route"))
        @Suppress("UNCHECKED_CAST")
        setContent(content = ActivityContentLambda(this, -1) as @Composable () -> Unit)
    }

    /**
     * The tab that [RouteIntents.buildIntent] wrote as a key, or Home. Pages open from their tabs only,
     * so that no start passes the checks on the way to them.
     */
    private fun routeOf(key: String?): AldalinNavRoute =
        AldalinRouteTitles.getMainRoutes()
            .firstOrNull { key != null && RouteIntents.buildIntent(this, it, false).getStringExtra("aldalin_start_route") == key }
            ?: HomeRoute.INSTANCE

    /** The colour scheme of the `theme` preferences: dark or light mode, with the accent colour. */
    fun buildColorScheme(): ColorScheme {
        // A fresh preferences object is built on each call, so the scheme reflects the currently
        // stored values.
        val preferences = ThemePreferences(this)
        // Only the exact strings "dark" and "light" override the system. Anything else, including
        // no stored value, follows the night bit of uiMode, so a device in night mode gives dark.
        val dark = when (preferences.getStringPref("ThemeMode")) {
            "dark" -> true
            "light" -> false
            else -> resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }
        // Only primary is replaced; every other colour comes from the default dark or light
        // scheme.
        val accent = Color(ThemeColors.resolveAccentColor(this))
        return if (dark) darkColorScheme(primary = accent) else lightColorScheme(primary = accent)
    }

    fun handleNavigationBack() {
        // Safe call: before the shell composes this is a no-op.
        navController?.pop()
    }

    /** Bumps the counter that the current page reloads on. */
    fun triggerTopBarRefresh() {
        incrementRefreshCounter(refreshCounter)
    }

    /** Opens [url] outside the app; when nothing can open it, shows [failMessage] and answers false. */
    fun openExternalLink(url: String, failMessage: String): Boolean =
        try {
            // Only ActivityNotFoundException is caught below; any other exception from
            // startActivity reaches the caller.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            true
        } catch (e: ActivityNotFoundException) {
            // The toast is shown on this activity before false is returned.
            Toast.makeText(this, failMessage, Toast.LENGTH_SHORT).show()
            false
        }

    /**
     * The shell: the tab pager or the secondary stack, the top bar, the bottom bar and the power
     * menu, with system and predictive back.
     */
    @Composable
    fun AldalinComposeShell() {
        val activity = this
        val context = LocalContext.current
        // The icons are matched by position, so getMainRoutes must yield at most five routes or
        // icons[index] throws.
        val tabs = remember {
            val icons = listOf(R.drawable.ic_tab_home, R.drawable.ic_tab_strategy, R.drawable.ic_tab_config, R.drawable.ic_tab_logs, R.drawable.ic_tab_user)
            AldalinRouteTitles.getMainRoutes().mapIndexed { index, route ->
                ShellTab(route, AldalinRouteTitles.routeTitle(route), icons[index])
            }
        }
        // Remembered once, so the stack starts with startRoute and later changes to that field
        // have no effect on it.
        val backStack = remember { NavBackStack<NavKey>(startRoute) }
        // HomeRoute is passed here whatever the start route is; the stack itself carries
        // startRoute.
        val navState = remember { NavState(HomeRoute.INSTANCE, backStack) }
        // The also block publishes the controller to the activity field once, when it is first
        // remembered.
        val controller = remember { NavController(navState).also { navController = it } }
        val currentRoute = navState.currentRoute
        val topLevelRoute = navState.findTopRouteSkippingHidden()
        // Keyed on a copy of the stack, so the entries are recomputed whenever the stack's
        // contents change.
        val secondaryItems = remember(backStack.toList()) {
            app.cpufreq.AppUiHelpers.secondaryRouteEntries(backStack.toList(), topLevelRoute)
        }
        // The first entry is the tab itself; the pages stand above it.
        val inSecondaryPage = secondaryItems.size > 1
        // The pager opens on the top-level route's tab; indexOfFirst gives -1 for a non-tab route,
        // which is coerced to page 0.
        val pagerState = rememberPagerState(tabs.indexOfFirst { it.route == topLevelRoute }.coerceAtLeast(0)) { tabs.size }
        val scope = rememberCoroutineScope()
        val holder = rememberSaveableStateHolder()
        val hazeState = remember { HazeState() }
        // Recreated when the theme colour read from the composer changes, which also reloads the
        // background below.
        val preferences = remember(ThemeColors2.themeColor(androidx.compose.runtime.currentComposer)) { ThemePreferences(context) }

        // Back progress starts at 0, while primaryToSecondaryProgress further down starts at 1.
        val topLevelBackProgress = remember { Animatable(0f) }
        val secondaryBackProgress = remember { Animatable(0f) }
        // -1 marks that no tab-to-tab back gesture is in progress.
        val topLevelBackFromIndex = remember { mutableIntStateOf(-1) }
        val topLevelBackToIndex = remember { mutableIntStateOf(-1) }
        val topLevelBackDirection = remember { mutableStateOf(1f) }
        val topLevelPredictingBack = remember { mutableStateOf(false) }
        val secondaryPredictingBack = remember { mutableStateOf(false) }
        val secondaryBackFromItem = remember { mutableStateOf<SecondaryStackItem?>(null) }
        val secondaryBackToItem = remember { mutableStateOf<SecondaryStackItem?>(null) }
        val suppressNextSettle = remember { mutableStateOf(false) }
        val suppressInitialKey = remember { mutableStateOf<String?>(null) }
        val powerMenuShown = remember { mutableStateOf(false) }
        // Starts at the pager's current page as a float, for example page 2 gives 2.0.
        val indicatorTarget = remember { mutableStateOf(pagerState.currentPage.toFloat()) }
        val indicatorHeld = remember { mutableStateOf(false) }
        val indicatorDragging = remember { mutableStateOf(false) }
        val primaryToSecondaryProgress = remember { Animatable(1f) }
        // Seeded with the first composition's value of inSecondaryPage.
        val previousSecondaryPresence = remember { mutableStateOf(inSecondaryPage) }
        val primaryToSecondaryFromRoute = remember { mutableStateOf<AldalinNavRoute?>(null) }
        val primaryToSecondaryToItem = remember { mutableStateOf<SecondaryStackItem?>(null) }

        // The power menu is a route over the pages: it shows while on top, and closing it pops it.
        LaunchedEffect(currentRoute) { powerMenuShown.value = currentRoute == PowerMenuRoute.INSTANCE }
        // Runs when the flag changes. If the route already left the power menu, the flag went
        // false through the effect above and currentRoute no longer matches, so nothing is popped
        // twice.
        LaunchedEffect(powerMenuShown.value) {
            if (!powerMenuShown.value && navState.currentRoute == PowerMenuRoute.INSTANCE) controller.pop()
        }
        // Receives -1 when the top-level route is not a tab.
        TopLevelPageSync(inSecondaryPage, pagerState, tabs.indexOfFirst { it.route == topLevelRoute }, topLevelPredictingBack)
        ShellItemsCollector(inSecondaryPage, pagerState, tabs, navState, controller)
        SecondaryTransitionAnimator(
            inSecondaryPage, secondaryItems.lastOrNull(), topLevelRoute, primaryToSecondaryProgress,
            previousSecondaryPresence, secondaryPredictingBack, primaryToSecondaryFromRoute, primaryToSecondaryToItem,
            suppressInitialKey,
        )
        // Resets the secondary gesture in one step; it is suspend because snapTo suspends, and it
        // snaps without animating.
        val clearSecondaryPredictiveState: suspend () -> Unit = {
            secondaryPredictingBack.value = false
            secondaryBackFromItem.value = null
            secondaryBackToItem.value = null
            secondaryBackProgress.snapTo(0f)
        }
        // Non-null only when both the source route and the target item are set.
        val swipe = primaryToSecondaryFromRoute.value?.let { from ->
            primaryToSecondaryToItem.value?.let { PrimaryToSecondaryTransitionState(from, it, primaryToSecondaryProgress.value) }
        }
        // A predictive pair exists only while a secondary gesture runs and both of its items are
        // known.
        val predictivePair = if (secondaryPredictingBack.value) {
            val from = secondaryBackFromItem.value
            val to = secondaryBackToItem.value
            if (from != null && to != null) SecondaryPredictiveBackState(from, to, secondaryBackProgress.value) else null
        } else {
            null
        }

        // A composable lambda is already a ComposableLambda; wrapping it again would break its arity.
        // Tab pages and secondary pages alike sit below the top bar.
        val belowTopBar = Modifier.fillMaxSize().statusBarsPadding().padding(top = 56.dp)
        // Each tab page gets six navigation actions plus the shared refresh counter.
        val tabBody: @Composable (AldalinNavRoute) -> Unit = { route ->
            Box(belowTopBar) {
                ShellRouteContent(route, activity, navigateAction(controller, 5), navigateAction(controller, 3),
                    navigateAction(controller, 1), navigateAction(controller, 10), navigateAction(controller, 2),
                    navigateAction(controller, 7), refreshCounter)
            }
        }
        val tabContent = tabBody as ComposableLambda
        // The content arrives untyped and is cast to a no-argument composable; any other value
        // throws ClassCastException.
        val hostBody: @Composable (Any?) -> Unit = { content ->
            Box(belowTopBar) {
                @Suppress("UNCHECKED_CAST")
                (content as @Composable () -> Unit)()
            }
        }
        val settingsHost = hostBody as ComposableLambda
        // Builds each secondary page from its route, passing the editor opener, pop, the refresh
        // callback and the navigation actions.
        val pageBody: @Composable (SecondaryStackItem) -> Unit = { item ->
            val openMode = { mode: String, label: String, cpuModel: String, configPath: String ->
                controller.navigateTo(CpuModeEditorRoute(mode, label, cpuModel, configPath))
            }
            // Pages report a saved change through refresh; their back and close buttons pop.
            val refresh = { triggerTopBarRefresh() }
            NavRouteContent(
                false, settingsHost, tabContent, activity, openMode, navigateAction(controller, 4), refresh,
                refreshCounter, { controller.pop() }, navigateAction(controller, 12), ComposeActivityCallback(controller, 0) as (Int) -> Unit,
                navigateAction(controller, 9), refresh, navigateAction(controller, 0), ComposeActivityCallback(controller, 1) as (Int) -> Unit,
                navigateAction(controller, 11), navigateAction(controller, 6), ComposeActivityCallback(controller, 2) as (Int) -> Unit,
                navigateAction(controller, 8),
            ).invoke(item.route, androidx.compose.runtime.currentComposer, 0)
        }
        val pageContent = pageBody as ComposableLambda
        val scheme = MaterialTheme.colorScheme
        // Relative luminance below one half counts as dark: a black background (0) is dark, a
        // white one (1) is light.
        val dark = scheme.background.luminance() < 0.5f
        // Decoded again only when the preferences object is replaced.
        val background: Bitmap? = remember(preferences) { BackgroundImageLoader().loadBackgroundBitmap(activity) }
        // last() cannot fail here, because inSecondaryPage means the list holds at least two
        // entries.
        val title = if (inSecondaryPage) AldalinRouteTitles.routeTitle(secondaryItems.last().route)
        else AldalinRouteTitles.routeTitle(topLevelRoute)

        // The tabs' back handlers take back only when an earlier tab stands below: with none, back leaves.
        val earlierTab = StateHelpers.filterVisibleRoutes(backStack.toList()).size > 1
        // secondaryItems.size - 1 counts the pages above the tab, so three entries give 2. The
        // colours pass their packed values as Long.
        @Suppress("UNCHECKED_CAST")
        val shell = AldalinComposeShellComposable(
            !inSecondaryPage && earlierTab, controller, inSecondaryPage, navState, tabs, topLevelBackProgress, pagerState,
            secondaryBackProgress, (clearSecondaryPredictiveState as Any) as Function1<*, *>,
            powerMenuShown, topLevelPredictingBack, secondaryPredictingBack, topLevelBackFromIndex, topLevelBackToIndex,
            topLevelBackDirection, inSecondaryPage, swipe, topLevelBackFromIndex.intValue, topLevelBackToIndex.intValue,
            topLevelBackProgress.value, dark, dark, scheme.primary.value.toLong(),
            preferences.getBackgroundMode(), background, preferences, preferences.blurRadius(), hazeState, Modifier,
            holder, tabContent, pageContent,
            secondaryItems, predictivePair, topLevelBackDirection.value, suppressNextSettle, suppressInitialKey,
            secondaryBackProgress.value, title, secondaryItems.size - 1, scheme.onSurface.value.toLong(), activity,
            navigateAction(controller, 4), currentRoute, indicatorTarget, indicatorDragging, scope, indicatorHeld,
            secondaryBackFromItem, secondaryBackToItem,
        )
        // The pages read the stored style through LocalUiStyle.
        CompositionLocalProvider(LocalUiStyle provides preferences.getThemeStyle()) {
            (shell as (androidx.compose.runtime.Composer, Int) -> Any?)(androidx.compose.runtime.currentComposer, 0)
        }
    }

    companion object {
        /**
         * Delegates, so the activity and RouteIntents build identical intents.
         */
        @JvmStatic
        fun buildIntent(context: Context, startRoute: AldalinNavRoute, fromSplash: Boolean): Intent =
            RouteIntents.buildIntent(context, startRoute, fromSplash)

        /** The login is no longer valid: forget it and go back to the login screen. */
        @JvmStatic
        fun handleUnauthorized(activity: AldalinComposeActivity): Any {
            // apply writes the removal asynchronously; the in-memory token is cleared on the next
            // line right away.
            activity.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().remove("user_token").apply()
            ApiClient.authToken = null
            // NEW_TASK with CLEAR_TASK replaces the whole task, so back from the login screen
            // cannot return here.
            activity.startActivity(
                Intent(activity, LoginActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
            activity.finish()
            // Unit is returned as Any so that callers expecting a value can use this.
            return Unit
        }

        /** Keeps the login token that the server renewed. */
        @JvmStatic
        fun saveUserToken(activity: AldalinComposeActivity, token: String) {
            // Saved to preferences asynchronously by apply, while ApiClient gets the token at once
            // on the next line.
            activity.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit().putString("user_token", token).apply()
            ApiClient.authToken = token
        }

        /**
         * The entry's content is called with the NavState, not with the key; the key only
         * identifies the entry.
         */
        @JvmStatic
        fun resolveNavEntry(state: NavState, content: (Any?) -> Any?, key: NavKey): NavEntry<NavKey> =
            NavEntry(key) { content(state) }

        /**
         * Each editor route is pushed with the index of the item to edit.
         */
        @JvmStatic
        fun navigateToFasAppEditor(controller: NavController, index: Int): Any = controller.navigateTo(FasAppEditorRoute(index))

        @JvmStatic
        fun navigateToThreadsRuleEditor(controller: NavController, index: Int): Any =
            controller.navigateTo(ThreadsRuleEditorRoute(index))

        @JvmStatic
        fun navigateToCategoriesRuleEditor(controller: NavController, index: Int): Any =
            controller.navigateTo(CategoriesRuleEditorRoute(index))

        /**
         * Postfix increment: the old value is returned, so a counter at 0 returns 0 and then holds
         * 1.
         */
        @JvmStatic
        fun incrementRefreshCounter(counter: MutableIntState): Any = counter.intValue++

        @JvmStatic
        fun incrementPageCounter(counter: MutableIntState): Any = counter.intValue++

        /** The pages that the shell's buttons open; [navigateAction] picks one by its index. */
        @JvmStatic fun GO_FORWARD(controller: NavController): Any = controller.navigateTo(ThreadsRuleListRoute.INSTANCE)
        /**
         * Each of these pushes one fixed route onto the controller and returns the result of
         * navigateTo.
         */
        @JvmStatic fun THREADS(controller: NavController): Any = controller.navigateTo(ThreadsRawEditorRoute.INSTANCE)
        @JvmStatic fun RETRY(controller: NavController): Any = controller.navigateTo(ThemeSettingsRoute.INSTANCE)
        @JvmStatic fun CONFIG_EDITOR(controller: NavController): Any = controller.navigateTo(FasConfigEntryRoute.INSTANCE)
        /**
         * Pushing PowerMenuRoute is what opens the power menu, since the shell sets powerMenuShown
         * when this route is on top.
         */
        @JvmStatic fun LOCK_AGENT(controller: NavController): Any = controller.navigateTo(PowerMenuRoute.INSTANCE)
        @JvmStatic fun CPU_CONFIG_EDITOR(controller: NavController): Any = controller.navigateTo(CpuConfigEditorRoute.INSTANCE)
        @JvmStatic fun CATEGORIES_RULE_EDITOR(controller: NavController): Any = controller.navigateTo(CategoriesRuleListRoute.INSTANCE)
        @JvmStatic fun HOME(controller: NavController): Any = controller.navigateTo(AboutRoute.INSTANCE)
        @JvmStatic fun CATEGORIES_RAW_EDITOR(controller: NavController): Any = controller.navigateTo(CategoriesRawEditorRoute.INSTANCE)
        @JvmStatic fun FAS_CONFIG_RAW_EDITOR(controller: NavController): Any = controller.navigateTo(FasRawEditorRoute.INSTANCE)
        @JvmStatic fun CATEGORIES_ENTRY(controller: NavController): Any = controller.navigateTo(CategoriesEditorRoute.INSTANCE)
        @JvmStatic fun THREADS_CONFIG_RAW_EDITOR(controller: NavController): Any = controller.navigateTo(ThreadsJsonEditorRoute.INSTANCE)
        @JvmStatic fun APP_RULE_EDITOR(controller: NavController): Any = controller.navigateTo(FasAppListRoute.INSTANCE)

        /**
         * The returned action closes over the controller and the index; ActivityActionLambda does
         * the choosing when it runs.
         */
        private fun navigateAction(controller: NavController, index: Int): () -> Unit =
            @Suppress("UNCHECKED_CAST") (ActivityActionLambda(controller, index) as () -> Unit)

        /**
         * Plain getters and setters over single shell state holders.
         */
        @JvmStatic fun `AldalinComposeShell$lambda$8`(state: MutableIntState): Int = state.intValue
        @JvmStatic fun `AldalinComposeShell$lambda$11`(state: MutableState<Boolean>): Boolean = state.value
        @JvmStatic fun `AldalinComposeShell$lambda$19`(state: MutableState<Float>): Float = state.value
        /**
         * Stores the int index as a float, so 3 becomes 3.0.
         */
        @JvmStatic fun `AldalinComposeShell$lambda$20`(state: MutableState<Float>, index: Int) {
            state.value = index.toFloat()
        }
        @JvmStatic fun `AldalinComposeShell$lambda$22`(state: MutableState<Boolean>): Boolean = state.value
        @JvmStatic fun `AldalinComposeShell$lambda$29`(state: MutableState<Boolean>): Boolean = state.value
        @JvmStatic fun `AldalinComposeShell$lambda$49`(state: MutableState<Boolean>): Boolean = state.value
        @JvmStatic fun `AldalinComposeShell$lambda$58`(state: MutableState<Boolean>): Boolean = state.value
        @JvmStatic fun `AldalinComposeShell$lambda$68`(state: MutableState<String?>): String? = state.value

        /**
         * Writes the flag as given; it only changes the holder's value.
         */
        @JvmStatic
        fun setBottomBarIndicatorHeld(state: MutableState<Boolean>, held: Boolean) {
            state.value = held
        }

        @JvmStatic
        fun setBottomBarDragging(state: MutableState<Boolean>, dragging: Boolean) {
            state.value = dragging
        }

        /**
         * Accepts fractional targets, unlike the int setter above.
         */
        @JvmStatic
        fun setIndicatorTargetIndex(state: MutableState<Float>, index: Float) {
            state.value = index
        }

        @JvmStatic
        fun getIndicatorTargetIndex(state: MutableState<Float>): Float = state.value
    }
}
