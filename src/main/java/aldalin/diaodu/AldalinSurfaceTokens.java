/*
 * Immutable value holder for twelve surface settings: one accent int, three blur radii and eight
 * colors stored as longs, given as a glass color and a container color for each of card, bottom
 * bar, popup and secondary page. Instances are compared, hashed and printed field by field. The
 * secondary page has no blur field, and both hashCode and toString treat its radius as the
 * constant 0. A new field has to be added to the constructor, equals, hashCode and toString
 * together, or equal objects could hash differently.
 */
package aldalin.diaodu;

import androidx.compose.ui.graphics.C;

import util.StringUtils;

/**
 * 表面令牌数据类，封装玻璃拟态效果相关参数（卡片色、模糊半径等）。
 */
public final class AldalinSurfaceTokens {
    public final int accent;
    public final int cardBlurRadius;
    public final int bottomBarBlurRadius;
    public final int popupBlurRadius;
    /**
     * Each color is a raw long; equals passes each pair to C.c and toString converts each through
     * C.i instead of printing the number.
     */
    public final long bottomBarGlassColor;
    public final long bottomBarContainerColor;
    public final long popupGlassColor;
    public final long popupContainerColor;
    public final long secondaryPageGlassColor;
    public final long secondaryPageContainerColor;
    public final long cardGlassColor;
    public final long cardContainerColor;

    /**
     * Parameters run per surface as glass color, container color, blur radius, which differs from
     * the field order above; neighboring color arguments are all long, so swapping two at a call
     * site still compiles and silently exchanges the colors.
     */
    public AldalinSurfaceTokens(int accent, long cardGlassColor, long cardContainerColor, int cardBlurRadius, long bottomBarGlassColor, long bottomBarContainerColor, int bottomBarBlurRadius, long popupGlassColor, long popupContainerColor, int popupBlurRadius, long secondaryPageGlassColor, long secondaryPageContainerColor) {
        this.accent = accent;
        this.cardGlassColor = cardGlassColor;
        this.cardContainerColor = cardContainerColor;
        this.cardBlurRadius = cardBlurRadius;
        this.bottomBarGlassColor = bottomBarGlassColor;
        this.bottomBarContainerColor = bottomBarContainerColor;
        this.bottomBarBlurRadius = bottomBarBlurRadius;
        this.popupGlassColor = popupGlassColor;
        this.popupContainerColor = popupContainerColor;
        this.popupBlurRadius = popupBlurRadius;
        this.secondaryPageGlassColor = secondaryPageGlassColor;
        this.secondaryPageContainerColor = secondaryPageContainerColor;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof also returns false for null, and because the class is final the check stays
        // symmetric.
        if (!(object instanceof AldalinSurfaceTokens)) {
            return false;
        }
        AldalinSurfaceTokens other = (AldalinSurfaceTokens)object;
        // Ints are compared with == and colors through C.c; the && chain stops at the first field
        // that differs.
        return this.accent == other.accent && C.c(this.cardGlassColor, other.cardGlassColor) && C.c(this.cardContainerColor, other.cardContainerColor) && this.cardBlurRadius == other.cardBlurRadius && C.c(this.bottomBarGlassColor, other.bottomBarGlassColor) && C.c(this.bottomBarContainerColor, other.bottomBarContainerColor) && this.bottomBarBlurRadius == other.bottomBarBlurRadius && C.c(this.popupGlassColor, other.popupGlassColor) && C.c(this.popupContainerColor, other.popupContainerColor) && this.popupBlurRadius == other.popupBlurRadius && C.c(this.secondaryPageGlassColor, other.secondaryPageGlassColor) && C.c(this.secondaryPageContainerColor, other.secondaryPageContainerColor);
    }

    @Override
    public final int hashCode() {
        // Starts from the accent times 31, so accent 1 gives 31, then folds each later field into
        // the running hash with multiplier 31 in constructor order; the closing
        // Integer.hashCode(0) is 0, so that final addition returns the hash unchanged.
        int hash = Integer.hashCode(this.accent) * 31;
        androidx.compose.ui.graphics.Color.Companion companion = androidx.compose.ui.graphics.Color.Companion;
        hash = StringUtils.hashLong(this.cardGlassColor, hash, 31);
        hash = StringUtils.hashLong(this.cardContainerColor, hash, 31);
        hash = StringUtils.hashInt(this.cardBlurRadius, hash, 31);
        hash = StringUtils.hashLong(this.bottomBarGlassColor, hash, 31);
        hash = StringUtils.hashLong(this.bottomBarContainerColor, hash, 31);
        hash = StringUtils.hashInt(this.bottomBarBlurRadius, hash, 31);
        hash = StringUtils.hashLong(this.popupGlassColor, hash, 31);
        hash = StringUtils.hashLong(this.popupContainerColor, hash, 31);
        hash = StringUtils.hashInt(this.popupBlurRadius, hash, 31);
        hash = StringUtils.hashLong(this.secondaryPageGlassColor, hash, 31);
        hash = StringUtils.hashLong(this.secondaryPageContainerColor, hash, 31);
        // 次级页面模糊半径固定为 0
        return Integer.hashCode(0) + hash;
    }

    @Override
    public final String toString() {
        // All eight colors are converted up front; the builder then appends them between literal
        // field labels, while ints are appended directly.
        String string2 = C.i(this.cardGlassColor);
        String string3 = C.i(this.cardContainerColor);
        String string4 = C.i(this.bottomBarGlassColor);
        String string5 = C.i(this.bottomBarContainerColor);
        String string6 = C.i(this.popupGlassColor);
        String string7 = C.i(this.popupContainerColor);
        String string8 = C.i(this.secondaryPageGlassColor);
        String string9 = C.i(this.secondaryPageContainerColor);
        StringBuilder stringBuilder = new StringBuilder("AldalinSurfaceTokens(accent=");
        stringBuilder.append(this.accent);
        stringBuilder.append(", cardGlassColor=");
        stringBuilder.append(string2);
        stringBuilder.append(", cardContainerColor=");
        stringBuilder.append(string3);
        stringBuilder.append(", cardBlurRadius=");
        stringBuilder.append(this.cardBlurRadius);
        stringBuilder.append(", bottomBarGlassColor=");
        stringBuilder.append(string4);
        stringBuilder.append(", bottomBarContainerColor=");
        stringBuilder.append(string5);
        stringBuilder.append(", bottomBarBlurRadius=");
        stringBuilder.append(this.bottomBarBlurRadius);
        stringBuilder.append(", popupGlassColor=");
        stringBuilder.append(string6);
        stringBuilder.append(", popupContainerColor=");
        stringBuilder.append(string7);
        stringBuilder.append(", popupBlurRadius=");
        stringBuilder.append(this.popupBlurRadius);
        stringBuilder.append(", secondaryPageGlassColor=");
        stringBuilder.append(string8);
        stringBuilder.append(", secondaryPageContainerColor=");
        stringBuilder.append(string9);
        // No field exists for this radius, so 0 is always printed, matching the constant used in
        // hashCode.
        stringBuilder.append(", secondaryPageBlurRadius=");
        stringBuilder.append(0);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
