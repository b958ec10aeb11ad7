/*
 * Adapter standing for minified library code: Typography as the app reads it, its text styles as
 * fields named by R8 in declaration order (a displayLarge .. o labelSmall; only those read are here).
 * The app gets it from I1_2.a or C0_2.i, which wrap the current MaterialTheme typography.
 */
package androidx.compose.material3

import androidx.compose.ui.text.TextStyle

class G1_2(typography: Typography) {
    @JvmField val e: TextStyle = typography.headlineMedium
    @JvmField val g: TextStyle = typography.titleLarge
    @JvmField val h: TextStyle = typography.titleMedium
    @JvmField val i: TextStyle = typography.titleSmall
    @JvmField val j: TextStyle = typography.bodyLarge
    @JvmField val k: TextStyle = typography.bodyMedium
    @JvmField val l: TextStyle = typography.bodySmall
    @JvmField val m: TextStyle = typography.labelLarge
    @JvmField val n: TextStyle = typography.labelMedium
    @JvmField val o: TextStyle = typography.labelSmall
}
