package aldalin.diaodu

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import standin.callComposable

/** A rules field's label: variant 0 the search field's, else the raw field's (the rules' name and JSON). */
class RuleKindLabel(private val kind: RuleKind, private val variant: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        callComposable(composer) { Text(if (variant == 0) "搜索规则" else "${kind.displayName} JSON") }
}
