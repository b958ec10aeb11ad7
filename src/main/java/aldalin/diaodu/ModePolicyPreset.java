/*
 * An immutable value holder that pairs a governor name with maximum and minimum ratios, a target
 * load and a load margin. equals, hashCode and toString all cover the five fields in declaration
 * order.
 */
package aldalin.diaodu;

public final class ModePolicyPreset {
    /**
     * Must be non-null, because equals and hashCode call methods on it without a check.
     */
    public final String governor;
    public final double maxRatio;
    public final double minRatio;
    public final int targetLoad;
    public final int loadMargin;

    public ModePolicyPreset(String governor, double maxRatio, double minRatio, int targetLoad, int loadMargin) {
        this.governor = governor;
        this.maxRatio = maxRatio;
        this.minRatio = minRatio;
        this.targetLoad = targetLoad;
        this.loadMargin = loadMargin;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ModePolicyPreset) {
                ModePolicyPreset modePolicyPreset = (ModePolicyPreset) obj;
                // Double.compare instead of == treats NaN as equal to NaN and 0.0 as different
                // from -0.0. This keeps equals consistent with Double.hashCode.
                return this.governor.equals(modePolicyPreset.governor) && Double.compare(this.maxRatio, modePolicyPreset.maxRatio) == 0 && Double.compare(this.minRatio, modePolicyPreset.minRatio) == 0 && this.targetLoad == modePolicyPreset.targetLoad && this.loadMargin == modePolicyPreset.loadMargin;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int governorHash = this.governor.hashCode();
        // Together with the next return, this is the usual 31-multiplier fold:
        // ((((governor*31+maxRatio)*31+minRatio)*31+targetLoad)*31+loadMargin) using each field's
        // hash.
        int maxRatioHash = (Double.hashCode(this.maxRatio) + (governorHash * 31)) * 31;
        return Integer.hashCode(this.loadMargin) + ((Double.hashCode(this.minRatio) + maxRatioHash) * 31 + Integer.hashCode(this.targetLoad)) * 31;
    }

    @Override
    public final String toString() {
        String governor = this.governor;
        double maxRatio = this.maxRatio;
        double minRatio = this.minRatio;
        int targetLoad = this.targetLoad;
        int loadMargin = this.loadMargin;
        StringBuilder sb = new StringBuilder();
        sb.append("ModePolicyPreset(governor=");
        sb.append(governor);
        sb.append(", maxRatio=");
        sb.append(maxRatio);
        sb.append(", minRatio=");
        sb.append(minRatio);
        sb.append(", targetLoad=");
        sb.append(targetLoad);
        sb.append(", loadMargin=");
        sb.append(loadMargin);
        sb.append(")");
        return sb.toString();
    }
}
