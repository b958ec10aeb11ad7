package app.dialog

import android.view.View
import dialogs.DialogController
import work.ButtonConfig

/** A press on one of the dialog's buttons (0 positive, 1 negative, 2 neutral): close, then run its task. */
class ButtonClickListener(val button: ButtonConfig, val controller: DialogController, val which: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        controller.dismiss()
        button.run()
    }
}
