package aldalin.diaodu;

/**
 * These three functions are built once, during class initialization, and the same instances are
 * shared by every caller.
 */
public abstract class IconDefaults {
    public static final composable.ComposableFunction placeholderContent;
    public static final composable.ComposableFunction secondaryContent;
    public static final composable.ComposableFunction rowContent;

    static {
        ComposableTextLambda placeholder = ComposableTextLambda.INSTANCE$UnlockFreqWithProbePlaceholder;
        placeholderContent = new composable.ComposableFunction(-1816055144, placeholder, false);
        ComposableTextLambda secondary = ComposableTextLambda.INSTANCE$SecondaryText;
        secondaryContent = new composable.ComposableFunction(1171769754, secondary, false);
        ComposableRowLambda row = ComposableRowLambda.INSTANCE$Row;
        rowContent = new composable.ComposableFunction(577204127, row, false);
    }
}
