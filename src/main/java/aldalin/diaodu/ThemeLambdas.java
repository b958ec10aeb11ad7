/*
 * Holds four shared composable lambdas, created once when the class loads. One wraps
 * ComposeSlot.cancelDimButton and three wrap ComposableTextLambda bodies, each with its own fixed
 * key and the tracked flag set to false.
 */
package aldalin.diaodu;

public abstract class ThemeLambdas {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstLambda =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(
                    368579963,
                    false,
                    ComposeSlot.cancelDimButton
            );

    /**
     * The only field here backed by the raw JSON label body.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondLambda =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(
                    -1632220266,
                    false,
                    ComposableTextLambda.FAS_RAW_JSON_LABEL
            );

    /**
     * thirdLambda wraps APP_SEARCH_PLACEHOLDER_2 and fourthLambda wraps APP_SEARCH_PLACEHOLDER, so
     * the numbered placeholder comes first.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl thirdLambda =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(
                    794584427,
                    false,
                    ComposableTextLambda.APP_SEARCH_PLACEHOLDER_2
            );

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl fourthLambda =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(
                    1086696543,
                    false,
                    ComposableTextLambda.APP_SEARCH_PLACEHOLDER
            );
}
