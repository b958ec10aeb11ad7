/* Adapter: the minified ComposeUiNode.Companion (node constructor and setters) as fields, for the
   decompiled Kotlin bodies that emit layout nodes by hand. */
package androidx.compose.ui.node;

public final class p_2 {
    public static final kotlin.jvm.functions.Function0 b = ComposeUiNode.Companion.getConstructor();
    public static final kotlin.jvm.functions.Function2 d = ComposeUiNode.Companion.getSetModifier();
    public static final kotlin.jvm.functions.Function2 e = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final kotlin.jvm.functions.Function2 f = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final kotlin.jvm.functions.Function2 g = ComposeUiNode.Companion.getSetCompositeKeyHash();
    /** A fifth setter that Compose 1.9.4 has not: the updater it is handed to does nothing. */
    public static final kotlin.jvm.functions.Function2 h = null;

    private p_2() {
    }
}
