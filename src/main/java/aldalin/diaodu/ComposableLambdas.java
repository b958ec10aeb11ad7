/*
 * Builds eight ComposableLambdaImpl wrappers in the static initializer, one per ComposeSlot button
 * constant, and exposes them through public static final fields so every reader shares the same
 * instance. The fields are assigned in order lambda1 to lambda8 during class initialization and
 * are never written again.
 */
package aldalin.diaodu;

/**
 * Holds eight androidx.compose.runtime.internal.ComposableLambdaImpl values built once when the class loads. Each pairs a distinct fixed int with one
 * ComposeSlot and false.
 */
public abstract class ComposableLambdas {
    /**
     * lambda1 wraps resetButton, followed by delete, deleteConfirm, manualMode, backToSelect,
     * selectApps and select, with lambda8 wrapping manualButton.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda1;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda2;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda3;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda4;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda5;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda6;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda7;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda8;

    static {
        // Reading ComposeSlot.resetButton first triggers ComposeSlot's class initialization, so a
        // failure there makes this class fail to initialize as well.
        ComposeSlot resetSlot = ComposeSlot.resetButton;
        // The false second argument is the tracked flag of ComposableLambdaImpl, and all eight
        // wrappers pass the same value.
        lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-90411501, false, resetSlot);
        ComposeSlot deleteSlot = ComposeSlot.deleteButton;
        lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1509735532, false, deleteSlot);
        ComposeSlot deleteConfirmSlot = ComposeSlot.deleteConfirmButton;
        lambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-508641579, false, deleteConfirmSlot);
        ComposeSlot manualModeSlot = ComposeSlot.manualModeButton;
        lambda4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(925641357, false, manualModeSlot);
        ComposeSlot backToSelectSlot = ComposeSlot.backToSelectButton;
        lambda5 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1687608461, false, backToSelectSlot);
        ComposeSlot selectAppsSlot = ComposeSlot.selectAppsButton;
        lambda6 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1669750468, false, selectAppsSlot);
        ComposeSlot selectSlot = ComposeSlot.selectButton;
        lambda7 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-981166635, false, selectSlot);
        ComposeSlot manualSlot = ComposeSlot.manualButton;
        lambda8 = new androidx.compose.runtime.internal.ComposableLambdaImpl(257994553, false, manualSlot);
    }
}
