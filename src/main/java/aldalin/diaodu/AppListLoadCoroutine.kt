/*
 * Runs a one-shot coroutine body that asks viewModel to load the app list with the stored context.
 * invoke gets a fresh instance from create, bound to the new continuation, and runs invokeSuspend
 * on it at once. invokeSuspend proceeds only while label is 0 and returns Unit without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import android.content.Context

// Coroutine body that loads the app list once
class AppListLoadCoroutine(
    private val viewModel: FasViewModel,
    private val context: Context,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {

    /**
     * Never changed here, so it stays 0 and the guard in invokeSuspend never throws.
     */
    private var label = 0

    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return invoke(scope as kotlinx.coroutines.CoroutineScope, completion as kotlin.coroutines.Continuation<kotlin.Unit>)
    }

    fun invoke(scope: kotlinx.coroutines.CoroutineScope, completion: kotlin.coroutines.Continuation<kotlin.Unit>): Any? {
        // Each call runs on a new instance from create, never on this one, so state is not shared
        // between launches.
        return (create(scope, completion) as AppListLoadCoroutine).invokeSuspend(kotlin.Unit)
    }

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<kotlin.Unit> {
        @Suppress("UNCHECKED_CAST")
        return AppListLoadCoroutine(viewModel, context, completion as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (label != 0) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        F2.o_2.b(result)
        // Runs synchronously inside invokeSuspend, so the coroutine finishes when loadAppList
        // returns and Unit is handed back as the result.
        viewModel.loadAppList(context)
        return kotlin.Unit
    }
}
