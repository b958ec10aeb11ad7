/*
 * Gets a text classifier session for a selection field and runs a suspending callback on it, with
 * separate time limits for getting the session and for running the callback. The session in
 * fieldType.f is reused while it is non-null and not destroyed; otherwise a new one is built from
 * fieldType.b and fieldType.c. A null result means no session was ready within 300 ms, the
 * callback took longer than 200 ms, or the callback itself returned null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package androidx.compose.foundation.text.selection

import android.view.textclassifier.TextClassificationContext
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.withTimeoutOrNull

 suspend fun runWithClassifierSession(
    fieldType: androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl,
    callback: suspend (TextClassifier) -> Any?
): Any? {
    val mutex = fieldType.e
    mutex.d()
    val session = try {
        val sessionRef = fieldType.f
        if (sessionRef == null || sessionRef.isDestroyed) {
            // A new session is cached on fieldType; creating it may take at most 300 ms
            withTimeoutOrNull(300L) {
                val context = fieldType.b
                val manager = context.getSystemService(TextClassificationManager::class.java)
                // Exhaustive over androidx.compose.foundation.text.selection.SelectedTextType. The strings match TextClassifier's textview and edittext
                // widget types.
                val location = when (fieldType.c) {
                    androidx.compose.foundation.text.selection.SelectedTextType.StaticText -> "textview"
                    androidx.compose.foundation.text.selection.SelectedTextType.EditableText -> "edittext"
                }
                val sessionContext = TextClassificationContext.Builder(context.packageName, location).build()
                val classifierSession = manager.createTextClassificationSession(sessionContext)
                fieldType.f = classifierSession
                classifierSession
            }
        } else {
            sessionRef
        }
    } finally {
        // This sits in finally, so it runs on every exit from the lookup, including an exception,
        // and always before the callback starts.
        mutex.f(null)
    }
    return withTimeoutOrNull(200L) {
        session?.let { callback.invoke(it) }
    }
}
