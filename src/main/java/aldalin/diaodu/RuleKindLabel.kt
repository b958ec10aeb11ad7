package aldalin.diaodu

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import standin.callComposable

/** The raw rules field's label: the rules' name and JSON. */
class RuleKindLabel(private val kind: RuleKind, variant: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = callComposable(composer) { Text("${kind.displayName} JSON") }
}
