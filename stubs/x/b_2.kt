/*
 * Adapter standing for minified library code: the DpCornerSize constructor (private to
 * foundation's shape package), `b_2(size)`. A CornerSize handing on to CornerSize(size.dp).
 */
package x

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

class b_2(size: Float) : CornerSize by CornerSize(size.dp)
