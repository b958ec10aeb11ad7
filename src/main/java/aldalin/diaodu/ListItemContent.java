/*
 * Compose content for rule chips and for lazy grid or list cards, held in one class with three
 * constructors. The two-argument invoke reads kind and wraps either a MutableState chip body or a
 * String chip body in an AldalinContentLambda shown by RuleUiKt.RuleChipSurface. The four-argument
 * invoke runs once per lazy item. It looks up the string at the given index, remembers one
 * MutableInteractionSource for that item, and places a GlassCard whose content is an
 * ActivationCardComposable or a LoginContentLambda. The third constructor leaves kind at 0 and the
 * chip fields null, while the first two leave items null, so each object fits only one invoke.
 */
package aldalin.diaodu;

import java.util.List;

import org.json.JSONObject;

import app.rules.ui.RuleUiKt;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Card content in two forms. The first constructor sets kind 0, with Function1 slots and a state
 * payload. The second sets kind 1, with Function0 slots and a String. As a Function4, the lazy
 * grid/list items over a page's JSON (its own constructor and fields, below).
 */
public final class ListItemContent implements Function2, kotlin.jvm.functions.Function4 {
    /**
     * These two slots are typed as Function because kind 0 stores Function1 values and kind 1
     * stores Function0 values. invoke casts them back according to kind.
     */
    public Function leading;
    public Function trailing;
    public Function0 body;
    /**
     * Holds a MutableState for kind 0 and a String for kind 1. A value that does not match kind
     * fails at the cast in invoke.
     */
    public Object payload;
    /**
     * Passed unchanged both to RuleChipSurface and to the AldalinContentLambda.
     */
    public int key;
    /**
     * 0 selects the state-backed chip, and any other value selects the String-backed chip.
     */
    public int kind;

    /**
     * Builds a kind 0 chip. The state and the two Function1 slots are later wrapped together with
     * body in an AldalinContentLambda.
     */
    public ListItemContent(int key, Function0 body, Function1 leading, Function1 trailing, androidx.compose.runtime.MutableState payload) {
        this.kind = 0;
        this.key = key;
        this.payload = payload;
        this.leading = leading;
        this.body = body;
        this.trailing = trailing;
    }

    /**
     * Builds a kind 1 chip. The Function0 slots and the text are wrapped the same way but with a
     * different group key.
     */
    public ListItemContent(int key, Function0 body, Function0 leading, Function0 trailing, String payload) {
        this.kind = 1;
        this.key = key;
        this.payload = payload;
        this.body = body;
        this.leading = leading;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit;
        Object trailing;
        Object leading;
        Object payload;
        switch (kind) {
            case 0: {
                payload = this.payload;
                leading = this.leading;
                unit = Unit.INSTANCE;
                trailing = this.trailing;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // The chip is rebuilt unless the low two bits of changedArg are 2 and the composer
                // can skip. In that case skipToGroupEnd keeps the earlier output.
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    androidx.compose.ui.Modifier modifier = u.v0_2.g(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), 0.0f, 620, 1);
                    androidx.compose.foundation.shape.RoundedCornerShape shape = x.e_2.a(28);
                    androidx.compose.runtime.MutableState selected = (androidx.compose.runtime.MutableState) payload;
                    Function1 prefix = (Function1) leading;
                    Function0 body = this.body;
                    Function1 suffix = (Function1) trailing;
                    int key = this.key;
                    // 24582 is the changed mask and 8 the default mask here. The String branch
                    // below passes a null modifier with mask 9, where bit 0 marks that first
                    // argument as defaulted.
                    RuleUiKt.RuleChipSurface(
                            modifier,
                            shape,
                            key,
                            0,
                            (kotlin.jvm.functions.Function3) L.r_2.d(-513669638, new AldalinContentLambda(key, body, prefix, suffix, selected), composer),
                            composer,
                            24582,
                            8);
                    return unit;
                }
                ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                return unit;
            }
            default: {
                payload = this.payload;
                leading = this.leading;
                unit = Unit.INSTANCE;
                trailing = this.trailing;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    // The String-backed chip uses a corner value of 24 against 28 above and builds
                    // no width modifier of its own.
                    androidx.compose.foundation.shape.RoundedCornerShape shape = x.e_2.a(24);
                    String text = (String) payload;
                    Function0 leadingAction = (Function0) leading;
                    Function0 trailingAction = (Function0) trailing;
                    int key = this.key;
                    Function0 body = this.body;
                    RuleUiKt.RuleChipSurface(
                            null,
                            shape,
                            key,
                            0,
                            (kotlin.jvm.functions.Function3) L.r_2.d(575231692, new AldalinContentLambda(key, body, leadingAction, trailingAction, text), composer),
                            composer,
                            24576,
                            9);
                    return unit;
                }
                ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                return unit;
            }
        }
    }

    /**
     * Fields from here on serve only the four-argument invoke and are set only by the third
     * constructor.
     */
    public int variant;
    /**
     * Forwarded unchanged into every card's content lambda.
     */
    public kotlin.jvm.functions.Function4 itemContent;
    public List items;
    public String subtitle;
    /**
     * Passed to GlassCard as its third argument, and in the grid branch also into
     * ActivationCardComposable.
     */
    public int count;
    public JSONObject page;
    /**
     * Forwarded into the card content together with page and subtitle.
     */
    public String apps;

    /**
     * The last argument becomes variant: 0 selects the grid branch and any other value selects the
     * list branch.
     */
    public ListItemContent(List items, int count, JSONObject page, String subtitle, kotlin.jvm.functions.Function4 itemContent, String apps, int i) {
        this.variant = i;
        this.items = items;
        this.count = count;
        this.page = page;
        this.subtitle = subtitle;
        this.itemContent = itemContent;
        this.apps = apps;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Read once before the switch. This is the value rememberedValue returns for a slot that
        // holds nothing yet.
        Object emptyVal = androidx.compose.runtime.Composer.Companion.getEmpty();
        List listPager = this.items;
        // c0 and c2 are the two possible scope bits. c3, 146, is 0x92, the bit pattern meaning
        // "unchanged" for each tracked argument with bit 0 clear.
        int c0 = 2;
        int c2 = 4;
        int c3 = 146;
        int c4 = 1;
        // Variant 0 casts scope to the lazy grid scope n_2. Any other value casts it to the lazy list
        // scope c_2.
        switch (this.variant) {
            case 0: {
                androidx.compose.foundation.lazy.grid.LazyGridItemScope scopeGrid = (androidx.compose.foundation.lazy.grid.LazyGridItemScope) scope;
                int itemIndex = ((Number) index).intValue();
                androidx.compose.runtime.Composer composerTab = (androidx.compose.runtime.Composer) composer;
                int flags = ((Number) changedArg).intValue();
                // Bits 0x06 describe scope and bits 0x30 describe index. When the caller left them at
                // zero they are filled here: 4 or 2 from changed(scope), and 32 or 16 from changed(index).
                // For example, flags 0 with changed(scope) true and changed(index) false gives 4|16 = 20.
                int hasScope = (flags & 6) != 0 ? flags : flags | (((androidx.compose.runtime.Composer) composerTab).changed(scopeGrid) ? c2 : c0);
                if ((flags & 0x30) == 0) {
                    boolean changed = ((androidx.compose.runtime.Composer) composerTab).changed(itemIndex);
                    hasScope |= (changed ? 32 : 16);
                }
                // Only an exact match with 146 lets shouldExecute skip the body. For example,
                // flags 20 gives 20 & 0x93 = 16, so the card is built.
                boolean condition = (hasScope & 0x93) != c3;
                // Bit 0 goes separately to shouldExecute, as its second argument.
                int maskBit = hasScope & 1;

                androidx.compose.runtime.Composer compRp = (androidx.compose.runtime.Composer) composerTab;
                if (compRp.shouldExecute(condition, maskBit)) {
                    // The index from the lazy container is used directly, so items must have at
                    // least as many entries as the container reports and hold a String at each
                    // one. Otherwise get or the cast throws.
                    String name = (String) listPager.get(itemIndex);
                    int hash = -2118671429;
                    compRp.startReplaceGroup(hash);

                    int hashLoc = 1849434622;
                    // The inner key 1849434622 is the same in both branches and wraps only the
                    // remembered interaction source.
                    compRp.startReplaceGroup(hashLoc);

                    // A new interaction object is created and handed to updateRememberedValue only when
                    // rememberedValue returns the sentinel Composer.Companion.getEmpty(). Otherwise the
                    // earlier object is reused.
                    Object lastRes = compRp.rememberedValue();
                    androidx.compose.runtime.Composer.Companion.getClass();

                    if (lastRes == emptyVal) {
                        lastRes = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                        compRp.updateRememberedValue(lastRes);
                    }
                    androidx.compose.foundation.interaction.MutableInteractionSource pressGen = (androidx.compose.foundation.interaction.MutableInteractionSource) lastRes;
                    // This path calls startReplaceGroup twice and endReplaceGroup() twice. Keep the two in
                    // step when editing the branch.
                    compRp.endReplaceGroup();
                    androidx.compose.ui.Modifier cmnCs = androidx.compose.ui.Modifier.Companion;
                    float rStart = 1.0f;

                    androidx.compose.ui.Modifier weightComp = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(cmnCs, rStart);
                    // Only the grid branch applies this step, with 96, between the width and the
                    // clip.
                    androidx.compose.ui.Modifier reqSize = u.v0_2.e(weightComp, 96);

                    float radBase = 24;
                    // One corner value builds two shapes: one clips the modifier and the other
                    // goes to GlassCard, so both must change together to stay in agreement.
                    androidx.compose.foundation.shape.RoundedCornerShape distRadius = x.e_2.a(radBase);
                    androidx.compose.ui.Modifier clipLocal = androidx.compose.ui.draw.ClipKt.clip(reqSize, distRadius);

                    androidx.compose.foundation.shape.RoundedCornerShape reqShape = x.e_2.a(radBase);

                    // The content captures the remembered interaction source, so every
                    // recomposition of this item sees the same object.
                    kotlin.jvm.functions.Function2 sw = L.r_2.d(1416649352, new ActivationCardComposable(pressGen, this.page, this.subtitle, this.itemContent, name, this.apps, this.count), compRp);

                    // The grid passes 46 with default mask 0. The list branch passes 0 with mask
                    // 8, where bit 3 leaves the fourth argument to its default.
                    glass.GlassCardKt.GlassCard(clipLocal, reqShape, this.count, 46, sw, compRp, 27648, 0);
                    compRp.endReplaceGroup();
                } else {
                    // When the check fails, only skipToGroupEnd() runs and no card is built for this item.
                    compRp.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope scopeSimple = (androidx.compose.foundation.lazy.LazyItemScope) scope;
                int idx = ((Number) index).intValue();
                androidx.compose.runtime.Composer composerFas = (androidx.compose.runtime.Composer) composer;
                int masked = ((Number) changedArg).intValue();
                // Same bit filling as the grid branch, with literal 4, 2 and 146 in place of c2,
                // c0 and c3, so the worked example above applies here too.
                int raw = (masked & 6) != 0 ? masked : masked | (((androidx.compose.runtime.Composer) composerFas).changed(scopeSimple) ? 4 : 2);
                if ((masked & 0x30) == 0) {
                    boolean isChanged = ((androidx.compose.runtime.Composer) composerFas).changed(idx);
                    raw |= (isChanged ? 32 : 16);
                }
                boolean check = (raw & 0x93) != 146;
                int zorbit = raw & 1;

                androidx.compose.runtime.Composer actRaw = (androidx.compose.runtime.Composer) composerFas;
                if (actRaw.shouldExecute(check, zorbit)) {
                    // The same index rule applies: items must reach idx and hold a String there.
                    String name2 = (String) listPager.get(idx);
                    int hash = -1323464644;
                    actRaw.startReplaceGroup(hash);

                    int hashLoc2 = 1849434622;
                    actRaw.startReplaceGroup(hashLoc2);

                    Object lastRes2 = actRaw.rememberedValue();
                    androidx.compose.runtime.Composer.Companion.getClass();
                    if (lastRes2 == emptyVal) {
                        lastRes2 = androidx.compose.foundation.interaction.InteractionSourceKt.MutableInteractionSource();
                        actRaw.updateRememberedValue(lastRes2);
                    }
                    androidx.compose.foundation.interaction.MutableInteractionSource pressLoc3 = (androidx.compose.foundation.interaction.MutableInteractionSource) lastRes2;
                    actRaw.endReplaceGroup();
                    androidx.compose.ui.Modifier cmn = androidx.compose.ui.Modifier.Companion;
                    float rStart2 = 1.0f;

                    androidx.compose.ui.Modifier weightFactor = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(cmn, rStart2);
                    // List cards use a corner value of 20 against 24 for grid cards, again for
                    // both the clip and the card shape.
                    float radBase2 = 20;
                    androidx.compose.foundation.shape.RoundedCornerShape rad2 = x.e_2.a(radBase2);
                    androidx.compose.ui.Modifier clipLocal2 = androidx.compose.ui.draw.ClipKt.clip(weightFactor, rad2);

                    androidx.compose.foundation.shape.RoundedCornerShape reqShape2 = x.e_2.a(radBase2);
                    // The last argument is c4, the constant 1, where the grid branch passes count.
                    kotlin.jvm.functions.Function2 sw2 = L.r_2.d(457728326, new LoginContentLambda(pressLoc3, this.page, this.subtitle, this.itemContent, name2, this.apps, c4), actRaw);
                    glass.GlassCardKt.GlassCard(clipLocal2, reqShape2, this.count, 0, sw2, actRaw, 24576, 8);
                    actRaw.endReplaceGroup();
                } else {
                    actRaw.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
