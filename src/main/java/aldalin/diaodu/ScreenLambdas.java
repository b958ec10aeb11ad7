/*
 * Holds thirteen shared composable lambdas. Each is created once when the class loads, by wrapping
 * a body from ComposableTextLambda, ComposeSlot or TextButtonContent3 in a ComposableLambdaImpl
 * with its own fixed key. Callers read the static fields; the class has no instance members.
 */
package aldalin.diaodu;

public abstract class ScreenLambdas {

    /**
     * The false argument is ComposableLambdaImpl's tracked flag, and it is set the same way for
     * every field here. Each key is a distinct constant.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaOne =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(
                    -1051542051,
                    false,
                    ComposableTextLambda.cardPasswordTitle
            );

    /**
     * Same pattern as lambdaOne, using the second card password title body and its own key.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaTwo =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(
                    1425309705,
                    false,
                    ComposableTextLambda.cardPasswordTitle2
            );

    /**
     * ComposeSlot supplies the bodies of seven fields: lambdaThree to lambdaSix and lambdaEight to
     * lambdaTen.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaThree =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(
                    -1790092531,
                    false,
                    ComposeSlot.dontRemindButton
            );

    /**
     * No two fields here share a body or a key.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaFour =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(
                    -700675947,
                    false,
                    ComposeSlot.cancelMutedButton
            );

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaFive =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(
                    122299902,
                    false,
                    ComposeSlot.appendModeButton
            );

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaSix =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(
                    -888924321,
                    false,
                    ComposeSlot.skipVersionButton
            );

    /**
     * The only field built from TextButtonContent3.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaSeven =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(
                    209291528,
                    false,
                    TextButtonContent3.REMIND_LATER
            );

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaEight =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(
                    -1129192445,
                    false,
                    ComposeSlot.cancelDim72Button
            );

    /**
     * Because these are static finals, every reader gets the same ComposableLambdaImpl object
     * rather than a fresh one per composition.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaNine =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(
                    -1258216855,
                    false,
                    ComposeSlot.cancelTertiaryButton
            );

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaTen =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(
                    -2036868543,
                    false,
                    ComposeSlot.cancelQuietButton
            );

    /**
     * lambdaEleven holds searchAppHint4 and lambdaTwelve holds searchAppHint3, so the field order
     * runs opposite to the hint numbers.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaEleven =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(
                    -2098404328,
                    false,
                    ComposableTextLambda.searchAppHint4
            );

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaTwelve =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(
                    -1074463249,
                    false,
                    ComposableTextLambda.searchAppHint3
            );

    /**
     * The last of the five fields backed by ComposableTextLambda: lambdaOne, lambdaTwo,
     * lambdaEleven, lambdaTwelve and this one.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaThirteen =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(
                    630305602,
                    false,
                    ComposableTextLambda.wallpaperHint
            );
}
