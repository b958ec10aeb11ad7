/*
 * Collects a flow of back-gesture events and moves an Animatable straight to each event's progress
 * with snapTo, so the value jumps instead of animating. Each call replaces the previous value, so
 * only the latest progress is kept.
 */
package aldalin.diaodu;

public final class FloatFlowCollector implements kotlinx.coroutines.flow.FlowCollector {

    public final int kind;
    public final androidx.compose.animation.core.Animatable animatable;

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        switch (this.kind) {
            case 0:
                androidx.activity.BackEventCompat event = (androidx.activity.BackEventCompat) value;
                Float target = new Float(event.getProgress());
                // Both kinds run identical code. The value must be a androidx.activity.BackEventCompat or the cast fails.
                Object result = this.animatable.snapTo(target, continuation);
                // When snapTo suspends, the COROUTINE_SUSPENDED marker is passed up so the
                // collecting coroutine waits; any other result becomes Unit.
                return result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result;
            default:
                androidx.activity.BackEventCompat event2 = (androidx.activity.BackEventCompat) value;
                Float target2 = new Float(event2.getProgress());
                Object result2 = this.animatable.snapTo(target2, continuation);
                return result2 != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? kotlin.Unit.INSTANCE : result2;
        }
    }

    public FloatFlowCollector(androidx.compose.animation.core.Animatable animatable, int kind) {
        this.kind = kind;
        this.animatable = animatable;
    }
}
