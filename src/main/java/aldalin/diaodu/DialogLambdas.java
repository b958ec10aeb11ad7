package aldalin.diaodu;

public abstract class DialogLambdas {

    /**
     * Built once at class init, each holder with its own int key.
     */
    public static final L.k lambdaFirst = new L.k(1625506132, ComposeSlot.dialogFirstContent, false);

    public static final L.k lambdaSecond = new L.k(580422141, ComposeSlot.dialogSecondContent, false);

    public static final L.k lambdaThird = new L.k(-103808164, ComposeSlot.dialogThirdContent, false);
}
