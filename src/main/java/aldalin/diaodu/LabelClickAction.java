/*
 * Click action that prepares CpuTuningConfig for a JSON object and key name, then reports a mode
 * label to a four-argument callback. It calls ensureModes(json, keyName) before reading
 * modeLabels. The callback receives the label, its display name, the key name and the extra
 * string. The display name falls back to the label itself when the map has no entry. Both branch
 * values run the same steps.
 */
package aldalin.diaodu;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class LabelClickAction implements kotlin.jvm.functions.Function0 {
    public final int branch;

    public final JSONObject json;
    public final String keyName;
    public final kotlin.jvm.functions.Function4 callback;
    public final String label;
    public final String extra;

    /**
     * ActivationCardComposable creates this action with branch 0.
     */
    public LabelClickAction(JSONObject json, String keyName, kotlin.jvm.functions.Function4 callback, String label, String extra, int branch) {
        this.branch = branch;
        this.json = json;
        this.keyName = keyName;
        this.callback = callback;
        this.label = label;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
        int branch = this.branch;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        String extra = this.extra;
        String label = this.label;
        kotlin.jvm.functions.Function4 callback = this.callback;
        String keyName = this.keyName;
        JSONObject json = this.json;
        switch (branch) {
            case 0:
                List list = CpuTuningConfig.modes;
                // Runs before the modeLabels lookup.
                CpuTuningConfig.ensureModes(json, keyName);
                Object map = CpuTuningConfig.modeLabels;
                // Example: if modeLabels has no entry for "eco", the callback receives ("eco",
                // "eco", keyName, extra).
                String nullable = (String) ((Map) map).get(label);
                if (nullable == null) {
                    nullable = label;
                }
                callback.invoke(label, nullable, keyName, extra);
                return unit;
            default:
                List list2 = CpuTuningConfig.modes;
                CpuTuningConfig.ensureModes(json, keyName);
                Object map2 = CpuTuningConfig.modeLabels;
                String nullable2 = (String) ((Map) map2).get(label);
                if (nullable2 == null) {
                    nullable2 = label;
                }
                callback.invoke(label, nullable2, keyName, extra);
                return unit;
        }
    }
}
