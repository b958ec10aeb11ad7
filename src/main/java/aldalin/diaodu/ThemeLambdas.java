package aldalin.diaodu;

/**
 * Each field pairs a fixed integer with one body and false. The fields are built once when the
 * class loads and are shared by every caller.
 */
public abstract class ThemeLambdas {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstLambda =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(
                    368579963,
                    ComposeSlot.cancelDimButton,
                    false
            );

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondLambda =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(
                    -1632220266,
                    ComposableTextLambda.fasRawJsonTitle,
                    false
            );

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl thirdLambda =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(
                    794584427,
                    ComposableTextLambda.searchAppHint2,
                    false
            );

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl fourthLambda =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(
                    1086696543,
                    ComposableTextLambda.searchAppHint,
                    false
            );
}
