package dialogs

import android.app.Dialog

/** Holds a shown dialog and whether a tap outside it or back may close it. */
class DialogController(@JvmField val dialog: Dialog) {
    @JvmField
    var cancelable = true

    fun dismiss() {
        dialog.dismiss()
    }
}
