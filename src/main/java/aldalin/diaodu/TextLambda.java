/*
 * Emits composable text content in one of seven forms, chosen by kind, always passing the stored
 * color to A1_2.b. Kinds 0 to 5 take the String from the State held in textState. Kinds 0 and 1
 * first open a layout node aligned by getCenterStart(), while kinds 2 to 5 call A1_2.b directly,
 * each with its own style and argument set. The String constructor sets kind 6, which reaches the
 * default branch: a node aligned by getCenter() with the text taken straight from textState and
 * FontWeight SemiBold. Some kinds repeat one another, so different kinds can give identical
 * output.
 */
package aldalin.diaodu;

import androidx.compose.ui.text.font.FontWeight;

/**
 * textState is typed Object because it holds either a State from the first constructor or a plain
 * String from the second. Each branch casts it to the type it expects.
 */
public final class TextLambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Passed unchanged as the third argument of A1_2.b in every branch. This is the only
     * per-instance value besides the text.
     */
    public final long color;
    public final Object textState;

    /**
     * kind is stored as given. Any value outside 0 to 5 falls to default, which casts textState to
     * String, so a State passed with such a kind throws ClassCastException there.
     */
    public TextLambda(long color, androidx.compose.runtime.State textState, int kind) {
        this.kind = kind;
        this.color = color;
        this.textState = textState;
    }

    /**
     * Fixes kind at 6, so invoke takes the default branch. That is the only branch that reads
     * textState as a String rather than a State.
     */
    public TextLambda(String text, long color) {
        this.kind = 6;
        this.textState = text;
        this.color = color;
    }

    /**
     * Every branch returns kotlin.Unit.INSTANCE, including the early skip exit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int currentKind = this.kind;
        // This is computed on every call, but only cases 0 and 1 use it. The default branch aligns
        // with getCenter() instead.
        androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenterStart();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object textSource = this.textState;
        switch (currentKind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // All branches share this skip rule. When the low two bits of changedArg equal 2
                // and getSkipping() returns true, skipToGroupEnd() is called and nothing is drawn.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer skipComposer = (androidx.compose.runtime.Composer) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Cases 0 and 1 pass 16, 0.0f and 2 here. The default branch passes 0.0f, 12 and
                // 1.
                androidx.compose.ui.Modifier modifier = u.b_2.q(androidx.compose.ui.Modifier.Companion, 16, 0.0f, 2);
                androidx.compose.runtime.State state = (androidx.compose.runtime.State) textSource;
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                // The long from s_2.t is folded into an int by Long.hashCode, which XORs its upper
                // and lower 32 bits.
                int compositeKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                // startReusableNode here is matched by endNode() after the text, so any change must keep the
                // two together in the same branch. Cases 2 to 5 call neither.
                composerImpl.startReusableNode();
                // On the first pass the composer is inserting, so a node is created from the
                // ComposeUiNode constructor. Later passes reuse the existing node through useNode.
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                // These four calls pair ComposeUiNode setters with the measure policy, composition
                // locals, key hash and modifier, in that order. They follow createNode or useNode,
                // so keep them after that step.
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                androidx.compose.runtime.s_2.w(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                // The State is read here during composition, so a new value in it leads Compose to
                // run this body again.
                String value = (String) state.getValue();
                androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.I1_2.b;
                // Takes field l of the G1_2 value consumed from I1_2.b. Case 4 takes k instead,
                // and the default branch takes m.
                androidx.compose.ui.text.TextStyle style = ((androidx.compose.material3.G1_2) composerImpl.consume(typographyLocal)).l;
                // This argument set is shared with case 1. Case 4's call differs only in passing 7
                // where this passes 2 as the eleventh argument, and in its style.
                androidx.compose.material3.A1_2.b(value, null, this.color, 0L, null, 0L, null, 0L, 2, false, 2, 0, style, composer, 0, 24960, 110586);
                composerImpl.endNode();
                return unit;
            }
            // Case 1 is identical to case 0, so kinds 0 and 1 give the same result. Keep the two
            // in step when changing either.
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer skipComposer = (androidx.compose.runtime.Composer) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.ui.Modifier modifier = u.b_2.q(androidx.compose.ui.Modifier.Companion, 16, 0.0f, 2);
                androidx.compose.runtime.State state = (androidx.compose.runtime.State) textSource;
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int compositeKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                androidx.compose.runtime.s_2.w(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                String value = (String) state.getValue();
                androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.I1_2.b;
                androidx.compose.ui.text.TextStyle style = ((androidx.compose.material3.G1_2) composerImpl.consume(typographyLocal)).l;
                androidx.compose.material3.A1_2.b(value, null, this.color, 0L, null, 0L, null, 0L, 2, false, 2, 0, style, composer, 0, 24960, 110586);
                composerImpl.endNode();
                return unit;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer skipComposer = (androidx.compose.runtime.Composer) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Case 2 opens no node, passes null in the style position, and ends with 262138
                // where cases 3 and 5 pass their style and 131066.
                androidx.compose.material3.A1_2.b((String) ((androidx.compose.runtime.State) textSource).getValue(), null, this.color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262138);
                return unit;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer skipComposer = (androidx.compose.runtime.Composer) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Cases 3 and 5 make the same call, with style l and 131066, so kinds 3 and 5 give
                // the same result.
                String value = (String) ((androidx.compose.runtime.State) textSource).getValue();
                androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.I1_2.b;
                androidx.compose.ui.text.TextStyle style = ((androidx.compose.material3.G1_2) ((androidx.compose.runtime.Composer) composer).consume(typographyLocal)).l;
                androidx.compose.material3.A1_2.b(value, null, this.color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                return unit;
            }
            case 4: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer skipComposer = (androidx.compose.runtime.Composer) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                String value = (String) ((androidx.compose.runtime.State) textSource).getValue();
                androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.I1_2.b;
                // Only case 4 takes field k.
                androidx.compose.ui.text.TextStyle style = ((androidx.compose.material3.G1_2) ((androidx.compose.runtime.Composer) composer).consume(typographyLocal)).k;
                // No node is opened around this call, unlike cases 0 and 1, which pass the same
                // trailing 24960 and 110586.
                androidx.compose.material3.A1_2.b(value, null, this.color, 0L, null, 0L, null, 0L, 2, false, 7, 0, style, composer, 0, 24960, 110586);
                return unit;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer skipComposer = (androidx.compose.runtime.Composer) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                String value = (String) ((androidx.compose.runtime.State) textSource).getValue();
                androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.I1_2.b;
                androidx.compose.ui.text.TextStyle style = ((androidx.compose.material3.G1_2) ((androidx.compose.runtime.Composer) composer).consume(typographyLocal)).l;
                androidx.compose.material3.A1_2.b(value, null, this.color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 0, 131066);
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer skipComposer = (androidx.compose.runtime.Composer) composer;
                    if (skipComposer.getSkipping()) {
                        skipComposer.skipToGroupEnd();
                        return unit;
                    }
                }
                // Default uses different modifier arguments from cases 0 and 1, and its box is
                // aligned by getCenter() rather than getCenterStart().
                androidx.compose.ui.Modifier modifier = u.b_2.q(androidx.compose.ui.Modifier.Companion, 0.0f, 12, 1);
                // This is a plain String cast. Reaching here with a State from the first
                // constructor throws ClassCastException.
                String text = (String) textSource;
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                int compositeKeyHash = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
                kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
                androidx.compose.runtime.s_2.w(composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materializedModifier);
                androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.I1_2.b;
                // The style is field m, which no other branch uses.
                androidx.compose.ui.text.TextStyle style = ((androidx.compose.material3.G1_2) composerImpl.consume(typographyLocal)).m;
                androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                // Only this branch passes a FontWeight, SemiBold, in the fifth position. It also
                // puts 1572864 where every other branch passes 0 and ends with 131002.
                androidx.compose.material3.A1_2.b(text, null, this.color, 0L, fontWeight, 0L, null, 0L, 0, false, 0, 0, style, composer, 1572864, 0, 131002);
                // Closes the node opened by startReusableNode in this branch. Cases 2 to 5 open
                // none and so close none.
                composerImpl.endNode();
                return unit;
            }
        }
    }
}
