package aldalin.diaodu;

/**
 * Same layout as ThemeLambdas: each field is built once when the class loads and pairs one body
 * with a fixed integer and false. None of the integers here repeats one used in ThemeLambdas.
 */
public abstract class ScreenLambdas {

    public static final L.k lambdaOne =
            new L.k(
                    -1051542051,
                    ComposableTextLambda.cardPasswordTitle,
                    false
            );

    /**
     * This uses cardPasswordTitle2, a separate body from the one in lambdaOne.
     */
    public static final L.k lambdaTwo =
            new L.k(
                    1425309705,
                    ComposableTextLambda.cardPasswordTitle2,
                    false
            );

    public static final L.k lambdaThree =
            new L.k(
                    -1790092531,
                    ComposeSlot.dontRemindButton,
                    false
            );

    public static final L.k lambdaFour =
            new L.k(
                    -700675947,
                    ComposeSlot.cancelMutedButton,
                    false
            );

    public static final L.k lambdaFive =
            new L.k(
                    122299902,
                    ComposeSlot.appendModeButton,
                    false
            );

    public static final L.k lambdaSix =
            new L.k(
                    -888924321,
                    ComposeSlot.skipVersionButton,
                    false
            );

    /**
     * Unlike its neighbours, this body comes from TextButtonContent3 rather than ComposeSlot or
     * ComposableTextLambda.
     */
    public static final L.k lambdaSeven =
            new L.k(
                    209291528,
                    TextButtonContent3.REMIND_LATER,
                    false
            );

    public static final L.k lambdaEight =
            new L.k(
                    -1129192445,
                    ComposeSlot.cancelDim72Button,
                    false
            );

    public static final L.k lambdaNine =
            new L.k(
                    -1258216855,
                    ComposeSlot.cancelTertiaryButton,
                    false
            );

    public static final L.k lambdaTen =
            new L.k(
                    -2036868543,
                    ComposeSlot.cancelQuietButton,
                    false
            );

    public static final L.k lambdaEleven =
            new L.k(
                    -2098404328,
                    ComposableTextLambda.searchAppHint4,
                    false
            );

    public static final L.k lambdaTwelve =
            new L.k(
                    -1074463249,
                    ComposableTextLambda.searchAppHint3,
                    false
            );

    public static final L.k lambdaThirteen =
            new L.k(
                    630305602,
                    ComposableTextLambda.wallpaperHint,
                    false
            );
}
