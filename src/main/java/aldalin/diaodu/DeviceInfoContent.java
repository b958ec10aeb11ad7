package aldalin.diaodu;

/**
 * Device card: a title, then a block built by TextLambda with kind 4 from $dpi and $colorState.
 */
public final class DeviceInfoContent implements R2.e_2 {
   public final int $labelColor;
   public final long $dpi;
   public final androidx.compose.runtime.u1_2 $colorState;

   public DeviceInfoContent(final int $labelColor, final long $dpi, final androidx.compose.runtime.h0_2 $colorState) {
      this.$labelColor = $labelColor;
      this.$dpi = $dpi;
      this.$colorState = $colorState;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2)composerArg;
      int changed = ((Number)changedArg).intValue();
      // This is the same rule as in the path card. If the low two bits equal 2 and E() is true,
      // only W() runs.
      if ((changed & 3) == 2 && ((androidx.compose.runtime.r_2)composer).E()) {
         ((androidx.compose.runtime.r_2)composer).W();
      } else {
         androidx.compose.runtime.k0_2 marker = androidx.compose.runtime.t_2.a;
         androidx.compose.ui.p_2 modifierCompanion = androidx.compose.ui.s_2.Companion;
         androidx.compose.ui.s_2 padded = u.b_2.o(modifierCompanion, 16);
         u.c_2 arrangement = u.h_2.c;
         // Unlike the path card, this column takes its arrangement from u.h_2.c rather than a
         // spacing of 12, and it passes 0 as the last argument.
         u.s_2 measurePolicy = u.r_2.a(arrangement, androidx.compose.ui.c_2.m, composer, 0);
         int hashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
         androidx.compose.runtime.r_2 impl = (androidx.compose.runtime.r_2)composer;
         androidx.compose.runtime.B0_2 locals = impl.l();
         androidx.compose.ui.s_2 materialized = androidx.compose.ui.a_2.c(composer, padded);
         androidx.compose.ui.node.M_2 factory = androidx.compose.ui.node.p_2.b;
         impl.f0();
         // Either k(factory) or p0() runs. The setter calls that follow run in both cases and must
         // keep this order.
         if (impl.S) {
            impl.k(factory);
         } else {
            impl.p0();
         }

         androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.f, composer, measurePolicy);
         androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.e, composer, locals);
         androidx.compose.runtime.s_2.w(composer, hashCode, androidx.compose.ui.node.p_2.g);
         androidx.compose.runtime.s_2.z(composer, androidx.compose.ui.node.p_2.h);
         androidx.compose.runtime.s_2.D(androidx.compose.ui.node.p_2.d, composer, materialized);
         long titleColor = androidx.compose.ui.graphics.O_2.c(this.$labelColor);
         androidx.compose.runtime.v1_2 typographyKey = androidx.compose.material3.I1_2.a;
         h0.Z titleStyle = ((androidx.compose.material3.G1_2)((androidx.compose.runtime.r_2)composer).j(typographyKey)).h;
         androidx.compose.material3.A1_2.b("当前设备", null, titleColor, 0L, l0.q_2.i, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
         u.b_2.d(composer, u.v0_2.e(modifierCompanion, 4));
         androidx.compose.foundation.text.selection.c0_2.b(null, L.r_2.d(2035643530, new TextLambda(this.$dpi, this.$colorState, 4), composer), composer, 48);
         // This is the only closing p call here, because this card has no b0 and p(false) pair
         // around optional content.
         impl.p(true);
      }

      return F2.I_2.a;
   }
}
