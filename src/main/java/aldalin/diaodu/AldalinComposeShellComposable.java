/*
 * Composes one shell screen per call. It passes two remembered callbacks, each with its own flag,
 * to Q1.f_2.e. It sets up a predictive back handler backed by topLevelBackCoroutine, then hands a
 * freshly built ShellContentLambda to the layout call, then sets up a second back handler backed
 * by SecondaryBackProgressCollector. All inputs are final fields set once in the constructor. The
 * MutableState fields are shared objects, so a write made by the content lambda or a back handler
 * is seen by the others on their next read. Groups, remember slots and hook calls must keep the
 * same order on every pass, because the composer matches remembered slots by position.
 */
package aldalin.diaodu;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public final class AldalinComposeShellComposable implements kotlin.jvm.functions.Function2 {
    /**
     * Needed for hookKey1 and hookKey3; it has no effect on the second callback or the second back
     * handler.
     */
    public final boolean shouldShowNav;
    /**
     * Every remembered callback and both back-handler factories use this instance as an identity
     * key, so a different NavController rebuilds all four.
     */
    public final NavController uiState;
    /**
     * Needed for hookKey2 and for the second back handler's predicate.
     */
    public final boolean expanded;
    /**
     * Identity key of both back-handler groups, and passed to both topLevelBackCoroutine and the
     * collector.
     */
    public final NavState sheetConfig;
    public final List items;
    /**
     * Reaches only the first back handler, where it is also a key; exitSpec plays the same part
     * for the second.
     */
    public final androidx.compose.animation.core.Animatable enterSpec;
    /**
     * The only key here compared with changed, which uses equals, rather than by identity; it is
     * also passed to the content lambda.
     */
    public final androidx.compose.foundation.pager.PagerState pagerState;
    public final androidx.compose.animation.core.Animatable exitSpec;
    public final kotlin.jvm.functions.Function1 onPageSelected;
    /**
     * searchActive, showDialog and showSheet are read through AldalinComposeActivity helpers every
     * pass to work out the hook flags.
     */
    public final androidx.compose.runtime.MutableState searchActive;
    public final androidx.compose.runtime.MutableState showDialog;
    public final androidx.compose.runtime.MutableState showSheet;
    public final androidx.compose.runtime.MutableIntState scrollOffset;
    public final androidx.compose.runtime.MutableIntState dragOffset;
    public final androidx.compose.runtime.MutableState selectedIndex;
    /**
     * The values from isLoading through cornerRadius are only handed to ShellContentLambda; no
     * flag or key reads them.
     */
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
    public final dev.chrisbanes.haze.HazeState hazeState;
    public final androidx.compose.ui.Modifier contentModifier;
    public final androidx.compose.runtime.saveable.SaveableStateHolder layoutInfo;
    public final androidx.compose.runtime.internal.ComposableLambda focusRequester;
    public final androidx.compose.runtime.internal.ComposableLambda scrollRequester;
    public final ArrayList entries;
    public final SecondaryPredictiveBackState menuConfig;
    public final float cornerRadius;
    /**
     * Shared by the content lambda and the second back handler's collector.
     */
    public final androidx.compose.runtime.MutableState dialogVisible;
    /**
     * The values from dragActive through listState also go only to the content lambda.
     */
    public final androidx.compose.runtime.MutableState dragActive;
    public final float elevation;
    public final String subtitle;
    public final int selectedTab;
    public final long startTime;
    public final AldalinComposeActivity activity;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final AldalinNavRoute route;
    public final androidx.compose.runtime.MutableState loading;
    public final androidx.compose.runtime.MutableState errorVisible;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;
    public final androidx.compose.runtime.MutableState listState;
    /**
     * refreshing and pendingAction reach only the collector, and neither of them is a key for its
     * slot.
     */
    public final androidx.compose.runtime.MutableState refreshing;
    public final androidx.compose.runtime.MutableState pendingAction;

    /**
     * Stores each argument reference as given, with no checks, so any null surfaces only where a
     * field is later used.
     */
    public AldalinComposeShellComposable(boolean shouldShowNav, NavController uiState, boolean expanded, NavState sheetConfig, List items, androidx.compose.animation.core.Animatable enterSpec, androidx.compose.foundation.pager.PagerState pagerState, androidx.compose.animation.core.Animatable exitSpec, kotlin.jvm.functions.Function1 onPageSelected, androidx.compose.runtime.MutableState searchActive, androidx.compose.runtime.MutableState showDialog, androidx.compose.runtime.MutableState showSheet, androidx.compose.runtime.MutableIntState scrollOffset, androidx.compose.runtime.MutableIntState dragOffset, androidx.compose.runtime.MutableState selectedIndex, boolean isLoading, PrimaryToSecondaryTransitionState header, int columnCount, int rowCount, float spacing, boolean showDivider, boolean showBadge, long timestamp, String keyword, Bitmap thumbnail, ThemePreferences theme, int pageCount, dev.chrisbanes.haze.HazeState hazeState, androidx.compose.ui.Modifier contentModifier, androidx.compose.runtime.saveable.SaveableStateHolder layoutInfo, androidx.compose.runtime.internal.ComposableLambda focusRequester, androidx.compose.runtime.internal.ComposableLambda scrollRequester, ArrayList entries, SecondaryPredictiveBackState menuConfig, float cornerRadius, androidx.compose.runtime.MutableState dialogVisible, androidx.compose.runtime.MutableState dragActive, float elevation, String subtitle, int selectedTab, long startTime, AldalinComposeActivity activity, kotlin.jvm.functions.Function0 onDismiss, AldalinNavRoute route, androidx.compose.runtime.MutableState loading, androidx.compose.runtime.MutableState errorVisible, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.runtime.MutableState listState, androidx.compose.runtime.MutableState refreshing, androidx.compose.runtime.MutableState pendingAction) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        androidx.compose.runtime.Composer composerImpl;
        // Only the low two bits of changedArg are tested; the rest of the value is not used here.
        int changed = ((Number) changedArg).intValue();
        // Nothing changed and the composer may skip: jump to the end of the group
        if ((((changed) & 3) == 2)) {
            composerImpl = (androidx.compose.runtime.Composer) composer;
            // When the low bits equal 2 but getSkipping() is false, nothing is skipped and all four hooks
            // are registered again.
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }

        final AldalinComposeShellComposable thisRef = this;
        boolean showNav = this.shouldShowNav;

        // Each remembered callback is rebuilt only when one of its inputs changed
        boolean hookKey1 = showNav && !AldalinComposeActivity.AldalinComposeShell$lambda$11(thisRef.searchActive) && !AldalinComposeActivity.AldalinComposeShell$lambda$29(thisRef.showDialog);
        androidx.compose.runtime.Composer composerImpl2 = (androidx.compose.runtime.Composer) composer;
        // Each of the four remember blocks opens with startReplaceGroup and closes with one endReplaceGroup()
        // before its hook call. Keep them paired when adding or removing a block.
        composerImpl2.startReplaceGroup(5004770);
        NavController stateRef = thisRef.uiState;
        // changedInstance compares by identity, so an equal but new NavController still forces a
        // rebuild.
        boolean stateChanged = composerImpl2.changedInstance(stateRef);
        Object callback = composerImpl2.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        // The slot still holds the Empty sentinel on the first pass, so that pass always builds
        // the callback.
        if (stateChanged || callback == empty) {
            // The NavController is the only captured value, so it is the only key; the second
            // constructor argument is 13 here and 14 in the next group.
            callback = new ActivityActionLambda(stateRef, 13);
            composerImpl2.updateRememberedValue(callback);
        }
        kotlin.jvm.functions.Function0 postCallback = (kotlin.jvm.functions.Function0) callback;
        ((androidx.compose.runtime.Composer) composer).endReplaceGroup();
        // hookKey1 is recomputed on every pass and passed as is, while the callback comes from the
        // slot, so a change in the flag alone never rebuilds the callback.
        Q1.f_2.e(hookKey1, postCallback, (androidx.compose.runtime.Composer) composer, 0);
        boolean expanded = thisRef.expanded;

        // Adds the showSheet test. For example, expanded true with false searchActive and
        // showDialog results but a true showSheet result gives false.
        boolean hookKey2 = expanded && !AldalinComposeActivity.AldalinComposeShell$lambda$11(thisRef.searchActive) && !AldalinComposeActivity.AldalinComposeShell$lambda$29(thisRef.showDialog) && !AldalinComposeActivity.AldalinComposeShell$lambda$49(thisRef.showSheet);
        androidx.compose.runtime.Composer composerImpl3 = (androidx.compose.runtime.Composer) composer;
        composerImpl3.startReplaceGroup(5004770);
        NavController stateRef2 = thisRef.uiState;
        boolean stateChanged2 = composerImpl3.changedInstance(stateRef2);
        Object callback2 = composerImpl3.rememberedValue();
        // Composer.Empty is a single object, so empty2 also serves for the identity checks in the
        // later groups.
        Object empty2 = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (stateChanged2 || callback2 == empty2) {
            callback2 = new ActivityActionLambda(stateRef2, 14);
            composerImpl3.updateRememberedValue(callback2);
        }
        kotlin.jvm.functions.Function0 postCallback2 = (kotlin.jvm.functions.Function0) callback2;
        ((androidx.compose.runtime.Composer) composer).endReplaceGroup();
        Q1.f_2.e(hookKey2, postCallback2, (androidx.compose.runtime.Composer) composer, 0);
        // Tests only searchActive, so this back handler can stay enabled while showDialog reads
        // true, unlike hookKey1.
        boolean hookKey3 = showNav && !AldalinComposeActivity.AldalinComposeShell$lambda$11(thisRef.searchActive);
        androidx.compose.runtime.Composer composerImpl4 = (androidx.compose.runtime.Composer) composer;
        composerImpl4.startReplaceGroup(-1224400529);
        NavState combinedStateRef = thisRef.sheetConfig;
        boolean configChanged = composerImpl4.changedInstance(combinedStateRef);
        List itemsRef = thisRef.items;
        // Bitwise | rather than || makes every changed check run on every pass. Each check
        // consumes its own slot, so short-circuiting would shift the later reads.
        boolean itemsChanged = configChanged | composerImpl4.changedInstance(itemsRef);
        androidx.compose.animation.core.Animatable enterSpecRef = thisRef.enterSpec;
        // stateRef is the uiState read in group 1. pagerState goes through changed, which compares
        // by equals.
        boolean effectChanged = itemsChanged | composerImpl4.changedInstance(enterSpecRef) | composerImpl4.changedInstance(stateRef) | composerImpl4.changed(thisRef.pagerState);
        Object callback3 = composerImpl4.rememberedValue();
        if (effectChanged || callback3 == empty2) {
            NavController uiStateRef = thisRef.uiState;
            androidx.compose.foundation.pager.PagerState pagerStateRef = thisRef.pagerState;
            androidx.compose.runtime.MutableIntState scrollOffsetRef = thisRef.scrollOffset;
            androidx.compose.runtime.MutableIntState dragOffsetRef = thisRef.dragOffset;
            androidx.compose.runtime.MutableState selectedIndexRef = thisRef.selectedIndex;
            androidx.compose.runtime.MutableState showDialogRef = thisRef.showDialog;

            // Fits the suspend shape PredictiveBackHandler expects: the back event flow first,
            // then the continuation. scrollOffset, dragOffset, selectedIndex and showDialog are
            // captured but are not keys, so a new instance of one of them alone keeps the old
            // lambda.
            callback3 = (kotlin.jvm.functions.Function2<Object, Object, Object>) (flow, continuation) -> TopLevelBackCoroutineKt.topLevelBackCoroutine(combinedStateRef, itemsRef, enterSpecRef, uiStateRef, pagerStateRef, scrollOffsetRef, dragOffsetRef, selectedIndexRef, showDialogRef, (kotlinx.coroutines.flow.Flow) flow, (kotlin.coroutines.Continuation) continuation);
            composerImpl4.updateRememberedValue(callback3);
        }
        kotlin.jvm.functions.Function2 effectFactory = (kotlin.jvm.functions.Function2) callback3;
        ((androidx.compose.runtime.Composer) composer).endReplaceGroup();
        // When hookKey3 is false the handler is disabled and receives no back events, but the
        // factory stays in its slot for when the flag returns to true.
        androidx.activity.compose.PredictiveBackHandlerKt.PredictiveBackHandler(hookKey3, effectFactory, (androidx.compose.runtime.Composer) composer, 0, 0);
        androidx.compose.ui.Modifier fillModifier = u.v0_2.c;

        // Built from the same fixed inputs on every pass, so this modifier depends on no field.
        androidx.compose.ui.Modifier layoutContent = androidx.compose.foundation.x_2.g(fillModifier, androidx.compose.ui.graphics.C.f, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());

        // The constructor call below must follow ShellContentLambda's parameter order, which
        // differs from the field order; for example, showDialog sits between dragActive and
        // elevation there.
        final androidx.compose.runtime.MutableState listState = thisRef.listState;
        final androidx.compose.runtime.MutableState searchActive = thisRef.searchActive;
        final boolean isLoading = thisRef.isLoading;
        final PrimaryToSecondaryTransitionState header = thisRef.header;
        final int columnCount = thisRef.columnCount;
        final int rowCount = thisRef.rowCount;
        final float spacing = thisRef.spacing;
        final androidx.compose.foundation.pager.PagerState pagerState = thisRef.pagerState;
        final List items = thisRef.items;
        final boolean showDivider = thisRef.showDivider;
        final boolean showBadge = thisRef.showBadge;
        final long timestamp = thisRef.timestamp;
        final String keyword = thisRef.keyword;
        final Bitmap thumbnail = thisRef.thumbnail;
        final ThemePreferences theme = thisRef.theme;
        final int pageCount = thisRef.pageCount;
        final dev.chrisbanes.haze.HazeState hazeState = thisRef.hazeState;
        final androidx.compose.ui.Modifier contentModifier = thisRef.contentModifier;
        final androidx.compose.runtime.saveable.SaveableStateHolder layoutInfo = thisRef.layoutInfo;
        final androidx.compose.runtime.internal.ComposableLambda focusRequester = thisRef.focusRequester;
        final androidx.compose.runtime.internal.ComposableLambda scrollRequester = thisRef.scrollRequester;
        final ArrayList entries = thisRef.entries;
        final SecondaryPredictiveBackState menuConfig = thisRef.menuConfig;
        final float cornerRadius = thisRef.cornerRadius;
        final androidx.compose.runtime.MutableState dialogVisible = thisRef.dialogVisible;
        final androidx.compose.runtime.MutableState dragActive = thisRef.dragActive;
        final float elevation = thisRef.elevation;
        final String subtitle = thisRef.subtitle;
        final int selectedTab = thisRef.selectedTab;
        final long startTime = thisRef.startTime;
        final AldalinComposeActivity activity = thisRef.activity;
        final kotlin.jvm.functions.Function0 onDismiss = thisRef.onDismiss;
        final AldalinNavRoute route = thisRef.route;
        final androidx.compose.runtime.MutableState loading = thisRef.loading;
        final androidx.compose.runtime.MutableState errorVisible = thisRef.errorVisible;
        final kotlinx.coroutines.CoroutineScope coroutineScope = thisRef.coroutineScope;
        final androidx.compose.runtime.MutableState showDialog = thisRef.showDialog;

        // ShellContentLambda is created anew on every pass that is not skipped, with no remember.
        // It goes to L.r_2.d with key -2067526965 and the composer, and the result goes to u.b_2.a
        // with layoutContent.
        u.b_2.a(layoutContent, null, L.r_2.d(-2067526965, new ShellContentLambda(isLoading, header, columnCount, rowCount, spacing, pagerState, items, showDivider, showBadge, timestamp, keyword, thumbnail, theme, pageCount, hazeState, contentModifier, layoutInfo, focusRequester, scrollRequester, entries, menuConfig, cornerRadius, dialogVisible, dragActive, showDialog, elevation, subtitle, selectedTab, startTime, activity, onDismiss, route, loading, errorVisible, coroutineScope, listState, searchActive), (androidx.compose.runtime.Composer) composer), (androidx.compose.runtime.Composer) composer, 3078);

        // Drops the showSheet test that hookKey2 has. With expanded true, false searchActive and
        // showDialog results and a true showSheet result, predicate is true while hookKey2 is
        // false.
        boolean predicate = expanded && !AldalinComposeActivity.AldalinComposeShell$lambda$11(thisRef.searchActive) && !AldalinComposeActivity.AldalinComposeShell$lambda$29(thisRef.showDialog);
        androidx.compose.runtime.Composer composerImpl5 = (androidx.compose.runtime.Composer) composer;
        composerImpl5.startReplaceGroup(-1224400529);
        NavState config = thisRef.sheetConfig;
        boolean configChanged2 = composerImpl5.changedInstance(config);
        androidx.compose.animation.core.Animatable spec = thisRef.exitSpec;
        // The keys are sheetConfig, exitSpec, the uiState read in group 1 and onPageSelected, all
        // compared by identity; refreshing, pendingAction, showSheet and dialogVisible are
        // captured without being keys.
        boolean predicateRef = configChanged2 | composerImpl5.changedInstance(spec) | composerImpl5.changedInstance(stateRef) | composerImpl5.changedInstance(thisRef.onPageSelected);
        Object obtained = composerImpl5.rememberedValue();
        if (predicateRef || obtained == empty2) {
            // The collector is created only in this branch, so a kept slot keeps the collector
            // with the values it was given when the slot was last rebuilt.
            SecondaryBackProgressCollector collector = new SecondaryBackProgressCollector(config, spec, thisRef.uiState, thisRef.onPageSelected, thisRef.refreshing, thisRef.pendingAction, thisRef.showSheet, thisRef.dialogVisible);
            // The stored lambda only casts its two arguments and delegates to collector.invoke.
            obtained = (kotlin.jvm.functions.Function2<Object, Object, Object>) (flow, continuation) -> collector.invoke((kotlinx.coroutines.flow.Flow) flow, (kotlin.coroutines.Continuation) continuation);
            composerImpl5.updateRememberedValue(obtained);
        }

        ((androidx.compose.runtime.Composer) composer).endReplaceGroup();
        // predicate is evaluated on every pass, while the factory changes only when one of its
        // keys does.
        androidx.activity.compose.PredictiveBackHandlerKt.PredictiveBackHandler(predicate, (kotlin.jvm.functions.Function2) obtained, (androidx.compose.runtime.Composer) composer, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
