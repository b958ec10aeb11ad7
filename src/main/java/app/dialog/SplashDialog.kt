/*
 * Builds and shows an AlertDialog over a SplashActivity from a custom layout, then styles its
 * window and returns a DialogController wrapping it. Title and message views are hidden when their
 * strings are empty. The dialog is shown before its window is styled, and buttons are wired last
 * so that each click listener receives the controller. The window background is a blurred, dimmed
 * capture of the activity's decor view when the activity window lacks FLAG_SHOW_WALLPAPER and
 * capture succeeds; otherwise a theme color or a night-mode solid color is used. Finally, the
 * activity's system UI visibility flags are copied onto the dialog window.
 */
package app.dialog

import dialogs.DialogController
import work.ButtonConfig
import android.app.AlertDialog
import android.app.UiModeManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import aldalin.diaodu.R
import aldalin.diaodu.SplashActivity

object SplashDialog {
    /**
     * Positive and negative buttons are always bound, and a null neutral hides the third button.
     * The view lookups use safe calls, so if the layout lacks one of these ids, that step is
     * skipped instead of failing.
     */
    fun show(
        activity: SplashActivity,
        title: String,
        message: String,
        positive: ButtonConfig,
        negative: ButtonConfig,
        neutral: ButtonConfig?
    ): DialogController {
        val inflater = LayoutInflater.from(activity)
        // Inflated with a null parent; setView on the builder supplies the container.
        val view = inflater.inflate(R.layout.billing_splash_dialog, null)
        
        // Setup Views
        val titleView = view.findViewById<TextView>(R.id.tv_title)
        // An empty title collapses the view with GONE so it takes no space. A non-empty title
        // becomes the text, and the view keeps the visibility its layout declares.
        if (title.isEmpty()) titleView?.visibility = View.GONE else titleView?.text = title
        
        val messageView = view.findViewById<TextView>(R.id.tv_message)
        if (message.isEmpty()) messageView?.visibility = View.GONE else messageView?.text = message

        // Build Dialog
        val builder = if ((activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER) != 0) {
            // When the activity window shows the wallpaper, the builder uses the activity's own
            // theme.
            AlertDialog.Builder(activity)
        } else {
            // Otherwise an explicit theme resource id is passed. The same flag test decides below
            // whether a blur is attempted.
            AlertDialog.Builder(activity, 2131756148)
        }
        
        builder.setView(view)
        builder.setCancelable(true) // User cancel enabled
        
        val dialog = builder.create()
        // dialog.window is read after this call, so the background, dim and UI flags below are
        // applied to the window of the dialog already on screen.
        dialog.show()

        // Blur/Background Logic
        val window = dialog.window
        if (window != null) {
            val decorView = activity.window.decorView
            // Stays null unless both capture and blur succeed. Null sends control to the
            // theme-color fallback below.
            var blurredBitmap: android.graphics.Bitmap? = null
            
            // Only blur when the activity window doesn't show the wallpaper
            if ((activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER) == 0) {
                // Capture logic
                decorView.isDrawingCacheEnabled = true
                // Renders the activity's decor view into its drawing cache. The dialog has its own
                // window, so it is not part of this capture.
                decorView.buildDrawingCache()
                val bmp = decorView.drawingCache
                var dst: Bitmap? = null
                if (bmp != null) {
                    // Crops the cache to the display size from displayMetrics. If the cache is
                    // smaller than that, createBitmap throws, the exception is swallowed and dst
                    // stays null, which skips the blur.
                    val width = activity.resources.displayMetrics.widthPixels
                    val height = activity.resources.displayMetrics.heightPixels
                    try {
                        dst = android.graphics.Bitmap.createBitmap(bmp, 0, 0, width, height)
                    } catch (ignored: Exception) {
                        dst = null
                    }
                }
                // The cache is released and disabled whether or not the crop succeeded.
                decorView.destroyDrawingCache()
                decorView.isDrawingCacheEnabled = false
                if (dst != null) {
                    // Blur (Radius 8)
                    val scale = 0.1f
                    val matrix = android.graphics.Matrix()
                    matrix.postScale(scale, scale)
                    val sb = android.graphics.Bitmap.createBitmap(dst, 0, 0, dst.width, dst.height, matrix, true)
                    // Radius 8 gives a 17-tap window, since div = 2*8+1. With r fixed at 8, the r
                    // >= 1 branch always runs.
                    val r = 8.0f.toInt()
                    // setPixels needs a mutable bitmap, so the scaled result is copied with
                    // isMutable true before the blur writes into it.
                    val bm = sb.copy(sb.config!!, true)
                    if (r >= 1) {
                        val w = bm.width
                        val h = bm.height
                        // pix holds packed ARGB ints in row-major order, at index y*w + x. r2, g2
                        // and b2 receive the horizontal-pass result per channel.
                        val pix = IntArray(w * h)
                        bm.getPixels(pix, 0, w, 0, 0, w, h)
                        val wm = w - 1
                        val hm = h - 1
                        val wh = w * h
                        val div = r + r + 1
                        val r2 = IntArray(wh)
                        val g2 = IntArray(wh)
                        val b2 = IntArray(wh)
                        var x: Int
                        var y: Int
                        var i: Int
                        // vmin caches the clamped index of the pixel entering the window. It is
                        // sized for the larger side because the horizontal pass fills it per
                        // column and the vertical pass per row.
                        val vmin = IntArray(Math.max(w, h))
                        // Tap weights run 1,2,...,9,...,2,1 and sum to divsum*divsum = 9*9 = 81,
                        // so dv[k] = k/81 turns a weighted sum back into a 0..255 average. The
                        // table has 256*81 = 20736 entries, which covers the largest sum of 255*81
                        // = 20655.
                        val divsum = (div + 1) shr 1
                        val dv = IntArray(256 * divsum * divsum)
                        for (k in 0 until 256 * divsum * divsum) {
                            dv[k] = (k / (divsum * divsum))
                        }
                        // stack is a ring of div slots holding the RGB of each pixel in the
                        // current window, and stackpointer marks its center.
                        val stack = Array(div) { IntArray(3) }
                        // The plain sum is the weighted total. outsum totals the left half
                        // including the center, and insum totals the right half. Each step, the
                        // sum loses outsum and gains insum, which shifts every tap's weight by
                        // one.
                        var rsum: Int
                        var gsum: Int
                        var bsum: Int
                        var routsum: Int
                        var goutsum: Int
                        var boutsum: Int
                        var rinsum: Int
                        var ginsum: Int
                        var binsum: Int
                        var stackpointer: Int
                        var stackstart: Int
                        var sir: IntArray
                        var rbs: Int
                        val r1 = r + 1
                        var p: Int
                        var yw = 0
                        y = 0
                        var yi = yw
                        // Horizontal pass: each row is blurred independently into r2, g2 and b2.
                        while (y < h) {
                            rsum = 0
                            gsum = 0
                            bsum = 0
                            routsum = 0
                            goutsum = 0
                            boutsum = 0
                            rinsum = 0
                            ginsum = 0
                            binsum = 0
                            i = -r
                            while (i <= r) {
                                // Taps outside the row are clamped to the edge pixels, so for x =
                                // 0 the eight left taps all repeat pixel 0.
                                p = pix[yi + Math.min(wm, Math.max(i, 0))]
                                sir = stack[i + r]
                                sir[0] = (p and 0xff0000) shr 16
                                sir[1] = (p and 0x00ff00) shr 8
                                sir[2] = (p and 0x0000ff) shr 0
                                // Weight r1 - |i| is 9 at the center and falls to 1 at i = ±8.
                                // Taps with i <= 0 go to outsum, so the center counts on the
                                // outgoing side.
                                rbs = r1 - Math.abs(i)
                                rsum += sir[0] * rbs
                                gsum += sir[1] * rbs
                                bsum += sir[2] * rbs
                                if (i > 0) {
                                    rinsum += sir[0]
                                    ginsum += sir[1]
                                    binsum += sir[2]
                                } else {
                                    routsum += sir[0]
                                    goutsum += sir[1]
                                    boutsum += sir[2]
                                }
                                i++
                            }
                            stackpointer = r
                            x = 0
                            while (x < w) {
                                // Writes the average for pixel x, then slides the window one step
                                // right in constant time: the oldest stack slot leaves outsum and
                                // is overwritten by the pixel entering on the right.
                                r2[yi] = dv[rsum]
                                g2[yi] = dv[gsum]
                                b2[yi] = dv[bsum]
                                rsum -= routsum
                                gsum -= goutsum
                                bsum -= boutsum
                                stackstart = stackpointer - r + div
                                sir = stack[stackstart % div]
                                routsum -= sir[0]
                                goutsum -= sir[1]
                                boutsum -= sir[2]
                                // Entering indices depend only on x, so they are computed on the
                                // first row and reused for all later rows. Past the right edge
                                // they clamp to wm.
                                if (y == 0) vmin[x] = Math.min(x + r + 1, wm)
                                p = pix[yw + vmin[x]]
                                sir[0] = (p and 0xff0000) shr 16
                                sir[1] = (p and 0x00ff00) shr 8
                                sir[2] = (p and 0x0000ff) shr 0
                                rinsum += sir[0]
                                ginsum += sir[1]
                                binsum += sir[2]
                                rsum += rinsum
                                gsum += ginsum
                                bsum += binsum
                                // Advancing the pointer moves the pixel just right of the old
                                // center from the incoming half to the outgoing half.
                                stackpointer = (stackpointer + 1) % div
                                sir = stack[stackpointer % div]
                                routsum += sir[0]
                                goutsum += sir[1]
                                boutsum += sir[2]
                                rinsum -= sir[0]
                                ginsum -= sir[1]
                                binsum -= sir[2]
                                yi++
                                x++
                            }
                            yw += w
                            y++
                        }
                        // Vertical pass: reads the horizontal results column by column and writes
                        // the final RGB into pix, so the two passes together form a separable 2D
                        // blur.
                        x = 0
                        while (x < w) {
                            rsum = 0
                            gsum = 0
                            bsum = 0
                            routsum = 0
                            goutsum = 0
                            boutsum = 0
                            rinsum = 0
                            ginsum = 0
                            binsum = 0
                            // yp starts r rows above the top, and max(0, yp) clamps those taps to
                            // row 0. yp advances only while j < hm, so in images shorter than the
                            // window the lower taps stay on row hm.
                            var yp = -r * w
                            for (j in -r..r) {
                                yi = Math.max(0, yp) + x
                                sir = stack[j + r]
                                sir[0] = r2[yi]
                                sir[1] = g2[yi]
                                sir[2] = b2[yi]
                                rbs = r1 - Math.abs(j)
                                rsum += r2[yi] * rbs
                                gsum += g2[yi] * rbs
                                bsum += b2[yi] * rbs
                                if (j > 0) {
                                    rinsum += sir[0]
                                    ginsum += sir[1]
                                    binsum += sir[2]
                                } else {
                                    routsum += sir[0]
                                    goutsum += sir[1]
                                    boutsum += sir[2]
                                }
                                if (j < hm) yp += w
                            }
                            yi = x
                            stackpointer = r
                            for (j in 0 until h) {
                                // The -0x1000000 mask keeps the original alpha byte, and only RGB
                                // is replaced with the averaged channels.
                                pix[yi] = -0x1000000 and pix[yi] or (dv[rsum] shl 16) or (dv[gsum] shl 8) or dv[bsum]
                                rsum -= routsum
                                gsum -= goutsum
                                bsum -= boutsum
                                stackstart = stackpointer - r + div
                                sir = stack[stackstart % div]
                                routsum -= sir[0]
                                goutsum -= sir[1]
                                boutsum -= sir[2]
                                // Row offsets of entering pixels, already multiplied by w, are
                                // cached on column 0 and reused for every later column, clamped to
                                // the last row.
                                if (x == 0) vmin[j] = (Math.min(j + r1, hm) * w)
                                p = x + vmin[j]
                                sir[0] = r2[p]
                                sir[1] = g2[p]
                                sir[2] = b2[p]
                                rinsum += sir[0]
                                ginsum += sir[1]
                                binsum += sir[2]
                                rsum += rinsum
                                gsum += ginsum
                                bsum += binsum
                                stackpointer = (stackpointer + 1) % div
                                sir = stack[stackpointer]
                                routsum += sir[0]
                                goutsum += sir[1]
                                boutsum += sir[2]
                                rinsum -= sir[0]
                                ginsum -= sir[1]
                                binsum -= sir[2]
                                yi += w
                            }
                            x++
                        }
                        // Writes the blurred pixels back into bm.
                        bm.setPixels(pix, 0, w, 0, 0, w, h)
                    }
                    // From here blurredBitmap is non-null, which selects the bitmap background
                    // below.
                    blurredBitmap = bm
                    
                    // Dim Factor 0.95
                    val filterBitmap = android.graphics.Bitmap.createBitmap(blurredBitmap.width, blurredBitmap.height, android.graphics.Bitmap.Config.ARGB_8888)
                    val canvas = android.graphics.Canvas(filterBitmap)
                    val paint = android.graphics.Paint()
                    paint.isAntiAlias = true
                    val cm = android.graphics.ColorMatrix()
                    cm.set(floatArrayOf(
                        0.95f, 0f, 0f, 0f, 0f,
                        0f, 0.95f, 0f, 0f, 0f,
                        0f, 0f, 0.95f, 0f, 0f,
                        0f, 0f, 0f, 1f, 0f
                    ))
                    paint.colorFilter = android.graphics.ColorMatrixColorFilter(cm)
                    canvas.drawBitmap(blurredBitmap, 0f, 0f, paint)
                    blurredBitmap = filterBitmap
                    
                    // Resize Up 4.0
                    val matrixUp = android.graphics.Matrix()
                    // Relative to the capture, the result ends at 0.1 * 4 = 0.4 of its size:
                    // 108x240 becomes 432x960.
                    matrixUp.postScale(4.0f, 4.0f)
                    blurredBitmap = android.graphics.Bitmap.createBitmap(blurredBitmap, 0, 0, blurredBitmap.width, blurredBitmap.height, matrixUp, true)
                }
            }
            
            if (blurredBitmap != null) {
                // Used only when the whole capture, blur, dim and upscale pipeline produced a
                // bitmap.
                window.setBackgroundDrawable(BitmapDrawable(activity.resources, blurredBitmap))
            } else {
                // Theme background fallback
                try {
                    // Reads android:background from the activity theme. getColor returns the
                    // default 0 when the attribute is absent, and 0 is treated as no theme color.
                    val attrs = activity.obtainStyledAttributes(intArrayOf(android.R.attr.background))
                    val primaryColor = attrs.getColor(0, 0)
                    attrs.recycle()
                    
                    // A zero color selects one of three cases. A floating window gets a
                    // transparent color with 0.9 dim. A non-wallpaper window gets a solid color
                    // based on night mode. A wallpaper window gets a transparent background with
                    // no dim.
                    if (primaryColor == 0) {
                        if (window.isFloating) {
                            window.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(primaryColor))
                            window.setDimAmount(0.9f)
                        } else if ((activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_SHOW_WALLPAPER) == 0) {
                            // Fallback
                            val nightMode = AppCompatDelegate.getDefaultNightMode()
                            // An AppCompat default night mode other than -100 or -1 is taken as an
                            // explicit choice, and it counts as dark only when it equals 2. Those
                            // two values defer to the system UiModeManager setting.
                            val isDark = if (nightMode != -100 && nightMode != -1) {
                                nightMode == 2
                            } else {
                                val uiMode = window.context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
                                uiMode.nightMode == UiModeManager.MODE_NIGHT_YES
                            }
                            // Opaque near-black (18,18,18) for dark and opaque near-white
                            // (245,245,245) for light.
                            val bgColor = if (isDark) Color.argb(255, 18, 18, 18) else Color.argb(255, 245, 245, 245)
                            window.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(bgColor))
                        } else {
                             window.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(Color.TRANSPARENT))
                             window.setDimAmount(0f)
                        }
                    } else {
                        // A non-zero theme color is used directly as the window background.
                        window.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(primaryColor))
                    }
                } catch (e: Exception) {
                     // Any exception in this fallback, such as a failing cast of the system
                     // service, leaves an opaque light gray background.
                     window.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(Color.argb(255, 245, 245, 245)))
                }
            }
            
            // Match Status Bar flags
            window.decorView.systemUiVisibility = activity.window.decorView.systemUiVisibility
        }

        // Created after the dialog is shown and styled. This single instance is shared by the
        // touch listener and all button listeners.
        val controller = DialogController(dialog)
        controller.cancelable = true
        // Cancelable is set on both the controller and the dialog, matching the builder setting
        // above.
        dialog.setCancelable(true) 
        
        // Touch handling on the dialog's decor view
        dialog.window?.decorView?.setOnTouchListener(OutsideTouchListener(view, controller))

        // Setup Buttons
        val btnPositive = view.findViewById<TextView>(R.id.btn_positive)
        // The as String? cast throws if a label is a non-null value of another type, while null
        // leaves the text empty. Each click listener gets its config, the shared controller and an
        // index: 0 positive, 1 negative, 2 neutral.
        btnPositive?.text = positive.label as String?
        btnPositive?.setOnClickListener(ButtonClickListener(positive, controller, 0))

        val btnNegative = view.findViewById<TextView>(R.id.btn_negative)
        btnNegative?.text = negative.label as String?
        btnNegative?.setOnClickListener(ButtonClickListener(negative, controller, 1))

        val btnNeutral = view.findViewById<TextView>(R.id.btn_neutral)
        // A non-null neutral config forces the button VISIBLE, overriding the layout, and null
        // hides it with GONE.
        if (neutral != null) {
            btnNeutral?.visibility = View.VISIBLE
            btnNeutral?.text = neutral.label as String?
            btnNeutral?.setOnClickListener(ButtonClickListener(neutral, controller, 2))
        } else {
            btnNeutral?.visibility = View.GONE
        }
        
        // Returned after all listeners are bound, with the dialog already on screen.
        return controller
    }
}
