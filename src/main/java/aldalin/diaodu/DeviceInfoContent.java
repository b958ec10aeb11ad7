package aldalin.diaodu;

import androidx.compose.ui.text.font.FontWeight;

/**
 * Device card: a title, then a block built by TextLambda with kind 4 from dpi and colorState.
 */
public final class DeviceInfoContent implements kotlin.jvm.functions.Function2 {
   public final int labelColor;
   public final long dpi;
   public final androidx.compose.runtime.State colorState;

   public DeviceInfoContent(final int labelColor, final long dpi, final androidx.compose.runtime.State colorState) {
      this.labelColor = labelColor;
      this.dpi = dpi;
      this.colorState = colorState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      int changed = ((Number)changedArg).intValue();
      // This is the same rule as in the path card. If the low two bits equal 2 and getSkipping() is true,
      // only skipToGroupEnd() runs.
      if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer)composer).getSkipping()) {
         ((androidx.compose.runtime.Composer)composer).skipToGroupEnd();
      } else {
         androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
         androidx.compose.ui.Modifier padded = u.b_2.o(modifierCompanion, 16);
         androidx.compose.foundation.layout.Arrangement.Vertical arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
         // Unlike the path card, this column takes its arrangement from androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop() rather than a
         // spacing of 12, and it passes 0 as the last argument.
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangement, androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
         int hashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
         androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer)composer;
         androidx.compose.runtime.CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
         kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         impl.startReusableNode();
         // Either createNode(factory) or useNode() runs. The setter calls that follow run in both cases and must
         // keep this order.
         if (impl.getInserting()) {
            impl.createNode(factory);
         } else {
            impl.useNode();
         }

         androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
         androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
         androidx.compose.runtime.s_2.w(composer, hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
         androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
         long titleColor = androidx.compose.ui.graphics.ColorKt.Color(this.labelColor);
         androidx.compose.runtime.ProvidableCompositionLocal typographyKey = androidx.compose.material3.I1_2.b;
         androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.G1_2)((androidx.compose.runtime.Composer)composer).consume(typographyKey)).h;
         androidx.compose.material3.A1_2.b("当前设备", null, titleColor, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
         u.b_2.d(composer, u.v0_2.e(modifierCompanion, 4));
         androidx.compose.foundation.text.selection.c0_2.b(null, L.r_2.d(2035643530, new TextLambda(this.dpi, this.colorState, 4), composer), composer, 48);
         // This is the only closing endNode() call here, because this card has no startReplaceGroup and endReplaceGroup() pair
         // around optional content.
         impl.endNode();
      }

      return kotlin.Unit.INSTANCE;
   }
}
