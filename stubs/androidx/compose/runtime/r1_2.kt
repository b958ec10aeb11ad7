/*
 * Adapter standing for minified library code: the read observer of snapshotFlow
 * (SnapshotStateKt__SnapshotFlowKt$snapshotFlow$1.invokeSuspend$lambda$0, private), merged into an
 * app class. Same body: mark a state object as read by a snapshot flow, then record it in the set.
 * StateObjectImpl.recordReadIn and ReaderKind are internal to the runtime, hence the suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.runtime

import androidx.collection.MutableScatterSet
import androidx.compose.runtime.snapshots.ReaderKind
import androidx.compose.runtime.snapshots.StateObjectImpl

object r1_2 {
    @JvmStatic
    fun f(readSet: MutableScatterSet<*>, value: Any?) {
        if (value is StateObjectImpl) value.recordReadIn(ReaderKind.SnapshotFlow)
        @Suppress("UNCHECKED_CAST")
        (readSet as MutableScatterSet<Any?>).add(value)
    }
}
