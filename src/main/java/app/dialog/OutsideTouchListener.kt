package app.dialog

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import dialogs.DialogController

/** Closes the dialog on a tap outside its content, when the dialog may be cancelled. */
class OutsideTouchListener(val content: View, val controller: DialogController) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP || !controller.cancelable) return false
        val bounds = Rect()
        content.getGlobalVisibleRect(bounds)
        if (bounds.contains(event.rawX.toInt(), event.rawY.toInt())) return false
        controller.dismiss()
        return true
    }
}
