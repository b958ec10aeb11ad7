/*
 * Picks the activity's light or dark theme, styles its system bars and window color, and loads the
 * bitmap used as the screen background. applyTheme reads ThemePreferences and resolves dark mode
 * through isDarkMode. It records the result in the shared darkModeState, then calls
 * applySystemBarStyle, which makes the bars transparent when a wallpaper or custom background is
 * in use. loadBackgroundBitmap chooses a source by background mode: a stored path or URI for
 * "custom", or the system wallpaper for "wallpaper", falling back to a root shell copy and then to
 * the wallpaper drawable. Each image it returns passes through fitBitmapToScreen, and URI decoding
 * is downsampled first with calculateSampleSize.
 */
package aldalin.diaodu

import android.app.Activity
import android.app.UiModeManager
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.View
import app.dialog.DarkModeState
import app.splash.SplashController
import com.omarea.common.shell.ShellExecutor
import java.io.File
import kotlin.math.max

/**
 * Background loading lives on the instance, and the theme helpers live in the companion, so they
 * need no instance; loadBitmapFromPath passes this instance to SampleSizeDecodeListener.
 */
class BackgroundImageLoader : RouteMarker {
    companion object {
        /**
         * Shared dark-mode flag; every path through applyTheme past the finishing check sets
         * isDark before it calls setTheme.
         */
        @JvmField
        val darkModeState = DarkModeState()
        /**
         * Called by applyTheme once the theme is chosen; hasCustomBackground decides between
         * transparent and solid bars.
         */
        fun applySystemBarStyle(activity: Activity, darkMode: Boolean, hasCustomBackground: Boolean) {
            val window = activity.window
            // Clearing the translucent flags and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the
            // window paint the bar colors itself; without that flag the statusBarColor and
            // navigationBarColor setters below have no visible effect.
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            // With a custom background both bars are transparent so the image shows behind them;
            // otherwise they are solid black in dark mode or the two light color resources.
            if (hasCustomBackground) {
                window.statusBarColor = Color.TRANSPARENT
                window.navigationBarColor = Color.TRANSPARENT
            } else {
                // Light mode status bar and background colors
                window.statusBarColor = if (darkMode) Color.BLACK else activity.getColor(2131034910)
                window.navigationBarColor =
                    if (darkMode) Color.BLACK else activity.getColor(2131034928)
            }

            // Branches are checked top to bottom. A custom background in light mode asks for dark
            // status and navigation icons and lays out behind both bars. A custom background in
            // dark mode lays out behind the bars with a stable layout. Light mode without one gets
            // dark icons and a fullscreen layout. Dark mode without one keeps only fullscreen and
            // stable layout.
            window.decorView.systemUiVisibility = when {
                hasCustomBackground && !darkMode -> (
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                    )
                hasCustomBackground && !darkMode -> (
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    )
                hasCustomBackground -> (
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    )
                !darkMode -> {
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
                }
                !darkMode -> View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                else -> View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }

        /**
         * An explicit "light" or "dark" ThemeMode wins. A missing value is read as "system", and
         * any other value follows the system night mode, so only MODE_NIGHT_YES counts as dark and
         * MODE_NIGHT_AUTO or MODE_NIGHT_NO both give light.
         */
        fun isDarkMode(activity: Activity, uiModeManager: UiModeManager): Boolean {
            val themePrefs = ThemePreferences(activity)
            val themeMode = themePrefs.getStringPref("ThemeMode") ?: "system"
            val isDarkTheme = when (themeMode) {
                "light" -> false
                "dark" -> true
                else -> uiModeManager.nightMode == UiModeManager.MODE_NIGHT_YES
            }
            return isDarkTheme
        }

        /**
         * Static for Java callers. setTheme only affects views inflated after it, so this has to
         * run before the activity's content is set up.
         */
        @JvmStatic
        fun applyTheme(activity: Activity) {
            // A finishing or destroyed activity is left as it is, and darkModeState keeps its
            // previous value.
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }
            try {
                val themePrefs = ThemePreferences(activity)
                val uiModeManager = activity.applicationContext.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                val isDarkTheme = isDarkMode(activity, uiModeManager)
                val backgroundMode = themePrefs.getBackgroundMode()
                // Only "wallpaper" and "custom" count as a custom background; any other or unset
                // mode gives solid bars.
                val hasCustomBackground = backgroundMode == "wallpaper" || backgroundMode == "custom"
                // Dark or light theme style
                val themeRes = if (isDarkTheme) 2131755023 else 2131755019
                darkModeState.isDark = isDarkTheme
                activity.setTheme(themeRes)
                activity.window.apply {
                    // The window background becomes a solid theme color, and the wallpaper flag is
                    // cleared so the system wallpaper does not show through the window.
                    clearFlags(android.view.WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER)
                    setBackgroundDrawable(ColorDrawable(activity.getColor(if (isDarkTheme) 2131034927 else 2131034928)))
                }
                applySystemBarStyle(activity, isDarkTheme, hasCustomBackground)
            } catch (e: Exception) {
                // Fallback if the first attempt throws: it repeats the theme and window setup
                // without reading the background mode and passes false, so the bars get solid
                // colors.
                try {
                    val uiModeManager = activity.applicationContext.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                    val isDarkTheme = isDarkMode(activity, uiModeManager)
                    val themeRes = if (isDarkTheme) 2131755023 else 2131755019
                    darkModeState.isDark = isDarkTheme
                    activity.setTheme(themeRes)
                    ThemePreferences(activity)
                    activity.window.apply {
                        clearFlags(android.view.WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER)
                        setBackgroundDrawable(
                            ColorDrawable(
                                activity.getColor(
                                    when {
                                        isDarkTheme -> 2131034927
                                        else -> 2131034928
                                    },
                                ),
                            ),
                        )
                    }
                    applySystemBarStyle(activity, isDarkTheme, false)
                } catch (e: Exception) {
                    // Last resort when the fallback also throws: the same theme id the light
                    // branch uses, with darkModeState set to match.
                    darkModeState.isDark = false
                    activity.setTheme(2131755019)
                }
            }
        }

        /**
         * Decodes in two passes. The first opens the stream only to read the image bounds, and the
         * second decodes pixels downsampled by calculateSampleSize. Returns null when the stream
         * cannot be opened or either bound is not positive.
         */
        fun loadBitmapFromUri(context: Context, uri: Uri): Bitmap? {
            val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            val dimensions =
                context.contentResolver.openInputStream(uri)?.use { input ->
                    BitmapFactory.decodeStream(input, null, options)
                    // With inJustDecodeBounds set, decodeStream returns no bitmap and only fills
                    // outWidth and outHeight; non-positive values mean the data was not read as an
                    // image.
                    if (options.outWidth > 0 && options.outHeight > 0) options.outWidth to options.outHeight else null
                } ?: return null

            val normalOptions =
                BitmapFactory.Options().apply {
                    inSampleSize = calculateSampleSize(context, dimensions.first, dimensions.second)
                }
            // The return inside let leaves the whole function with the first successful decode. A
            // null stream or null decode falls through to the file-descriptor attempt, which uses
            // the same sample size.
            context.contentResolver.openInputStream(uri)?.use { input ->
                BitmapFactory.decodeStream(input, null, normalOptions)?.let { return it }
            }

            return context.contentResolver.openFileDescriptor(uri, "r")?.use { descriptor ->
                BitmapFactory.decodeFileDescriptor(descriptor.fileDescriptor, null, normalOptions)
            }
        }

        /**
         * Center-crops source to the screen's aspect ratio and scales the crop to exactly the
         * screen size, so the image fills the screen without distortion.
         */
        fun fitBitmapToScreen(context: Context, source: Bitmap): Bitmap {
            val metrics = context.resources.displayMetrics
            val targetWidth = max(metrics.widthPixels, 1)
            val targetHeight = max(metrics.heightPixels, 1)
            val sourceRatio = source.width.toFloat() / source.height.toFloat()
            val targetRatio = targetWidth.toFloat() / targetHeight.toFloat()
            val cropRect =
                if (sourceRatio > targetRatio) {
                    // Source wider than the screen ratio: the full height is kept and the width is
                    // cut evenly from both sides. For example, a 4000x3000 source on a 1080x2340
                    // screen has ratio 0.4615, so cropWidth is 1384, left is 1308 and the crop is
                    // Rect(1308, 0, 2692, 3000).
                    val cropWidth = max((source.height * targetRatio).toInt(), 1)
                    val left = max((source.width - cropWidth) / 2, 0)
                    Rect(left, 0, left + cropWidth, source.height)
                } else {
                    val cropHeight = max((source.width / targetRatio).toInt(), 1)
                    val top = max((source.height - cropHeight) / 2, 0)
                    Rect(0, top, source.width, top + cropHeight)
                }
            // The result is always a new ARGB_8888 bitmap of screen size, and source is only read.
            return Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888).apply {
                android.graphics.Canvas(this).drawBitmap(source, cropRect, Rect(0, 0, targetWidth, targetHeight), null)
            }
        }

        /**
         * Returns a power of two that keeps both decoded sides at least the screen size. For
         * example, an 8000x8000 source on a 1000x1000 screen halves to 4000, the loop moves
         * through 2, 4 and 8, and it stops when 4000/8 = 500 falls below 1000, so the image
         * decodes at 1000x1000.
         */
        fun calculateSampleSize(context: Context, sourceWidth: Int, sourceHeight: Int): Int {
            val metrics = context.resources.displayMetrics
            val targetWidth = max(metrics.widthPixels, 1)
            val targetHeight = max(metrics.heightPixels, 1)
            var sampleSize = 1
            var currentWidth = sourceWidth / 2
            var currentHeight = sourceHeight / 2
            // Checking the halved size divided by the current sample size tests the next doubling
            // in advance, so the loop stops before either side would drop below the screen.
            while (currentWidth / sampleSize >= targetWidth && currentHeight / sampleSize >= targetHeight) {
                sampleSize *= 2
            }
            return sampleSize.coerceAtLeast(1)
        }
    }

    /**
     * Returns a screen-sized bitmap for the "custom" or "wallpaper" mode, or null for any other
     * mode or when every source for the mode fails.
     */
    fun loadBackgroundBitmap(activity: AldalinComposeActivity): Bitmap? {
        val themePrefs = ThemePreferences(activity)
        return when (themePrefs.getBackgroundMode()) {
            "custom" -> {
                val customUri = themePrefs.getStringPref("CustomBackgroundUri").orEmpty()
                loadBitmapFromPath(activity, customUri).also { loaded ->
                    if (loaded == null && customUri.isNotBlank()) {
                        themePrefs.clearCustomBackground()
                    }
                }
            }

            "wallpaper" -> {

                // Only the system wallpaper file is requested, and any exception from the
                // wallpaper service becomes null through runCatching.
                val flags = WallpaperManager.FLAG_SYSTEM
                var wallpaperBitmap =
                    runCatching {
                            WallpaperManager.getInstance(activity).getWallpaperFile(flags)?.use { fd ->
                                BitmapFactory.decodeFileDescriptor(fd.fileDescriptor)
                            }
                        }
                        .getOrNull()
                if (wallpaperBitmap == null) {

                    // Copy the wallpaper file with root when the wallpaper API gives nothing
                    if (SplashController.rootAvailable) {

                        // Fixed cache file that the root command writes and the app then decodes.
                        val tempFile = File(activity.cacheDir, "aldalin_wallpaper_root_copy")
                        // Each single quote becomes '\'' so the whole path can sit inside one
                        // single-quoted shell word.
                        val tempQ = tempFile.absolutePath.replace("'", "'\\''")
                        val tempQuoted = "'$tempQ'"

                        // The shell loop tries candidates in list order and stops at the first
                        // readable one, so earlier entries take priority.
                        val wallpaperCandidates = listOf(

                            "/data/system/users/0/wallpaper",
                            "/data/system/users/0/wallpaper_orig",

                            "/data/system/users/0/wallpaper_lock",
                            "/data/system/users/0/wallpaper_lock_orig",

                            "/data/theme/wallpaper",
                            "/data/theme/wallpaper.jpg",
                            "/data/theme/wallpaper.png",

                            "/data/oplus/os/wallpaper/wallpaper.jpg",
                            "/data/oplus/os/wallpaper/system_wallpaper.jpg",
                            "/data/oplus/os/wallpaper/default_wallpaper.jpg",
                            "/data/oplus/os/wallpaper/default_wallpaper.png",
                        )

                        val command =
                            buildString {

                                // Deleting the old copy first means the exists-and-length check
                                // below only sees a file written by this run.
                                append("rm -f ").append(tempQuoted).append(";")
                                append("for p in ")
                                wallpaperCandidates.forEach { p ->
                                    val q = p.replace("'", "'\\''")
                                    append("'").append(q).append("'")
                                    append(' ')
                                }
                                append("; do ")
                                // chmod 0644 on the root-written copy lets the app's own process
                                // open it for decodeFile.
                                append("if [ -r \"\$p\" ]; then cat \"\$p\" > ")
                                    .append(tempQuoted)
                                    .append(" && chmod 0644 ")
                                    .append(tempQuoted)
                                    .append(" && break; fi; ")
                                append("done")
                            }

                        // The command's output is not used; success is judged only by the copied
                        // file.
                        ShellExecutor.execute(command)

                        wallpaperBitmap =
                            if (tempFile.exists() && tempFile.length() > 0L) {
                                BitmapFactory.decodeFile(tempFile.absolutePath)
                            } else {
                                null
                            }
                    }
                }

                // A decoded file goes straight to fitBitmapToScreen; otherwise the wallpaper
                // drawable is tried next.
                if (wallpaperBitmap != null) {

                    fitBitmapToScreen(activity, wallpaperBitmap)
                } else {

                    val drawable =
                        runCatching {
                                // Takes the first non-null of the current wallpaper drawable, the
                                // cached one from peekDrawable and the built-in default.
                                val wallpaperManager = WallpaperManager.getInstance(activity)
                                (wallpaperManager.drawable ?: wallpaperManager.peekDrawable())
                                    ?: wallpaperManager.builtInDrawable
                            }
                            .getOrNull()

                    if (drawable == null) {
                        null
                    } else {

                        val displayMetrics = activity.resources.displayMetrics
                        val screenWidth = max(displayMetrics.widthPixels, 1)
                        val screenHeight = max(displayMetrics.heightPixels, 1)

                        val bitmap =
                            if (drawable is android.graphics.drawable.BitmapDrawable && drawable.bitmap != null) {
                                drawable.bitmap
                            } else {
                                // Each side is at least the screen size, or the intrinsic size
                                // when that is larger, and a drawable with no intrinsic size uses
                                // the screen size. For example, 720x1280 on a 1080x2340 screen
                                // renders at 1080x2340.
                                val width =
                                    max(
                                        if (drawable.intrinsicWidth > 0) drawable.intrinsicWidth else screenWidth,
                                        screenWidth,
                                    )
                                val height =
                                    max(
                                        if (drawable.intrinsicHeight > 0) drawable.intrinsicHeight else screenHeight,
                                        screenHeight,
                                    )
                                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply {
                                    val canvas = Canvas(this)
                                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                                    drawable.draw(canvas)
                                }
                            }

                        // The extracted or rendered bitmap is cropped and scaled to the screen
                        // like the file case.
                        bitmap?.let { fitBitmapToScreen(activity, it) }
                    }
                }
            }

            else -> null
        }
    }

    fun loadBitmapFromPath(context: Context, rawValue: String): Bitmap? {
        if (rawValue.isBlank()) return null
        return runCatching {
                val decoded = if (rawValue.startsWith("/")) {
                    BitmapFactory.decodeFile(rawValue)
                } else if (rawValue.startsWith("file://")) {
                    val file = Uri.parse(rawValue)?.path ?: return@runCatching null
                    BitmapFactory.decodeFile(file)
                } else {
                    val uri = Uri.parse(rawValue) ?: return@runCatching null
                    // ImageDecoder is tried first with SampleSizeDecodeListener, and any failure
                    // falls back to the two-pass BitmapFactory decode in loadBitmapFromUri.
                    runCatching {
                            android.graphics.ImageDecoder.decodeBitmap(
                                android.graphics.ImageDecoder.createSource(context.contentResolver, uri),
                                SampleSizeDecodeListener(this, context),
                            )
                        }
                        .getOrNull() ?: loadBitmapFromUri(context, uri)
                }
                decoded?.let { fitBitmapToScreen(context, it) }
            }
            .getOrNull()
    }
}
