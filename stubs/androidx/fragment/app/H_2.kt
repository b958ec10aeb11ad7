/*
 * Adapter standing for minified library code: an R8 horizontally merged group of
 * ActivityResultContracts whose int constructor argument picks the contract. The app uses mode 1,
 * ActivityResultContracts.OpenDocument (picking the background image), and mode 2,
 * ActivityResultContracts.RequestPermission; this hands each call on to that real contract.
 */
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class H_2(mode: Int) : ActivityResultContract<Any?, Any?>() {
    @Suppress("UNCHECKED_CAST")
    private val contract = (if (mode == 1) ActivityResultContracts.OpenDocument() else ActivityResultContracts.RequestPermission())
        as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?): Intent = contract.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? =
        contract.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): Any? = contract.parseResult(resultCode, intent)
}
