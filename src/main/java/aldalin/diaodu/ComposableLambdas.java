package aldalin.diaodu;

/**
 * Holds eight L.k values built once when the class loads. Each pairs a distinct fixed int with one
 * ComposeSlot and false.
 */
public abstract class ComposableLambdas {
    public static final L.k lambda1;
    public static final L.k lambda2;
    public static final L.k lambda3;
    public static final L.k lambda4;
    public static final L.k lambda5;
    public static final L.k lambda6;
    public static final L.k lambda7;
    public static final L.k lambda8;

    static {
        // Each slot is read from ComposeSlot during this class's static initialization, so
        // ComposeSlot is initialized first.
        ComposeSlot resetSlot = ComposeSlot.resetButton;
        lambda1 = new L.k(-90411501, resetSlot, false);
        ComposeSlot deleteSlot = ComposeSlot.deleteButton;
        lambda2 = new L.k(-1509735532, deleteSlot, false);
        ComposeSlot deleteConfirmSlot = ComposeSlot.deleteConfirmButton;
        lambda3 = new L.k(-508641579, deleteConfirmSlot, false);
        ComposeSlot manualModeSlot = ComposeSlot.manualModeButton;
        lambda4 = new L.k(925641357, manualModeSlot, false);
        ComposeSlot backToSelectSlot = ComposeSlot.backToSelectButton;
        lambda5 = new L.k(1687608461, backToSelectSlot, false);
        ComposeSlot selectAppsSlot = ComposeSlot.selectAppsButton;
        lambda6 = new L.k(1669750468, selectAppsSlot, false);
        ComposeSlot selectSlot = ComposeSlot.selectButton;
        lambda7 = new L.k(-981166635, selectSlot, false);
        ComposeSlot manualSlot = ComposeSlot.manualButton;
        lambda8 = new L.k(257994553, manualSlot, false);
    }
}
