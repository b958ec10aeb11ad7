// Library code (material3 TextField: the "Container" slot, a Box laid out with the container
// modifier and its label-position style) that the minifier merged into RouteContentLambda as its
// kind 0; kept for reference, not built.
0 -> {
    // As in RouteContent, second holds the changed flags and first the composer. Low bits equal to
    // 2 let the group be skipped.
    val flags = (second as Number).toInt()
    val shouldRender = (flags and 3) != 2
    val changedBit = flags and 1
    val composer = first as androidx.compose.runtime.ComposerImpl
    if (composer.shouldExecute(shouldRender, changedBit)) {
        // The modifier starts from D_2.l with "Container", then l_2.e adds O.e_2, which is built
        // from the state property, the padding and the style derived from the label position.
        val container = D_2.l(androidx.compose.ui.Modifier.Companion, "Container")
        val property = MutableStateValueProperty(state as MutableState)
        val style = ContainerStyles.from(lambda1 as TextFieldLabelPosition)
        val padding = lambda2 as androidx.compose.foundation.layout.PaddingValues
        val modifier = androidx.compose.ui.draw.l_2.e(container, O.e_2(property, padding, style, 8))
        val content = lambda3 as androidx.compose.runtime.internal.ComposableLambda
        // The measure policy comes from u.l_2.d with c_2.b and true.
        val measurePolicy = u.l_2.d(androidx.compose.ui.c_2.b, true)
        val keyHash = androidx.compose.runtime.s_2.s(composer)
        val locals = composer.currentCompositionLocalMap
        val materialized = androidx.compose.ui.a_2.c(composer, modifier)
        val nodeFactory = androidx.compose.ui.node.p_2.b
        // The node is created or reused and then configured in the fixed order: policy, locals,
        // hash, modifier. The content runs inside the node, with 0 as its flags, so it becomes
        // this node's children.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, measurePolicy)
        androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, locals)
        val setKeyHash = androidx.compose.ui.node.p_2.g
        // The key hash is set only when inserting or when the remembered value differs.
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            A0.l_2.x(keyHash, composer, keyHash, setKeyHash)
        }
        androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, materialized)
        content.invoke(composer, 0)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    return unit
}
