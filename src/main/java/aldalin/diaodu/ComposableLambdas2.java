package aldalin.diaodu;

/**
 * Holds 21 static androidx.compose.runtime.internal.ComposableLambdaImpl values, each built once when this class initializes. Each pairs a distinct
 * int with a content field from ComposableTextLambda or ComposeSlot, and all of them pass false.
 */
public abstract class ComposableLambdas2 {

    /**
     * Content fields are read during this class's static initialization. A content field not yet
     * set at that moment would be stored as null.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda01 = new androidx.compose.runtime.internal.ComposableLambdaImpl(759342933, ComposableTextLambda.lambda01Content, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda02 = new androidx.compose.runtime.internal.ComposableLambdaImpl(663852497, ComposableTextLambda.lambda02Content, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda03 = new androidx.compose.runtime.internal.ComposableLambdaImpl(484764965, ComposeSlot.lambda03Content, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda04 = new androidx.compose.runtime.internal.ComposableLambdaImpl(438680654, ComposeSlot.lambda04Content, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda05 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1658155841, ComposableTextLambda.lambda05Content, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda06 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1037561834, ComposableTextLambda.lambda06Content, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda07 = new androidx.compose.runtime.internal.ComposableLambdaImpl(855144162, ComposableTextLambda.lambda07Content, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda08 = new androidx.compose.runtime.internal.ComposableLambdaImpl(861482444, ComposeSlot.lambda08Content, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda09 = new androidx.compose.runtime.internal.ComposableLambdaImpl(492284104, ComposeSlot.lambda09Content, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda10 = new androidx.compose.runtime.internal.ComposableLambdaImpl(564847857, ComposeSlot.lambda10Content, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda11 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1173942030, ComposableTextLambda.lambda11Content, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda12 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-79303861, ComposeSlot.lambda12Content, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda13 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-88362399, ComposeSlot.lambda13Content, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda14 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1603692092, ComposableTextLambda.lambda14Content, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda15 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1413692043, ComposableTextLambda.lambda15Content, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda16 = new androidx.compose.runtime.internal.ComposableLambdaImpl(787231953, ComposeSlot.lambda16Content, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda17 = new androidx.compose.runtime.internal.ComposableLambdaImpl(117819823, ComposeSlot.lambda17Content, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda18 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1905807756, ComposableTextLambda.lambda18Content, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda19 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1136104517, ComposableTextLambda.lambda19Content, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda20 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1363888636, ComposableTextLambda.lambda20Content, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda21 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-784512195, ComposableTextLambda.lambda21Content, false);
}
