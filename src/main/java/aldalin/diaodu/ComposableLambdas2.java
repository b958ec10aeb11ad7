package aldalin.diaodu;

/**
 * Holds 21 static L.k values, each built once when this class initializes. Each pairs a distinct
 * int with a content field from ComposableTextLambda or ComposeSlot, and all of them pass false.
 */
public abstract class ComposableLambdas2 {

    /**
     * Content fields are read during this class's static initialization. A content field not yet
     * set at that moment would be stored as null.
     */
    public static final L.k lambda01 = new L.k(759342933, ComposableTextLambda.lambda01Content, false);
    public static final L.k lambda02 = new L.k(663852497, ComposableTextLambda.lambda02Content, false);
    public static final L.k lambda03 = new L.k(484764965, ComposeSlot.lambda03Content, false);
    public static final L.k lambda04 = new L.k(438680654, ComposeSlot.lambda04Content, false);
    public static final L.k lambda05 = new L.k(1658155841, ComposableTextLambda.lambda05Content, false);
    public static final L.k lambda06 = new L.k(1037561834, ComposableTextLambda.lambda06Content, false);
    public static final L.k lambda07 = new L.k(855144162, ComposableTextLambda.lambda07Content, false);
    public static final L.k lambda08 = new L.k(861482444, ComposeSlot.lambda08Content, false);
    public static final L.k lambda09 = new L.k(492284104, ComposeSlot.lambda09Content, false);
    public static final L.k lambda10 = new L.k(564847857, ComposeSlot.lambda10Content, false);
    public static final L.k lambda11 = new L.k(1173942030, ComposableTextLambda.lambda11Content, false);
    public static final L.k lambda12 = new L.k(-79303861, ComposeSlot.lambda12Content, false);
    public static final L.k lambda13 = new L.k(-88362399, ComposeSlot.lambda13Content, false);
    public static final L.k lambda14 = new L.k(1603692092, ComposableTextLambda.lambda14Content, false);
    public static final L.k lambda15 = new L.k(1413692043, ComposableTextLambda.lambda15Content, false);
    public static final L.k lambda16 = new L.k(787231953, ComposeSlot.lambda16Content, false);
    public static final L.k lambda17 = new L.k(117819823, ComposeSlot.lambda17Content, false);
    public static final L.k lambda18 = new L.k(-1905807756, ComposableTextLambda.lambda18Content, false);
    public static final L.k lambda19 = new L.k(1136104517, ComposableTextLambda.lambda19Content, false);
    public static final L.k lambda20 = new L.k(1363888636, ComposableTextLambda.lambda20Content, false);
    public static final L.k lambda21 = new L.k(-784512195, ComposableTextLambda.lambda21Content, false);
}
