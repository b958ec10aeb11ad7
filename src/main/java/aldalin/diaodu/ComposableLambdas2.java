/*
 * Wraps composable content taken from ComposableTextLambda and ComposeSlot in static
 * ComposableLambdaImpl holders, each paired with its own int key. Because the fields are static
 * final, every reader of a given field gets the same instance for the life of the class. The class
 * is abstract and has no members besides these fields, so it is used only through its class name
 * and cannot be instantiated directly.
 */
package aldalin.diaodu;

/**
 * Holds 21 static androidx.compose.runtime.internal.ComposableLambdaImpl values, each built once when this class initializes. Each pairs a distinct
 * int with a content field from ComposableTextLambda or ComposeSlot, and all of them pass false.
 */
public abstract class ComposableLambdas2 {

    /**
     * Static fields are initialized in declaration order, so lambda01 is built first. If a
     * referenced content field on ComposableTextLambda or ComposeSlot is still null when this
     * runs, that null is what gets wrapped.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda01 = new androidx.compose.runtime.internal.ComposableLambdaImpl(759342933, false, ComposableTextLambda.RESET_PASSWORD_TITLE);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda02 = new androidx.compose.runtime.internal.ComposableLambdaImpl(663852497, false, ComposableTextLambda.FIND_USERNAME_TITLE);
    /**
     * This is the first ComposeSlot value. From here on the source class changes with no fixed
     * pattern, so check the right-hand side before moving or swapping a field.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda03 = new androidx.compose.runtime.internal.ComposableLambdaImpl(484764965, false, ComposeSlot.solidCard);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda04 = new androidx.compose.runtime.internal.ComposableLambdaImpl(438680654, false, ComposeSlot.glassCard);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda05 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1658155841, false, ComposableTextLambda.USERNAME_LABEL);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda06 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1037561834, false, ComposableTextLambda.PASSWORD_LABEL);
    /**
     * lambda07 wraps the plain EMAIL_LABEL. Two further email labels appear near the end.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda07 = new androidx.compose.runtime.internal.ComposableLambdaImpl(855144162, false, ComposableTextLambda.EMAIL_LABEL);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda08 = new androidx.compose.runtime.internal.ComposableLambdaImpl(861482444, false, ComposeSlot.sendCodeButton);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda09 = new androidx.compose.runtime.internal.ComposableLambdaImpl(492284104, false, ComposeSlot.forgetUsernameButton);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda10 = new androidx.compose.runtime.internal.ComposableLambdaImpl(564847857, false, ComposeSlot.forgetPasswordButton);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda11 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1173942030, false, ComposableTextLambda.VERIFICATION_CODE_LABEL);
    /**
     * Negative keys such as this one are passed as given. The int is just a distinct value per
     * field, and its sign does not matter here.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda12 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-79303861, false, ComposeSlot.finishEmailVerifyButton);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda13 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-88362399, false, ComposeSlot.dismissCancelButton);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda14 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1603692092, false, ComposableTextLambda.APPEARANCE_STYLE_TITLE);
    /**
     * EMPTY_CONTENT is wrapped the same way as every text field.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda15 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1413692043, false, ComposableTextLambda.EMPTY_CONTENT);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda16 = new androidx.compose.runtime.internal.ComposableLambdaImpl(787231953, false, ComposeSlot.sendButton);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda17 = new androidx.compose.runtime.internal.ComposableLambdaImpl(117819823, false, ComposeSlot.cancelButton);
    /**
     * lambda18 wraps EMAIL_LABEL_3 and lambda19 wraps EMAIL_LABEL_2. Field numbers therefore do
     * not follow the label suffixes, so pick fields by their content, not their number.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda18 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1905807756, false, ComposableTextLambda.EMAIL_LABEL_3);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda19 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1136104517, false, ComposableTextLambda.EMAIL_LABEL_2);
    /**
     * VERIFICATION_CODE_LABEL_2 sits beside the plain VERIFICATION_CODE_LABEL in lambda11. Each
     * has its own key.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda20 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1363888636, false, ComposableTextLambda.VERIFICATION_CODE_LABEL_2);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda21 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-784512195, false, ComposableTextLambda.NEW_PASSWORD_LABEL);
}
