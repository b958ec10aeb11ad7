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
    /**
     * The opt-in allows the internal-marked kotlinx.serialization API used below without a compile
     * error.
     */
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    public fun serializer(): KSerializer<AldalinNavRoute> {
        // The class array and the serializer array are paired by index: both hold 22 entries in
        // the same order. A new route must be added to both at the same position, because a length
        // mismatch makes SealedClassSerializer throw when it is constructed. The serial names
        // given to ObjectSerializer are what gets written and matched when a route is encoded and
        // decoded. Parameterless routes decode back to their single INSTANCE. The four routes that
        // carry data use their own serializer(). The final emptyArray is the list of class
        // annotations.
        return SealedClassSerializer("aldalin.diaodu.AldalinNavRoute", AldalinNavRoute::class, arrayOf(AboutRoute::class, CategoriesEditorRoute::class, CategoriesRawEditorRoute::class, CategoriesRuleEditorRoute::class, CategoriesRuleListRoute::class, ConfigRoute::class, CpuConfigEditorRoute::class, CpuModeEditorRoute::class, FasAppEditorRoute::class, FasAppListRoute::class, FasConfigEntryRoute::class, FasRawEditorRoute::class, HomeRoute::class, LogsRoute::class, PowerMenuRoute::class, StrategyRoute::class, ThemeSettingsRoute::class, ThreadsJsonEditorRoute::class, ThreadsRawEditorRoute::class, ThreadsRuleEditorRoute::class, ThreadsRuleListRoute::class, UserRoute::class), arrayOf(ObjectSerializer("aldalin.diaodu.AboutRoute", AboutRoute.INSTANCE, emptyArray()), ObjectSerializer("aldalin.diaodu.CategoriesEditorRoute", CategoriesEditorRoute.INSTANCE, emptyArray()), ObjectSerializer("aldalin.diaodu.CategoriesRawEditorRoute", CategoriesRawEditorRoute.INSTANCE, emptyArray()), CategoriesRuleEditorRoute.serializer(), ObjectSerializer("aldalin.diaodu.CategoriesRuleListRoute", CategoriesRuleListRoute.INSTANCE, emptyArray()), ObjectSerializer("aldalin.diaodu.ConfigRoute", ConfigRoute.INSTANCE, emptyArray()), ObjectSerializer("aldalin.diaodu.CpuConfigEditorRoute", CpuConfigEditorRoute.INSTANCE, emptyArray()), CpuModeEditorRoute.serializer(), FasAppEditorRoute.serializer(), ObjectSerializer("aldalin.diaodu.FasAppListRoute", FasAppListRoute.INSTANCE, emptyArray()), ObjectSerializer("aldalin.diaodu.FasConfigEntryRoute", FasConfigEntryRoute.INSTANCE, emptyArray()), ObjectSerializer("aldalin.diaodu.FasRawEditorRoute", FasRawEditorRoute.INSTANCE, emptyArray()), ObjectSerializer("aldalin.diaodu.HomeRoute", HomeRoute.INSTANCE, emptyArray()), ObjectSerializer("aldalin.diaodu.LogsRoute", LogsRoute.INSTANCE, emptyArray()), ObjectSerializer("aldalin.diaodu.PowerMenuRoute", PowerMenuRoute.INSTANCE, emptyArray()), ObjectSerializer("aldalin.diaodu.StrategyRoute", StrategyRoute.INSTANCE, emptyArray()), ObjectSerializer("aldalin.diaodu.ThemeSettingsRoute", ThemeSettingsRoute.INSTANCE, emptyArray()), ObjectSerializer("aldalin.diaodu.ThreadsJsonEditorRoute", ThreadsJsonEditorRoute.INSTANCE, emptyArray()), ObjectSerializer("aldalin.diaodu.ThreadsRawEditorRoute", ThreadsRawEditorRoute.INSTANCE, emptyArray()), ThreadsRuleEditorRoute.serializer(), ObjectSerializer("aldalin.diaodu.ThreadsRuleListRoute", ThreadsRuleListRoute.INSTANCE, emptyArray()), ObjectSerializer("aldalin.diaodu.UserRoute", UserRoute.INSTANCE, emptyArray())), emptyArray());
    }
}
