/* Adapter standing for library code under a name the rewrite gave it: foundation-layout's internal
   InlineClassHelperKt.throwIllegalArgumentException (as v.a_2.a). */
package checks;

public final class ArgumentChecks {
    public static void fail(String message) {
        v.a_2.a(message);
    }

    private ArgumentChecks() {
    }
}
