package aldalin.diaodu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** A loading card's body: one faint bar in the text colour where the page's lines will stand. */
class PlaceholderCardContent(private val textMain: Long) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 == 2 && composer.skipping) return composer.skipToGroupEnd()
        val bar = Modifier.padding(16.dp).fillMaxWidth().height(24.dp)
        u.b_2.d(composer, bar.background(Color(textMain.toULong()).copy(alpha = 0.12f)))
    }
}
