package aldalin.diaodu;

public abstract class PreviewLambdas {

    /**
     * Built once at class init, each holder with its own int key.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaFirst = new androidx.compose.runtime.internal.ComposableLambdaImpl(-46100214, false, ComposeSlot.previewFirstContent);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaSecond = new androidx.compose.runtime.internal.ComposableLambdaImpl(776875635, false, ComposeSlot.previewSecondContent);
}
