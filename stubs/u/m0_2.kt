/*
 * Adapter standing for minified library code: the PaddingValuesImpl constructor (Dp values as
 * floats), which Kotlin callers cannot call with floats. A PaddingValues handing on to
 * PaddingValues(start.dp, top.dp, end.dp, bottom.dp). Note: u.m0_2 is also the app's minified name
 * for the PaddingValuesImpl TYPE; such type uses are renamed to it.
 */
package u

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

class m0_2(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
