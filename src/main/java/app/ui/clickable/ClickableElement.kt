/*
 * Describes a clickable modifier as a ModifierNodeElement. e() builds a ClickableNode from the
 * five constructor values, and f() pushes new values into an existing node instead of recreating
 * it. equals and hashCode decide whether an element counts as changed, with onClick compared by
 * identity, so a new lambda instance always counts as a change.
 */
package app.ui.clickable

import kotlin.jvm.functions.Function0
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.u_2
import androidx.compose.ui.Modifier.Node
import androidx.compose.ui.semantics.Role

internal class ClickableElement(
    val enabled: Boolean,
    val interactionSource: MutableInteractionSource?,
    val focusable: Boolean,
    val semantics: Role,
    val onClick: Function0<Unit>,
) : ModifierNodeElement<Node>() {
    override fun e() = ClickableNode(enabled, interactionSource, focusable, semantics, onClick)

    override fun f(node: Node) {
        val clickableNode = node as ClickableNode
        val wasEnabled = clickableNode.enabled
        clickableNode.enabled = enabled
        // u_2.n receives the node only when enabled actually flips, and only after the new value
        // is stored.
        if (wasEnabled != enabled) {
            u_2.n(clickableNode)
        }
        clickableNode.onClick = onClick
        // updateClickable is given the node's clickAction, read after onClick is assigned, rather
        // than the new lambda itself.
        val onClick1 = clickableNode.clickAction
        clickableNode.updateClickable(
            interactionSource,
            null,
            false,
            focusable,
            null,
            semantics,
            onClick1,
        )
    }

    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result // slot of the always-null argument
        // This hashes the constant false argument passed to updateClickable, so it adds the same
        // amount for every element.
        result = 31 * result + false.hashCode()
        result = 31 * result + focusable.hashCode()
        result = 31 * result + semantics.a.hashCode()
        result = 31 * result + onClick.hashCode()
        return result
    }

    override fun equals(other: Any?) = (this === other) ||
        (other is ClickableElement &&
            enabled == other.enabled &&
            interactionSource == other.interactionSource &&
            focusable == other.focusable &&
            semantics == other.semantics &&
            onClick === other.onClick) // compared by identity
}
