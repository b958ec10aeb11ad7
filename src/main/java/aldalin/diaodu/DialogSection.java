/*
 * Draws a rounded popup surface for one titled section, with its content supplied by
 * PopupSurfaceContent2. Each constructor fixes variant, and invoke branches on it to cast the
 * three Object fields back to the types that constructor accepted: variant 0 carries three
 * Function1 callbacks, and variant 1 carries a MutableIntState and two MutableState holders. Apart
 * from that, both branches build the same RuleChipSurface with shapes.CornerShapes.rounded(24).
 */
package aldalin.diaodu;

import kotlin.Unit;
import app.rules.ui.RuleUiKt;

public final class DialogSection implements kotlin.jvm.functions.Function2 {
    /**
     * These fields are typed Object so one class can hold either variant's values; only invoke's
     * casts give them types, so variant and field types must stay matched.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final kotlin.jvm.functions.Function0 onClick;
    public final String title;
    public final java.util.List items;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final int titleRes;
    public final int variant;

    public DialogSection(int titleRes, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function1 primary, kotlin.jvm.functions.Function1 secondary, kotlin.jvm.functions.Function1 tertiary, String title, java.util.List items) {
        this.variant = 0;
        this.titleRes = titleRes;
        this.title = title;
        this.items = items;
        this.onSelect = onSelect;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.onClick = onClick;
    }

    /**
     * Takes tertiary before primary and secondary, unlike the other constructor; the field names,
     * not the argument positions, decide where each value is stored.
     */
    public DialogSection(int titleRes, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function1 onSelect, androidx.compose.runtime.MutableIntState tertiary, androidx.compose.runtime.MutableState primary, androidx.compose.runtime.MutableState secondary, String title, java.util.List items) {
        this.variant = 1;
        this.titleRes = titleRes;
        this.title = title;
        this.items = items;
        this.onSelect = onSelect;
        this.onClick = onClick;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        Unit unit = kotlin.Unit.INSTANCE;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // Only 0 and 1 are ever assigned, so default handles variant 1.
        switch (variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // This is the same skip test as in the other content classes: changedArg 2 or 6
                // lets a skipping composer jump to its group end.
                if (((((Number) changedArg).intValue() & 3) == 2) && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    // Builds PopupSurfaceContent2 with the three callbacks cast to Function1, and
                    // passes the fixed key -82223180 to ComposableLambdas.remember, where the
                    // other branch uses -323262159.
                    RuleUiKt.RuleChipSurface(null, shapes.CornerShapes.rounded(24), titleRes, 0, (kotlin.jvm.functions.Function3) composition.ComposableLambdas.remember(-82223180, new PopupSurfaceContent2(titleRes, onClick, onSelect, (kotlin.jvm.functions.Function1) primary, (kotlin.jvm.functions.Function1) secondary, (kotlin.jvm.functions.Function1) tertiary, title, items), composer), composer, 24576, 9);
                }
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if (((((Number) changedArg).intValue() & 3) == 2) && ((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
                } else {
                    androidx.compose.foundation.shape.RoundedCornerShape shape = shapes.CornerShapes.rounded(24);
                    // Passes tertiary first, matching the PopupSurfaceContent2 overload that takes
                    // the MutableIntState ahead of the two MutableState holders.
                    PopupSurfaceContent2 content = new PopupSurfaceContent2(titleRes, onClick, onSelect, (androidx.compose.runtime.MutableIntState) tertiary, (androidx.compose.runtime.MutableState) primary, (androidx.compose.runtime.MutableState) secondary, title, items);
                    RuleUiKt.RuleChipSurface(null, shape, titleRes, 0, (kotlin.jvm.functions.Function3) composition.ComposableLambdas.remember(-323262159, content, composer), composer, 24576, 9);
                }
                return unit;
            }
        }
    }
}
