// ObjectSerializer and the annotation-taking serializer constructors are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package aldalin.diaodu

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

/**
 * Builds the serializer for the sealed AldalinNavRoute hierarchy by hand.
 */
public object AldalinNavRouteCompanion {
    public fun serializer(): KSerializer<AldalinNavRoute> {
        // The class array and the serializer array are matched by index, so a new route needs an
        // entry at the same position in both. Object routes use an ObjectSerializer whose serial
        // name is the fully qualified class name, while the four routes with their own
        // serializer() are not encoded as objects. Serial names are written into the encoded
        // routes, so renaming a class or one of these strings stops earlier encoded values from
        // decoding. The trailing emptyArray means the sealed class carries no annotations.
        return SealedClassSerializer("aldalin.diaodu.AldalinNavRoute", AldalinNavRoute::class, arrayOf(AboutRoute::class, CategoriesEditorRoute::class, CategoriesRawEditorRoute::class, CategoriesRuleEditorRoute::class, CategoriesRuleListRoute::class, ConfigRoute::class, CpuConfigEditorRoute::class, CpuModeEditorRoute::class, FasAppEditorRoute::class, FasAppListRoute::class, FasConfigEntryRoute::class, FasRawEditorRoute::class, HomeRoute::class, LogsRoute::class, PowerMenuRoute::class, StrategyRoute::class, ThemeSettingsRoute::class, ThreadsJsonEditorRoute::class, ThreadsRawEditorRoute::class, ThreadsRuleEditorRoute::class, ThreadsRuleListRoute::class, UserRoute::class), arrayOf(ObjectSerializer("aldalin.diaodu.AboutRoute", AboutRoute, emptyArray()), ObjectSerializer("aldalin.diaodu.CategoriesEditorRoute", CategoriesEditorRoute, emptyArray()), ObjectSerializer("aldalin.diaodu.CategoriesRawEditorRoute", CategoriesRawEditorRoute, emptyArray()), CategoriesRuleEditorRoute.serializer(), ObjectSerializer("aldalin.diaodu.CategoriesRuleListRoute", CategoriesRuleListRoute, emptyArray()), ObjectSerializer("aldalin.diaodu.ConfigRoute", ConfigRoute, emptyArray()), ObjectSerializer("aldalin.diaodu.CpuConfigEditorRoute", CpuConfigEditorRoute, emptyArray()), CpuModeEditorRoute.serializer(), FasAppEditorRoute.serializer(), ObjectSerializer("aldalin.diaodu.FasAppListRoute", FasAppListRoute, emptyArray()), ObjectSerializer("aldalin.diaodu.FasConfigEntryRoute", FasConfigEntryRoute, emptyArray()), ObjectSerializer("aldalin.diaodu.FasRawEditorRoute", FasRawEditorRoute, emptyArray()), ObjectSerializer("aldalin.diaodu.HomeRoute", HomeRoute, emptyArray()), ObjectSerializer("aldalin.diaodu.LogsRoute", LogsRoute, emptyArray()), ObjectSerializer("aldalin.diaodu.PowerMenuRoute", PowerMenuRoute, emptyArray()), ObjectSerializer("aldalin.diaodu.StrategyRoute", StrategyRoute, emptyArray()), ObjectSerializer("aldalin.diaodu.ThemeSettingsRoute", ThemeSettingsRoute, emptyArray()), ObjectSerializer("aldalin.diaodu.ThreadsJsonEditorRoute", ThreadsJsonEditorRoute, emptyArray()), ObjectSerializer("aldalin.diaodu.ThreadsRawEditorRoute", ThreadsRawEditorRoute, emptyArray()), ThreadsRuleEditorRoute.serializer(), ObjectSerializer("aldalin.diaodu.ThreadsRuleListRoute", ThreadsRuleListRoute, emptyArray()), ObjectSerializer("aldalin.diaodu.UserRoute", UserRoute, emptyArray())), emptyArray());
    }
}
