package aldalin.diaodu;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Shown while a route's page loads: a route title, a lighter loading line, and three placeholder
 * cards filled with the surface colour.
 */
public final class RouteLoadingScreen implements Function2 {
    public final AldalinNavRoute route;
    public final long textMain;
    public final long surface;

    public RouteLoadingScreen(AldalinNavRoute aldalinNavRoute, long textMain, long surface) {
        this.route = aldalinNavRoute;
        this.textMain = textMain;
        this.surface = surface;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String cpuConfigTitle;
        androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) obj;
        int changed = ((Number) obj2).intValue();
        // Draws unless the low two bits of changed equal 2 and E() also holds. In that case only
        // W() runs.
        if ((changed & 3) != 2 || !((androidx.compose.runtime.r_2) composer).E()) {
            androidx.compose.runtime.k0_2 sourceInfo = androidx.compose.runtime.t_2.a;
            androidx.compose.ui.p_2 modifierCompanion = androidx.compose.ui.s_2.Companion;
            u.A_2 fillWidth = u.v0_2.c;
            modifierCompanion.getClass();
            // 20 is both the first padding value and the placeholder cards' corner size. 18 is the
            // second padding value.
            float spacing = 20;
            androidx.compose.ui.s_2 paddedModifier = u.b_2.p(fillWidth, spacing, 18);
            u.f_2 arrangement = u.h_2.g(14);
            androidx.compose.ui.d_2.Companion.getClass();
            u.s_2 columnPolicy = u.r_2.a(arrangement, androidx.compose.ui.c_2.m, composer, 6);
            int hashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
            androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
            androidx.compose.runtime.B0_2 localMap = composerImpl.l();
            androidx.compose.ui.s_2 materialized = androidx.compose.ui.a_2.c(composer, paddedModifier);
            androidx.compose.ui.node.q_2.Companion.getClass();
            androidx.compose.ui.node.M_2 nodeFactory = androidx.compose.ui.node.p_2.b;
            composerImpl.f0();
            if (composerImpl.S) {
                composerImpl.k(nodeFactory);
            } else {
                composerImpl.p0();
            }
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, columnPolicy);
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, localMap);
            androidx.compose.runtime.s_2.w(composer, hashCode, androidx.compose.ui.node.p_2.g);
            androidx.compose.runtime.s_2.z(composer, androidx.compose.ui.node.p_2.h);
            androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, materialized);
            // Routes match by equals against each singleton INSTANCE, so the chain order sets
            // priority. Unlisted routes, ConfigRoute among them, take their title from
            // AldalinRouteTitles.routeTitle.
            if (route.equals(CpuConfigEditorRoute.INSTANCE)) {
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
                cpuConfigTitle = AldalinRouteTitles.routeTitle(route);
            }
            androidx.compose.runtime.v1_2 typographyLocal = androidx.compose.material3.I1_2.a;
            androidx.compose.runtime.r_2 styleComposer = (androidx.compose.runtime.r_2) composer;
            h0.Z titleStyle = ((androidx.compose.material3.G1_2) styleComposer.j(typographyLocal)).g;
            l0.q_2.Companion.getClass();
            l0.q_2 bold = l0.q_2.i;
            androidx.compose.material3.A1_2.b(cpuConfigTitle, null, textMain, 0L, bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131002);
            h0.Z bodyStyle = ((androidx.compose.material3.G1_2) styleComposer.j(typographyLocal)).k;
            // The loading line's colour comes from textMain with factor 0.78 rather than textMain
            // as is.
            androidx.compose.material3.A1_2.b("页面载入中...", null, androidx.compose.ui.graphics.C.b(0.78f, textMain), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 6, 0, 131066);
            // Paired with the p(false) after the loop. The following p(true) then pairs with the
            // column's f0().
            composerImpl.b0(1042702042);
            // Three placeholder cards while the route content loads
            int index = 0;
            while (index < 3) {
                c0.b_2.t(u.v0_2.c(androidx.compose.ui.s_2.Companion, 1.0f), x.e_2.a(spacing), androidx.compose.ui.graphics.O_2.y(surface), 0, L.r_2.d(848088764, new PlaceholderCardContent(textMain), composer), composer, 24582, 8);
                index++;
            }
            composerImpl.p(false);
            composerImpl.p(true);
            androidx.compose.runtime.k0_2 sourceInfoEnd = androidx.compose.runtime.t_2.a;
            return Unit.INSTANCE;
        }
        ((androidx.compose.runtime.r_2) composer).W();
        return Unit.INSTANCE;
    }
}
