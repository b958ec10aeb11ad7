/*
 * Turns a RuntimeFeatureOverview snapshot into an ordered list of label and enabled pairs and
 * emits a ToggleLabel for each one, unless the skip test lets the previous output stand. The
 * master flag always comes first, and isFull decides between seven entries and four.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import app.cpufreq.ToggleLabel

// FlowRow content: one chip per feature flag; [isFull] adds the extra flags.
class FilterChipRow(
    val chipState: RuntimeFeatureOverview,
    val isFull: Boolean,
    val spacing: Int,
) : (Any?, Any?, Any?) -> Any {
    override fun invoke(
        flowRowScope: Any?,
        composerArg: Any?,
        changed: Any?,
    ): Any {
        val composer = composerArg as androidx.compose.runtime.Composer
        val bitmask = (changed as Number).toInt()
        // The composer is cast to ComposerImpl for the skipping check; skipping needs changed
        // masked with 17 to equal 16.
        if ((bitmask and 17) == 16 && (composer as androidx.compose.runtime.ComposerImpl).skipping) {
            composer.skipToGroupEnd()
        } else {
            // Flags used by both branches are read once into locals.
            val masterEnabled = chipState.schedulerMasterEnabled
            val baseProfileEnabled = chipState.baseProfileEnabled
            val sceneCategoryEnabled = chipState.sceneCategoryEnabled
            val dynamicThreadEnabled = chipState.dynamicThreadSchedulerEnabled
            val items =
                arrayListOf<Pair<String, Boolean>>(
                    Pair("\u603b\u63a7", masterEnabled),
                )
            if (isFull) {
                // Indexed inserts put these two entries at positions 1 and 2, right after the
                // master entry and before the four appends below.
                items.add(1, Pair("\u52a8\u6001\u8c03\u9891", chipState.dynamicTuningEnabled))
                items.add(2, Pair("FAS", chipState.fasEnabled))
                items.add(Pair("\u81ea\u5b9a\u4e49\u7ebf\u7a0b", chipState.customThreadEnabled))
                items.add(Pair("\u52a8\u6001\u7ebf\u7a0b", dynamicThreadEnabled))
                items.add(Pair("\u573a\u666f\u5206\u7c7b", sceneCategoryEnabled))
                items.add(Pair("\u6a21\u5f0f\u57fa\u7840", baseProfileEnabled))
            } else {
                // The short list keeps the same relative order as the full list, only without the
                // three entries that are added in full mode alone.
                items.add(Pair("\u81ea\u5b9a\u4e49\u7ebf\u7a0b", chipState.customThreadEnabled))
                items.add(Pair("\u573a\u666f\u5206\u7c7b", sceneCategoryEnabled))
                items.add(Pair("\u6a21\u5f0f\u57fa\u7840", baseProfileEnabled))
            }

            // Chips are emitted in list order, all with the same spacing.
            for (item in items) {
                ToggleLabel(
                    item.component1(),
                    item.component2(),
                    spacing,
                    composer,
                    0,
                )
            }
        }
        return Unit
    }
}
