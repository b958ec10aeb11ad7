package aldalin.diaodu;

public final class PageScrollAction implements kotlin.jvm.functions.Function0 {
    public final int targetPage;
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState visibleState;

    public PageScrollAction(int targetPage, androidx.compose.foundation.pager.PagerState pagerState, kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState visibleState) {
        this.targetPage = targetPage;
        this.pagerState = pagerState;
        this.scope = scope;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        androidx.compose.foundation.pager.PagerState pagerState = this.pagerState;
        int currentPage = pagerState.d.b.d();
        int targetPage = this.targetPage;
        // Tapping the page already shown does nothing: neither the visible-state update nor the
        // scroll runs.
        if (targetPage != currentPage) {
            // The visible state is set before the coroutine block is handed to scope, so it does
            // not wait for the scroll.
            AldalinComposeActivity.AldalinComposeShell$lambda$20(visibleState, targetPage);
            PagerScrollCoroutine coroutineBlock = new PagerScrollCoroutine(pagerState, targetPage, null);
            kotlinx.coroutines.A_2.q(scope, null, null, coroutineBlock, 3);
        }
        return kotlin.Unit.INSTANCE;
    }
}
