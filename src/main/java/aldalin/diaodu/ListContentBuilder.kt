/*
 * Shares four untyped fields between two constructors, and invoke casts them back according to
 * mode, so source, label, handler and payload mean different things per mode. The first
 * constructor stores the rule-list inputs and the caller's mode, while the second fixes mode 2 and
 * stores layout inputs. In modes 0 and 1, the stored index, apps, package, config and script are
 * all handed to RuleItemContent.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.runtime.InternalComposeTracingApi::class)

package aldalin.diaodu

import keys.RuleKey
import org.json.JSONObject

// Mode 0 fills a LazyVerticalGrid and mode 1 a LazyColumn with the rule catalog;
// mode 2 places measured children at the given main-axis positions.
class ListContentBuilder : (Any?) -> Any {
    /**
     * Read once per invoke to pick the branch and the casts applied to the other fields.
     */
    val mode: Int
    val number: Int
    val source: Any?
    val label: Any?
    val handler: Any?
    val payload: Any?

    constructor(
        selectedIndex: Int,
        apps: JSONObject,
        selectedPackage: String,
        config: kotlin.jvm.functions.Function4,
        execScript: String,
        mode: Int,
    ) {
        // Any value other than 0 or 1 sends invoke to the placement branch, which expects the
        // second constructor's fields.
        this.mode = mode
        // number holds the selected index here and the cross-axis size in the placement
        // constructor.
        number = selectedIndex
        source = apps
        label = selectedPackage
        handler = config
        payload = execScript
    }

    constructor(
        placeables: Array<androidx.compose.ui.layout.Placeable?>,
        measurePolicy: androidx.compose.foundation.layout.ColumnMeasurePolicy,
        crossAxisSize: Int,
        measureScope: androidx.compose.ui.layout.MeasureScope,
        mainAxisPositions: IntArray,
    ) {
        mode = 2
        source = placeables
        label = measurePolicy
        number = crossAxisSize
        payload = measureScope
        // handler holds the main-axis positions, which are read by the same index as placeables.
        handler = mainAxisPositions
    }

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                val apps = source as JSONObject
                val selectedPackage = label as String
                val config = handler as kotlin.jvm.functions.Function4
                val execScript = payload as String
                val gridScope = p1 as androidx.compose.foundation.lazy.grid.LazyGridScope
                // The item count comes from RuleCatalog.items at call time, and the key and
                // content-type objects get that same list so they index it in step.
                val rules = RuleCatalog.items
                // Grid and list differ only in the RuleKey argument, the I_2 selector, the 0 or 1
                // flag passed to RuleContentType and RuleItemContent, and the ComposableLambdaImpl
                // key; the lambda is created with tracking on.
                val ruleKey = RuleKey(26)
                val size = rules.size
                val itemKey = androidx.compose.foundation.text.I_2(5, ruleKey, rules)
                val contentType = RuleContentType(0, rules)
                val itemContent = RuleItemContent(rules, number, apps, selectedPackage, config, execScript, 0)
                gridScope.items(size, itemKey, contentType, androidx.compose.runtime.internal.ComposableLambdaImpl(-1117249557, true, itemContent))
            }

            1 -> {
                val apps = source as JSONObject
                val selectedPackage = label as String
                val config = handler as kotlin.jvm.functions.Function4
                val execScript = payload as String
                val listScope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val rules = RuleCatalog.items
                val ruleKey = RuleKey(25)
                val size = rules.size
                val itemKey = androidx.compose.foundation.text.I_2(6, ruleKey, rules)
                val contentType = RuleContentType(1, rules)
                val itemContent = RuleItemContent(rules, number, apps, selectedPackage, config, execScript, 1)
                listScope.items(size, itemKey, contentType, androidx.compose.runtime.internal.ComposableLambdaImpl(802480018, true, itemContent))
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val placeables = source as Array<androidx.compose.ui.layout.Placeable?>
                val measurePolicy = label as androidx.compose.foundation.layout.ColumnMeasurePolicy
                val measureScope = payload as androidx.compose.ui.layout.MeasureScope
                val mainAxisPositions = handler as IntArray
                val placementScope = p1 as androidx.compose.ui.layout.Placeable.PlacementScope
                var index = 0
                // Every placeable must be non-null, or the !! throws, and mainAxisPositions needs
                // at least as many entries as there are placeables.
                for (placeable in placeables) {
                    val next = index + 1
                    val parentData = placeable!!.m()
                    val rowColumnData = if (parentData is androidx.compose.foundation.layout.RowColumnParentData) parentData else null
                    val layoutDirection = measureScope.layoutDirection
                    // When the child's parent data is not a androidx.compose.foundation.layout.RowColumnParentData or carries no alignment, the
                    // cross-axis offset falls back to measurePolicy.
                    val alignment = rowColumnData?.c
                    // Every child is aligned within the same cross-axis size.
                    val crossAxisSize = number
                    // The chosen offset is passed to l0_2.g with the placeable and
                    // mainAxisPositions[index], so children are handled in array order.
                    androidx.compose.ui.layout.l0_2.g(
                        placementScope,
                        placeable,
                        if (alignment != null) {
                            alignment.a.a(placeable.c, crossAxisSize, layoutDirection)
                        } else {
                            measurePolicy.b.a(placeable.c, crossAxisSize, layoutDirection)
                        },
                        mainAxisPositions[index],
                    )
                    index = next
                }
            }
        }
        return Unit
    }
}
