/*
 * Turns an integer argument into one of three editor navigation calls on the stored controller,
 * choosing the call by the callbackId fixed at construction.
 */
package aldalin.diaodu;

public final class ComposeActivityCallback implements kotlin.jvm.functions.Function1 {
    public final int callbackId;
    public final NavController activity;

    public ComposeActivityCallback(NavController navController, int i) {
        this.callbackId = i;
        this.activity = navController;
    }

    @Override
    public final Object invoke(Object index) {
        // index must be an Integer; a null throws NullPointerException on unboxing.
        int intValue = (Integer) index;
        // Only 0 and 1 are matched explicitly; 2 or any other id, negatives included, goes to the
        // categories rule editor.
        switch (this.callbackId) {
            case 0:
                return AldalinComposeActivity.navigateToFasAppEditor(this.activity, intValue);
            case 1:
                return AldalinComposeActivity.navigateToThreadsRuleEditor(this.activity, intValue);
            default:
                return AldalinComposeActivity.navigateToCategoriesRuleEditor(this.activity, intValue);
        }
    }
}
