/*
 * Draws a loading placeholder for a navigation route: a column holding a bold title, a dimmed
 * loading line and three GlassCard placeholders filled by PlaceholderCardContent. The title is a
 * fixed string for eight route singletons and comes from AldalinRouteTitles.routeTitle for any
 * other route. textMain colors the texts and goes to each card's content; surface reaches every
 * card through O_2.y.
 */
package aldalin.diaodu;

import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RouteLoadingScreen implements Function2 {
    /**
     * Compared by its own equals against each singleton, so a null route throws
     * NullPointerException at the first comparison.
     */
    public final AldalinNavRoute route;
    public final long textMain;
    public final long surface;

    public RouteLoadingScreen(AldalinNavRoute aldalinNavRoute, long textMain, long surface) {
        this.route = aldalinNavRoute;
        this.textMain = textMain;
        this.surface = surface;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        String cpuConfigTitle;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // changedArg must be a Number; only its low two bits are tested.
        int changed = ((Number) changedArg).intValue();
        // Draws unless the low two bits of changed equal 2 and getSkipping() also holds. In that case only
        // skipToGroupEnd() runs.
        if ((changed & 3) != 2 || !((androidx.compose.runtime.Composer) composer).getSkipping()) {
            androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier fillWidth = u.v0_2.c;
            modifierCompanion.getClass();
            // 20 feeds both the column modifier, with 18, and the corner shape of every card
            // below, so changing it changes both.
            float spacing = 20;
            androidx.compose.ui.Modifier paddedModifier = u.b_2.p(fillWidth, spacing, 18);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = u.h_2.g(14);
            androidx.compose.ui.Alignment.Companion.getClass();
            // The column uses the arrangement from u.h_2.g(14) with start alignment.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
            int hashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
            androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
            androidx.compose.runtime.CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, paddedModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            composerImpl.startReusableNode();
            // On first composition getInserting() is true and createNode builds a node from
            // nodeFactory; on later passes useNode reuses the existing one.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnPolicy);
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, localMap);
            androidx.compose.runtime.s_2.w(composer, hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
            // Routes match by equals against each singleton INSTANCE, so the chain order sets
            // priority. Unlisted routes, ConfigRoute among them, take their title from
            // AldalinRouteTitles.routeTitle.
            if (route.equals(CpuConfigEditorRoute.INSTANCE)) {
                // Example: CategoriesEditorRoute.INSTANCE fails the first three equals tests and
                // matches the fourth, giving the title meaning "scene classification rules".
                cpuConfigTitle = "CPU 调度配置";
            } else if (route.equals(FasConfigEntryRoute.INSTANCE)) {
                cpuConfigTitle = "FAS 配置入口";
            } else if (route.equals(ThreadsRawEditorRoute.INSTANCE)) {
                cpuConfigTitle = "BPF自定义线程";
            } else if (route.equals(CategoriesEditorRoute.INSTANCE)) {
                cpuConfigTitle = "场景分类规则";
            } else if (route.equals(ThreadsRuleListRoute.INSTANCE)) {
                cpuConfigTitle = "BPF线程规则列表";
            } else if (route.equals(ThreadsJsonEditorRoute.INSTANCE)) {
                cpuConfigTitle = "BPF线程原始 JSON";
            } else if (route.equals(CategoriesRuleListRoute.INSTANCE)) {
                cpuConfigTitle = "分类规则列表";
            } else if (route.equals(CategoriesRawEditorRoute.INSTANCE)) {
                cpuConfigTitle = "分类原始 JSON";
            } else {
                // Any route outside the eight singletons above gets its title from this call.
                cpuConfigTitle = AldalinRouteTitles.routeTitle(route);
            }
            androidx.compose.runtime.ProvidableCompositionLocal typographyLocal = androidx.compose.material3.I1_2.b;
            androidx.compose.runtime.Composer styleComposer = (androidx.compose.runtime.Composer) composer;
            androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.G1_2) styleComposer.consume(typographyLocal)).g;
            androidx.compose.ui.text.font.FontWeight.Companion.getClass();
            androidx.compose.ui.text.font.FontWeight bold = FontWeight.Companion.getBold();
            // The title is bold, in textMain, with style field g of the object read from I1_2.b.
            androidx.compose.material3.A1_2.b(cpuConfigTitle, null, textMain, 0L, bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            androidx.compose.ui.text.TextStyle bodyStyle = ((androidx.compose.material3.G1_2) styleComposer.consume(typographyLocal)).k;
            // The fixed line meaning "page loading...", with style field k and a color derived by
            // C.b from 0.78 and textMain.
            androidx.compose.material3.A1_2.b("页面载入中...", null, androidx.compose.ui.graphics.C.b(0.78f, textMain), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
            // Paired with the endReplaceGroup() after the loop. The following endNode() then pairs with the
            // column's startReusableNode().
            composerImpl.startReplaceGroup(1042702042);
            // Three placeholder cards while the route content loads
            int index = 0;
            // Fixed count: index runs 0, 1, 2, so the group always holds exactly three cards.
            while (index < 3) {
                // Each card gets the full width, the 20-based shape, surface through O_2.y, and a
                // fresh PlaceholderCardContent(textMain) wrapped by L.r_2.d under the same key on
                // every pass.
                glass.GlassCardKt.GlassCard(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), x.e_2.a(spacing), androidx.compose.ui.graphics.O_2.y(surface), 0, (kotlin.jvm.functions.Function2) L.r_2.d(848088764, new PlaceholderCardContent(textMain), composer), composer, 24582, 8);
                index++;
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
            return Unit.INSTANCE;
        }
        ((androidx.compose.runtime.Composer) composer).skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
