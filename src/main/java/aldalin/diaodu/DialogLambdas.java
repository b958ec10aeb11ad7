package aldalin.diaodu;

public abstract class DialogLambdas {

    /**
     * Built once at class init, each holder with its own int key.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaFirst = new androidx.compose.runtime.internal.ComposableLambdaImpl(1625506132, false, ComposeSlot.dialogFirstContent);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaSecond = new androidx.compose.runtime.internal.ComposableLambdaImpl(580422141, false, ComposeSlot.dialogSecondContent);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaThird = new androidx.compose.runtime.internal.ComposableLambdaImpl(-103808164, false, ComposeSlot.dialogThirdContent);
}
