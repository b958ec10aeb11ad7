/*
 * Holds three composable lambdas, built once when the class first loads. Each wraps a singleton
 * body in ComposableLambdaImpl under its own fixed key, with false as the second argument.
 */
package aldalin.diaodu;

public abstract class IconDefaults {
    /**
     * Wraps the INSTANCE$UnlockFreqWithProbePlaceholder body under key -1816055144.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl placeholderContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondaryContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl rowContent;

    static {
        ComposableTextLambda placeholder = ComposableTextLambda.INSTANCE$UnlockFreqWithProbePlaceholder;
        placeholderContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1816055144, false, placeholder);
        ComposableTextLambda secondary = ComposableTextLambda.INSTANCE$SecondaryText;
        secondaryContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1171769754, false, secondary);
        ComposableRowLambda row = ComposableRowLambda.INSTANCE$Row;
        rowContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(577204127, false, row);
    }
}
