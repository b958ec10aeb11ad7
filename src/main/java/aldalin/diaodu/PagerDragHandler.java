package aldalin.diaodu;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.List;

/**
 * Holds the pager and drag state and hands all of it to a new BottomBarDragHandler on every
 * pointer-input invocation.
 */
public final class PagerDragHandler implements PointerInputEventHandler {
    public final float pageSpacing;
    public final androidx.compose.runtime.h0_2 targetPage;
    public final androidx.compose.runtime.h0_2 scrollOffset;
    public final androidx.compose.runtime.h0_2 isDragging;
    public final androidx.compose.runtime.h0_2 lastPage;
    public final androidx.compose.runtime.h0_2 swipeEnabled;
    public final androidx.compose.runtime.h0_2 pageCount;
    public final androidx.compose.runtime.h0_2 pageIndex;
    public final List pageLabels;
    public final androidx.compose.foundation.pager.L_2 pagerState;
    public final kotlinx.coroutines.w_2 scope;

    /**
     * Keep this parameter order in step with BottomBarDragHandler. Several arguments share one
     * type, so swapping two of them still compiles but mixes up the state.
     */
    public PagerDragHandler(androidx.compose.runtime.h0_2 pageIndex, androidx.compose.runtime.h0_2 scrollOffset, androidx.compose.runtime.h0_2 pageCount, androidx.compose.runtime.h0_2 targetPage, float pageSpacing,
                            List pageLabels, androidx.compose.foundation.pager.L_2 pagerState, kotlinx.coroutines.w_2 scope, androidx.compose.runtime.h0_2 isDragging, androidx.compose.runtime.h0_2 swipeEnabled, androidx.compose.runtime.h0_2 lastPage) {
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
    public final Object invoke(androidx.compose.ui.input.pointer.G_2 pointerScope, J2.f_2 continuation) {
        androidx.compose.runtime.h0_2 p7 = this.lastPage;
        androidx.compose.runtime.h0_2 p0 = this.pageIndex;
        androidx.compose.runtime.h0_2 p1 = this.scrollOffset;
        androidx.compose.runtime.h0_2 p2 = this.pageCount;
        androidx.compose.runtime.h0_2 p3 = this.targetPage;
        float spacing = this.pageSpacing;
        List labels = this.pageLabels;
        androidx.compose.foundation.pager.L_2 pagerStateVal = this.pagerState;
        kotlinx.coroutines.w_2 scopeValOuter = this.scope;
        androidx.compose.runtime.h0_2 p4 = this.isDragging;
        androidx.compose.runtime.h0_2 p5 = this.swipeEnabled;
        // A fresh handler is built per invocation, so this object carries no drag progress between
        // invocations.
        BottomBarDragHandler handler = new BottomBarDragHandler(p0, p1, p2, p3, spacing, labels, pagerStateVal, scopeValOuter, p4, p5, p7, null);

        Object result = androidx.compose.foundation.gestures.c0_2.e(pointerScope, handler, continuation);
        // COROUTINE_SUSPENDED is passed up unchanged. Any other result is replaced with F2.I_2.a.
        return result == kotlin.coroutines.intrinsics.a_2.COROUTINE_SUSPENDED ? result : F2.I_2.a;
    }
}
