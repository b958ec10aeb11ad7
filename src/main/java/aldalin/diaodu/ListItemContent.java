package aldalin.diaodu;

import components.ConfigRepository;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Card content in two forms. The first constructor sets kind 0, with Function1 slots and a state
 * payload. The second sets kind 1, with Function0 slots and a String.
 */
public final class ListItemContent implements Function2 {
    public final Function leading;
    public final Function trailing;
    public final Function0 body;
    public final Object payload;
    public final int key;
    public final int kind;

    /**
     * invoke casts the fields back to this constructor's types. Building kind 0 with other types
     * would throw ClassCastException.
     */
    public ListItemContent(int key, Function0 body, Function1 leading, Function1 trailing, androidx.compose.runtime.MutableState payload) {
        this.kind = 0;
        this.key = key;
        this.payload = payload;
        this.leading = leading;
        this.body = body;
        this.trailing = trailing;
    }

    public ListItemContent(int key, Function0 body, Function0 leading, Function0 trailing, String payload) {
        this.kind = 1;
        this.key = key;
        this.payload = payload;
        this.body = body;
        this.leading = leading;
        this.trailing = trailing;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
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
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                // Composes unless the mask says nothing changed and the composer can skip. In that
                // case it only skips.
                if ((((Number) p2).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    androidx.compose.runtime.CompositionTracer traceMarker = androidx.compose.runtime.t_2.a;
                    androidx.compose.ui.Modifier modifier = u.v0_2.g(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), 0.0f, 620, 1);
                    androidx.compose.foundation.shape.RoundedCornerShape shape = x.e_2.a(28);
                    androidx.compose.runtime.MutableState selected = (androidx.compose.runtime.MutableState) payload;
                    Function1 prefix = (Function1) leading;
                    Function0 body = this.body;
                    Function1 suffix = (Function1) trailing;
                    int key = this.key;
                    // kind 0 passes its own full-width modifier and a rounded shape.
                    ConfigRepository.RuleChipSurface(
                            modifier,
                            shape,
                            key,
                            0,
                            L.r_2.d(-513669638, new AldalinContentLambda(key, body, prefix, suffix, selected), composer),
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
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
                if ((((Number) p2).intValue() & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
                    androidx.compose.runtime.CompositionTracer traceMarker = androidx.compose.runtime.t_2.a;
                    androidx.compose.foundation.shape.RoundedCornerShape shape = x.e_2.a(24);
                    String text = (String) payload;
                    Function0 leadingAction = (Function0) leading;
                    Function0 trailingAction = (Function0) trailing;
                    int key = this.key;
                    Function0 body = this.body;
                    // The last argument is the Kotlin defaults mask. 8 leaves the fourth argument
                    // at its default, and 9 also the first, which is why null can be passed for
                    // the modifier.
                    ConfigRepository.RuleChipSurface(
                            null,
                            shape,
                            key,
                            0,
                            L.r_2.d(575231692, new AldalinContentLambda(key, body, leadingAction, trailingAction, text), composer),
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
}
