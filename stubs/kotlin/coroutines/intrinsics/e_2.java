/*
 * Adapter standing for minified library code: the continuation that IntrinsicsKt's
 * createSimpleCoroutineForSuspendFunction makes for a completion with a context
 * (IntrinsicsKt__IntrinsicsJvmKt$createSimpleCoroutineForSuspendFunction$2, whose constructor is not
 * accessible). Same class shape and body: a ContinuationImpl over the completion and its context
 * whose invokeSuspend rethrows a failure and returns the result. Written in Java: Kotlin sources may
 * not declare a class in the kotlin package.
 */
package kotlin.coroutines.intrinsics;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class e_2 extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    public e_2(Continuation<?> completion, CoroutineContext context) {
        super((Continuation<Object>) completion, context);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
