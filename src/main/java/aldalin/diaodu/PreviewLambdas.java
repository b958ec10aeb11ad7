package aldalin.diaodu;

public abstract class PreviewLambdas {

    /**
     * Built once at class init, each holder with its own int key.
     */
    public static final L.k lambdaFirst = new L.k(-46100214, ComposeSlot.previewFirstContent, false);

    public static final L.k lambdaSecond = new L.k(776875635, ComposeSlot.previewSecondContent, false);
}
