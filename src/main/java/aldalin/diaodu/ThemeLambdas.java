package aldalin.diaodu;

/**
 * Each field pairs a fixed integer with one body and false. The fields are built once when the
 * class loads and are shared by every caller.
 */
public abstract class ThemeLambdas {

    public static final L.k firstLambda =
            new L.k(
                    368579963,
                    ComposeSlot.cancelDimButton,
                    false
            );

    public static final L.k secondLambda =
            new L.k(
                    -1632220266,
                    ComposableTextLambda.fasRawJsonTitle,
                    false
            );

    public static final L.k thirdLambda =
            new L.k(
                    794584427,
                    ComposableTextLambda.searchAppHint2,
                    false
            );

    public static final L.k fourthLambda =
            new L.k(
                    1086696543,
                    ComposableTextLambda.searchAppHint,
                    false
            );
}
