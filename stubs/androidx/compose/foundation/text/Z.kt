/*
 * Adapter standing for minified library code: the KeyboardActions constructor as R8 left it,
 * `Z(onDone, onSearch, mask)` (onGo, onNext, onPrevious and onSend folded away); the $default mask
 * keeps the real numbering (onDone 0, onGo 1, onNext 2, onPrevious 3, onSearch 4, onSend 5).
 * KeyboardActions is handed on through [actions] as with b0_2.
 */
package androidx.compose.foundation.text

import standin.unchecked

class Z(onDone: Function1<*, *>?, onSearch: Function1<*, *>?, mask: Int) {
    @JvmField
    val actions = KeyboardActions(
        onDone = if (mask and 1 == 0) unchecked<(KeyboardActionScope.() -> Unit)?>(onDone) else null,
        onSearch = if (mask and 16 == 0) unchecked<(KeyboardActionScope.() -> Unit)?>(onSearch) else null,
    )
}
