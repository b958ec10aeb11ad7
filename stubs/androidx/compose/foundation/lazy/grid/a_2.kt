/*
 * Adapter standing for minified library code: GridCells.Fixed with its count folded into a no-arg
 * constructor by R8 (every app call passed the same count; the readable grid in FasScreensKt uses
 * Fixed(2)). A GridCells handing on to GridCells.Fixed(2).
 */
package androidx.compose.foundation.lazy.grid

class a_2 : GridCells by GridCells.Fixed(2)
