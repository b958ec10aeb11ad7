package aldalin.diaodu;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

/**
 * Captures the shell state. invoke registers three hooks gated by shouldShowNav or expanded plus
 * checks for open overlays. It then lays out ShellContentLambda in a box and finally registers a
 * fourth hook.
 */
public final class AldalinComposeShellComposable implements R2.e_2 {
    public final boolean shouldShowNav;
    public final NavController uiState;
    public final boolean expanded;
    public final NavState sheetConfig;
    public final List items;
    public final androidx.compose.animation.core.d_2 enterSpec;
    public final androidx.compose.foundation.pager.L_2 pagerState;
    public final androidx.compose.animation.core.d_2 exitSpec;
    public final R2.c_2 onPageSelected;
    public final androidx.compose.runtime.h0_2 searchActive;
    public final androidx.compose.runtime.h0_2 showDialog;
    public final androidx.compose.runtime.h0_2 showSheet;
    public final androidx.compose.runtime.g0_2 scrollOffset;
    public final androidx.compose.runtime.g0_2 dragOffset;
    public final androidx.compose.runtime.h0_2 selectedIndex;
    public final boolean isLoading;
    public final PrimaryToSecondaryTransitionState header;
    public final int columnCount;
    public final int rowCount;
    public final float spacing;
    public final boolean showDivider;
    public final boolean showBadge;
    public final long timestamp;
    public final String keyword;
    public final Bitmap thumbnail;
    public final ThemePreferences theme;
    public final int pageCount;
    public final dev.chrisbanes.haze.u_2 hazeState;
    public final androidx.compose.ui.s_2 contentModifier;
    public final O.d_2 layoutInfo;
    public final L.k focusRequester;
    public final L.k scrollRequester;
    public final ArrayList entries;
    public final SecondaryPredictiveBackState menuConfig;
    public final float cornerRadius;
    public final androidx.compose.runtime.h0_2 dialogVisible;
    public final androidx.compose.runtime.h0_2 dragActive;
    public final float elevation;
    public final String subtitle;
    public final int selectedTab;
    public final long startTime;
    public final AldalinComposeActivity activity;
    public final R2.a_2 onDismiss;
    public final AldalinNavRoute route;
    public final androidx.compose.runtime.h0_2 loading;
    public final androidx.compose.runtime.h0_2 errorVisible;
    public final kotlinx.coroutines.w_2 coroutineScope;
    public final androidx.compose.runtime.h0_2 listState;
    public final androidx.compose.runtime.h0_2 refreshing;
    public final androidx.compose.runtime.h0_2 pendingAction;

    public AldalinComposeShellComposable(boolean shouldShowNav, NavController uiState, boolean expanded, NavState sheetConfig, List items, androidx.compose.animation.core.d_2 enterSpec, androidx.compose.foundation.pager.d_2 pagerState, androidx.compose.animation.core.d_2 exitSpec, R2.c_2 onPageSelected, androidx.compose.runtime.h0_2 searchActive, androidx.compose.runtime.h0_2 showDialog, androidx.compose.runtime.h0_2 showSheet, androidx.compose.runtime.g0_2 scrollOffset, androidx.compose.runtime.g0_2 dragOffset, androidx.compose.runtime.h0_2 selectedIndex, boolean isLoading, PrimaryToSecondaryTransitionState header, int columnCount, int rowCount, float spacing, boolean showDivider, boolean showBadge, long timestamp, String keyword, Bitmap thumbnail, ThemePreferences theme, int pageCount, dev.chrisbanes.haze.u_2 hazeState, androidx.compose.ui.s_2 contentModifier, O.h_2 layoutInfo, L.k focusRequester, L.k scrollRequester, ArrayList entries, SecondaryPredictiveBackState menuConfig, float cornerRadius, androidx.compose.runtime.h0_2 dialogVisible, androidx.compose.runtime.h0_2 dragActive, float elevation, String subtitle, int selectedTab, long startTime, AldalinComposeActivity activity, R2.a_2 onDismiss, AldalinNavRoute route, androidx.compose.runtime.h0_2 loading, androidx.compose.runtime.h0_2 errorVisible, kotlinx.coroutines.w_2 coroutineScope, androidx.compose.runtime.h0_2 listState, androidx.compose.runtime.h0_2 refreshing, androidx.compose.runtime.h0_2 pendingAction) {
        this.shouldShowNav = shouldShowNav;
        this.uiState = uiState;
        this.expanded = expanded;
        this.sheetConfig = sheetConfig;
        this.items = items;
        this.enterSpec = enterSpec;
        this.pagerState = pagerState;
        this.exitSpec = exitSpec;
        this.onPageSelected = onPageSelected;
        this.searchActive = searchActive;
        this.showDialog = showDialog;
        this.showSheet = showSheet;
        this.scrollOffset = scrollOffset;
        this.dragOffset = dragOffset;
        this.selectedIndex = selectedIndex;
        this.isLoading = isLoading;
        this.header = header;
        this.columnCount = columnCount;
        this.rowCount = rowCount;
        this.spacing = spacing;
        this.showDivider = showDivider;
        this.showBadge = showBadge;
        this.timestamp = timestamp;
        this.keyword = keyword;
        this.thumbnail = thumbnail;
        this.theme = theme;
        this.pageCount = pageCount;
        this.hazeState = hazeState;
        this.contentModifier = contentModifier;
        this.layoutInfo = layoutInfo;
        this.focusRequester = focusRequester;
        this.scrollRequester = scrollRequester;
        this.entries = entries;
        this.menuConfig = menuConfig;
        this.cornerRadius = cornerRadius;
        this.dialogVisible = dialogVisible;
        this.dragActive = dragActive;
        this.elevation = elevation;
        this.subtitle = subtitle;
        this.selectedTab = selectedTab;
        this.startTime = startTime;
        this.activity = activity;
        this.onDismiss = onDismiss;
        this.route = route;
        this.loading = loading;
        this.errorVisible = errorVisible;
        this.coroutineScope = coroutineScope;
        this.listState = listState;
        this.refreshing = refreshing;
        this.pendingAction = pendingAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
        androidx.compose.runtime.r_2 composerImpl;
        int changed = ((Number) obj2).intValue();
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((((changed) & 3) == 2)) {
            composerImpl = (androidx.compose.runtime.r_2) composer;
            // When the low bits equal 2 but E() is false, nothing is skipped and all four hooks
            // are registered again.
            if (composerImpl.E()) {
                composerImpl.W();
                return F2.I_2.a;
            }
        }

        androidx.compose.runtime.k0_2 anonymousKey = androidx.compose.runtime.t_2.a;
        final AldalinComposeShellComposable thisRef = this;
        boolean showNav = this.shouldShowNav;

        // Each remembered callback is rebuilt only when one of its inputs changed
        boolean hookKey1 = showNav && !AldalinComposeActivity.AldalinComposeShell$lambda$11(thisRef.searchActive) && !AldalinComposeActivity.AldalinComposeShell$lambda$29(thisRef.showDialog);
        androidx.compose.runtime.r_2 composerImpl2 = (androidx.compose.runtime.r_2) composer;
        // Each of the four remember blocks opens with b0 and closes with one p(false) before its
        // hook call. Keep them paired when adding or removing a block.
        composerImpl2.b0(5004770);
        NavController stateRef = thisRef.uiState;
        boolean stateChanged = composerImpl2.h(stateRef);
        Object callback = composerImpl2.Q();
        androidx.compose.runtime.a0_2 empty = androidx.compose.runtime.l_2.b;
        // Otherwise the stored callback is reused and keeps pointing at the NavController it was
        // built with.
        if (stateChanged || callback == empty) {
            // The first and second hooks differ only in this action code, 13 here and 14 below.
            callback = new ActivityActionLambda(stateRef, 13);
            composerImpl2.m0(callback);
        }
        R2.a_2 postCallback = (R2.a_2) callback;
        ((androidx.compose.runtime.r_2) composer).p(false);
        Q1.f_2.e(hookKey1, postCallback, (androidx.compose.runtime.r_2) composer, 0);
        boolean expanded = thisRef.expanded;

        // The second hook also requires showSheet to be off, and it is gated by expanded rather
        // than shouldShowNav.
        boolean hookKey2 = expanded && !AldalinComposeActivity.AldalinComposeShell$lambda$11(thisRef.searchActive) && !AldalinComposeActivity.AldalinComposeShell$lambda$29(thisRef.showDialog) && !AldalinComposeActivity.AldalinComposeShell$lambda$49(thisRef.showSheet);
        androidx.compose.runtime.r_2 composerImpl3 = (androidx.compose.runtime.r_2) composer;
        composerImpl3.b0(5004770);
        NavController stateRef2 = thisRef.uiState;
        boolean stateChanged2 = composerImpl3.h(stateRef2);
        Object callback2 = composerImpl3.Q();
        androidx.compose.runtime.a0_2 empty2 = androidx.compose.runtime.l_2.b;
        if (stateChanged2 || callback2 == empty2) {
            callback2 = new ActivityActionLambda(stateRef2, 14);
            composerImpl3.m0(callback2);
        }
        R2.a_2 postCallback2 = (R2.a_2) callback2;
        ((androidx.compose.runtime.r_2) composer).p(false);
        Q1.f_2.e(hookKey2, postCallback2, (androidx.compose.runtime.r_2) composer, 0);
        // The third hook ignores showDialog; only shouldShowNav and the search state gate it.
        boolean hookKey3 = showNav && !AldalinComposeActivity.AldalinComposeShell$lambda$11(thisRef.searchActive);
        androidx.compose.runtime.r_2 composerImpl4 = (androidx.compose.runtime.r_2) composer;
        composerImpl4.b0(-1224400529);
        NavState combinedStateRef = thisRef.sheetConfig;
        boolean configChanged = composerImpl4.h(combinedStateRef);
        List itemsRef = thisRef.items;
        boolean itemsChanged = configChanged | composerImpl4.h(itemsRef);
        androidx.compose.animation.core.d_2 enterSpecRef = thisRef.enterSpec;
        // stateRef from the first block stands in for uiState. The coroutine is rebuilt when
        // sheetConfig, items, enterSpec, uiState or pagerState changed.
        boolean effectChanged = itemsChanged | composerImpl4.h(enterSpecRef) | composerImpl4.h(stateRef) | composerImpl4.f(thisRef.pagerState);
        Object callback3 = composerImpl4.Q();
        if (effectChanged || callback3 == empty2) {
            // These four state holders are captured but not compared. A change to them alone
            // leaves the old coroutine in place with the holders it already had.
            NavController uiStateRef = thisRef.uiState;
            androidx.compose.foundation.pager.L_2 pagerStateRef = thisRef.pagerState;
            androidx.compose.runtime.g0_2 scrollOffsetRef = thisRef.scrollOffset;
            androidx.compose.runtime.g0_2 dragOffsetRef = thisRef.dragOffset;
            androidx.compose.runtime.h0_2 selectedIndexRef = thisRef.selectedIndex;
            androidx.compose.runtime.h0_2 showDialogRef = thisRef.showDialog;

            callback3 = new TopLevelBackCoroutine(combinedStateRef, itemsRef, enterSpecRef, uiStateRef, pagerStateRef, scrollOffsetRef, dragOffsetRef, selectedIndexRef, showDialogRef, null);
            composerImpl4.m0(callback3);
        }
        R2.e_2 effectFactory = (R2.e_2) callback3;
        ((androidx.compose.runtime.r_2) composer).p(false);
        T2.a_2.b(hookKey3, effectFactory, (androidx.compose.runtime.r_2) composer, 0);
        u.A_2 fillModifier = u.v0_2.c;

        androidx.compose.ui.s_2 layoutContent = androidx.compose.foundation.x_2.g(fillModifier, androidx.compose.ui.graphics.C.f, androidx.compose.ui.graphics.O_2.b);

        // Fields are copied to locals so ShellContentLambda receives their values as of this pass.
        final androidx.compose.runtime.h0_2 listState = thisRef.listState;
        final androidx.compose.runtime.h0_2 searchActive = thisRef.searchActive;
        final boolean isLoading = thisRef.isLoading;
        final PrimaryToSecondaryTransitionState header = thisRef.header;
        final int columnCount = thisRef.columnCount;
        final int rowCount = thisRef.rowCount;
        final float spacing = thisRef.spacing;
        final androidx.compose.foundation.pager.L_2 pagerState = thisRef.pagerState;
        final List items = thisRef.items;
        final boolean showDivider = thisRef.showDivider;
        final boolean showBadge = thisRef.showBadge;
        final long timestamp = thisRef.timestamp;
        final String keyword = thisRef.keyword;
        final Bitmap thumbnail = thisRef.thumbnail;
        final ThemePreferences theme = thisRef.theme;
        final int pageCount = thisRef.pageCount;
        final dev.chrisbanes.haze.u_2 hazeState = thisRef.hazeState;
        final androidx.compose.ui.s_2 contentModifier = thisRef.contentModifier;
        final O.d_2 layoutInfo = thisRef.layoutInfo;
        final L.k focusRequester = thisRef.focusRequester;
        final L.k scrollRequester = thisRef.scrollRequester;
        final ArrayList entries = thisRef.entries;
        final SecondaryPredictiveBackState menuConfig = thisRef.menuConfig;
        final float cornerRadius = thisRef.cornerRadius;
        final androidx.compose.runtime.h0_2 dialogVisible = thisRef.dialogVisible;
        final androidx.compose.runtime.h0_2 dragActive = thisRef.dragActive;
        final float elevation = thisRef.elevation;
        final String subtitle = thisRef.subtitle;
        final int selectedTab = thisRef.selectedTab;
        final long startTime = thisRef.startTime;
        final AldalinComposeActivity activity = thisRef.activity;
        final R2.a_2 onDismiss = thisRef.onDismiss;
        final AldalinNavRoute route = thisRef.route;
        final androidx.compose.runtime.h0_2 loading = thisRef.loading;
        final androidx.compose.runtime.h0_2 errorVisible = thisRef.errorVisible;
        final kotlinx.coroutines.w_2 coroutineScope = thisRef.coroutineScope;
        final androidx.compose.runtime.h0_2 showDialog = thisRef.showDialog;

        // showDialog is passed between dragActive and elevation, not in field order. The
        // ShellContentLambda constructor's parameter order must match this call.
        u.b_2.a(layoutContent, null, L.r_2.d(-2067526965, new ShellContentLambda(isLoading, header, columnCount, rowCount, spacing, pagerState, items, showDivider, showBadge, timestamp, keyword, thumbnail, theme, pageCount, hazeState, contentModifier, layoutInfo, focusRequester, scrollRequester, entries, menuConfig, cornerRadius, dialogVisible, dragActive, showDialog, elevation, subtitle, selectedTab, startTime, activity, onDismiss, route, loading, errorVisible, coroutineScope, listState, searchActive), (androidx.compose.runtime.m_2) composer), (androidx.compose.runtime.m_2) composer, 3078);

        // This is the second hook's gate without the showSheet check, so this hook can stay active
        // while a sheet is open.
        boolean predicate = expanded && !AldalinComposeActivity.AldalinComposeShell$lambda$11(thisRef.searchActive) && !AldalinComposeActivity.AldalinComposeShell$lambda$29(thisRef.showDialog);
        androidx.compose.runtime.r_2 composerImpl5 = (androidx.compose.runtime.r_2) composer;
        // This uses the same group key literal as the third block.
        composerImpl5.b0(-1224400529);
        NavState config = thisRef.sheetConfig;
        boolean configChanged2 = composerImpl5.h(config);
        androidx.compose.animation.core.d_2 spec = thisRef.exitSpec;
        // Rebuilt only when sheetConfig, exitSpec, uiState or onPageSelected changed. refreshing,
        // pendingAction, showSheet and dialogVisible are captured but never compared.
        boolean predicateRef = configChanged2 | composerImpl5.h(spec) | composerImpl5.h(stateRef) | composerImpl5.h(thisRef.onPageSelected);
        Object obtained = composerImpl5.Q();
        if (predicateRef || obtained == empty2) {
            obtained = new SecondaryBackProgressCollector(config, spec, thisRef.uiState, thisRef.onPageSelected, thisRef.refreshing, thisRef.pendingAction, thisRef.showSheet, thisRef.dialogVisible, null);
            composerImpl5.m0(obtained);
        }

        ((androidx.compose.runtime.r_2) composer).p(false);
        // This block's remembered slot comes after the content box, so moving it reorders the
        // remembered slots.
        T2.a_2.b(predicate, (R2.e_2) obtained, (androidx.compose.runtime.r_2) composer, 0);
        return F2.I_2.a;
    }
}
