/*
 * Adapter standing for minified library code: the continuation that IntrinsicsKt's
 * createSimpleCoroutineForSuspendFunction makes for an EmptyCoroutineContext completion
 * (IntrinsicsKt__IntrinsicsJvmKt$createSimpleCoroutineForSuspendFunction$1, whose constructor is not
 * accessible). Same class shape and body: a RestrictedContinuationImpl over the completion whose
 * invokeSuspend rethrows a failure and returns the result. Written in Java: Kotlin sources may not
 * declare a class in the kotlin package.
 */
package kotlin.coroutines.intrinsics;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl;

public final class d_2 extends RestrictedContinuationImpl {
    @SuppressWarnings("unchecked")
    public d_2(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
