/* Adapter standing for minified library code: kotlin.ResultKt.throwOnFailure under the name R8 gave
   it (a coroutine body's resume check). */
package F2;

public final class o_2 {
    private o_2() {
    }

    public static void b(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
