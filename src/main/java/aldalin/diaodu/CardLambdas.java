package aldalin.diaodu;

public abstract class CardLambdas {

    /**
     * Built once at class init, and every holder's int key is distinct.
     */
    public static final L.k lambdaFirst = new L.k(1075625594, ComposableTextLambda.cardFirstContent, false);

    public static final L.k lambdaSecond = new L.k(379908302, ComposableTextLambda.cardSecondContent, false);

    public static final L.k lambdaThird = new L.k(-1400440805, ComposableTextLambda.cardThirdContent, false);
}
