/*
 * An immutable power menu entry holding a label, a view id and a command resource id. Equality and
 * hashing use all three.
 */
package aldalin.diaodu;

import util.StringUtils;

public final class PowerMenuAction {
    public final String label;
    public final int viewId;
    public final int commandRes;

    /**
     * The parameter order is viewId, commandRes, label, which differs from the order used in the
     * fields and in toString.
     */
    public PowerMenuAction(int viewId, int commandRes, String label) {
        this.label = label;
        this.viewId = viewId;
        this.commandRes = commandRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PowerMenuAction) {
            PowerMenuAction other = (PowerMenuAction) obj;
            if (label.equals(other.label) && viewId == other.viewId && commandRes == other.commandRes) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Must stay in step with equals, which compares the same three fields. A field added to
        // one needs adding to the other.
        int hash = label.hashCode() * 31;
        int combined = StringUtils.combineHash(viewId, hash, 31);
        return Integer.hashCode(commandRes) + combined;
    }

    @Override
    public final String toString() {
        return "PowerMenuAction(label=" + label + ", viewId=" + viewId + ", commandRes=" + commandRes + ")";
    }
}
