package aldalin.diaodu;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

/**
 * Holds the pager and drag state and hands all of it to a new BottomBarDragHandler on every
 * pointer-input invocation.
 */
public final class PagerDragHandler implements PointerInputEventHandler {
    public final float pageSpacing;
    public final androidx.compose.runtime.State targetPage;
    public final androidx.compose.runtime.State scrollOffset;
    public final androidx.compose.runtime.MutableState isDragging;
    public final androidx.compose.runtime.MutableState lastPage;
    public final androidx.compose.runtime.MutableState swipeEnabled;
    public final androidx.compose.runtime.State pageCount;
    public final androidx.compose.runtime.State pageIndex;
    public final List pageLabels;
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final kotlinx.coroutines.CoroutineScope scope;

    /**
     * Keep this parameter order in step with BottomBarDragHandler. Several arguments share one
     * type, so swapping two of them still compiles but mixes up the state.
     */
    public PagerDragHandler(androidx.compose.runtime.State pageIndex, androidx.compose.runtime.State scrollOffset, androidx.compose.runtime.State pageCount, androidx.compose.runtime.State targetPage, float pageSpacing,
                            List pageLabels, androidx.compose.foundation.pager.PagerState pagerState, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState isDragging, androidx.compose.runtime.MutableState swipeEnabled, androidx.compose.runtime.MutableState lastPage) {
        this.pageIndex = pageIndex;
        this.scrollOffset = scrollOffset;
        this.pageCount = pageCount;
        this.targetPage = targetPage;
        this.pageSpacing = pageSpacing;
        this.pageLabels = pageLabels;
        this.pagerState = pagerState;
        this.scope = scope;
        this.isDragging = isDragging;
        this.swipeEnabled = swipeEnabled;
        this.lastPage = lastPage;
    }

    @Override
    public final Object invoke(androidx.compose.ui.input.pointer.PointerInputScope pointerScope, kotlin.coroutines.Continuation continuation) {
        androidx.compose.runtime.MutableState lastPage = this.lastPage;
        androidx.compose.runtime.State pageIndex = this.pageIndex;
        androidx.compose.runtime.State scrollOffset = this.scrollOffset;
        androidx.compose.runtime.State pageCount = this.pageCount;
        androidx.compose.runtime.State targetPage = this.targetPage;
        float spacing = this.pageSpacing;
        List labels = this.pageLabels;
        androidx.compose.foundation.pager.PagerState pagerStateVal = this.pagerState;
        kotlinx.coroutines.CoroutineScope scopeValOuter = this.scope;
        androidx.compose.runtime.MutableState isDragging = this.isDragging;
        androidx.compose.runtime.MutableState swipeEnabled = this.swipeEnabled;
        // A fresh handler is built per invocation, so this object carries no drag progress between
        // invocations.
        BottomBarDragHandler handler = new BottomBarDragHandler(pageIndex, scrollOffset, pageCount, targetPage, spacing, labels, pagerStateVal, scopeValOuter, isDragging, swipeEnabled, lastPage);

        Object result = androidx.compose.foundation.gestures.ForEachGestureKt.awaitEachGesture(pointerScope, (kotlin.jvm.functions.Function2) handler.getGesture(), continuation);
        // COROUTINE_SUSPENDED is passed up unchanged. Any other result is replaced with kotlin.Unit.INSTANCE.
        return result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? result : kotlin.Unit.INSTANCE;
    }
}
