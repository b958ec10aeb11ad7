/* Adapter standing for minified library code: EasingKt's easings as static fields. */
package androidx.compose.animation.core;

public final class A_2 {
    public static final Easing a = EasingKt.getFastOutSlowInEasing();
    public static final Easing b = EasingKt.getLinearOutSlowInEasing();

    private A_2() {
    }
}
