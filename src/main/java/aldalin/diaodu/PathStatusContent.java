/*
 * Composable body of the path-and-status card. It emits one column node holding a bold title, a
 * details text built from the display path, the config version and the config length, and a note
 * only when fasEnabled is false. The fields are final and are read on each invoke, so showing new
 * values takes a new instance. The node opens with startReusableNode, the four setters fill it,
 * and endNode closes it after the replace group.
 */
package aldalin.diaodu;

import androidx.compose.ui.text.font.FontWeight;
import android.content.Context;

public final class PathStatusContent implements kotlin.jvm.functions.Function2 {
   /**
    * Passed straight to Color(int) for the title, so it is read as a packed color value.
    */
   public final int uiColorRes;
   public final boolean fasEnabled;
   public final String displayPath;
   public final String globalVersion;
   /**
    * Only the length of this string is shown; it must not be null when the body runs.
    */
   public final String globalJson;
   /**
    * Used as the color of the details text exactly as given, with no conversion.
    */
   public final long labelColor;
   /**
    * Read only when fasEnabled is false, to resolve the note color.
    */
   public final Context context;

   public PathStatusContent(final int uiColorRes, final boolean fasEnabled, final String displayPath, final String globalVersion, final String globalJson, final long labelColor, final Context context) {
      this.uiColorRes = uiColorRes;
      this.fasEnabled = fasEnabled;
      this.displayPath = displayPath;
      this.globalVersion = globalVersion;
      this.globalJson = globalJson;
      this.labelColor = labelColor;
      this.context = context;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      // A changedArg that is not a Number fails this cast before anything is drawn.
      int changed = ((Number)changedArg).intValue();
      // When the low two bits of changed equal 2 and getSkipping() returns true, skipToGroupEnd() runs instead of the
      // whole body below.
      if ((changed & 3) == 2 && ((androidx.compose.runtime.Composer)composer).getSkipping()) {
         ((androidx.compose.runtime.Composer)composer).skipToGroupEnd();
      } else {
         androidx.compose.ui.Modifier padded = u.b_2.o(androidx.compose.ui.Modifier.Companion, 18);
         androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = u.h_2.g(12);
         androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(spacing, androidx.compose.ui.Alignment.Companion.getStart(), composer, 6);
         int hashCode = Long.hashCode(androidx.compose.runtime.s_2.t(composer));
         androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer)composer;
         androidx.compose.runtime.CompositionLocalMap locals = impl.getCurrentCompositionLocalMap();
         androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, padded);
         kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
         // Paired with the endNode() at the end of this branch; every path through the branch
         // reaches both calls.
         impl.startReusableNode();
         // Only one of createNode(factory) and useNode() runs. The five setter calls below run after either one
         // and keep this order.
         if (impl.getInserting()) {
            impl.createNode(factory);
         } else {
            impl.useNode();
         }

         androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer, measurePolicy);
         androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
         androidx.compose.runtime.s_2.w(composer, hashCode, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
         androidx.compose.runtime.s_2.D(androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer, materialized);
         // The title color is rebuilt from uiColorRes on every composition that is not skipped.
         long titleColor = androidx.compose.ui.graphics.ColorKt.Color(this.uiColorRes);
         androidx.compose.runtime.ProvidableCompositionLocal typographyKey = androidx.compose.material3.I1_2.b;
         androidx.compose.ui.text.TextStyle titleStyle = ((androidx.compose.material3.G1_2)impl.consume(typographyKey)).h;
         androidx.compose.material3.A1_2.b("路径与状态", null, titleColor, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572870, 0, 131002);
         // The fields are copied into locals once, so the text branches and the note check read
         // the same values.
         boolean fasEnabled = this.fasEnabled;
         String displayPath = this.displayPath;
         String globalVersion = this.globalVersion;
         String globalJson = this.globalJson;
         String details;
         // The two branches differ only in the coverage sentence, where the fasEnabled text lists
         // one more item. Example: with a globalJson of 1024 characters, the size line shows 1024
         // in either branch.
         if (fasEnabled) {
            int length = globalJson.length();
            details = A0.l_2.t("路径: ", displayPath, "\n配置版本: ", globalVersion, "\n配置大小: ")
                    .append(length)
                    .append(" 字符\n当前入口覆盖模式主配置、FAS 应用表、BPF自定义线程规则、categories 场景分类规则。")
                    .toString();
         } else {
            int length = globalJson.length();
            details = A0.l_2.t("路径: ", displayPath, "\n配置版本: ", globalVersion, "\n配置大小: ")
                    .append(length)
                    .append(" 字符\n当前入口覆盖模式主配置、BPF自定义线程规则、categories 场景分类规则。")
                    .toString();
         }

         androidx.compose.ui.text.TextStyle bodyStyle = ((androidx.compose.material3.G1_2)impl.consume(typographyKey)).l;
         // The details text takes labelColor as given and passes no font weight, so only the title
         // is bold.
         androidx.compose.material3.A1_2.b(details, null, this.labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
         // The optional note sits between startReplaceGroup and the first endReplaceGroup(), so both calls are reached
         // whether or not the note is drawn.
         impl.startReplaceGroup(-1868595274);
         // The free version shows a note instead of the FAS entry.
         if (!fasEnabled) {
            // The note color comes from a resource looked up on the stored Context, so context
            // must still be usable while this runs.
            androidx.compose.material3.A1_2.b("免费版已隐藏 FAS 入口；动态调频相关能力仅在已授权状态下开放。", null, androidx.compose.ui.graphics.ColorKt.Color(this.context.getColor(2131034911)), 0L, null, 0L, null, 0L, 0, false, 0, 0, ((androidx.compose.material3.G1_2)impl.consume(typographyKey)).l, composer, 6, 0, 131066);
         }

         impl.endReplaceGroup();
         // endNode comes after endReplaceGroup because the replace group was opened inside this
         // node.
         impl.endNode();
      }

      return kotlin.Unit.INSTANCE;
   }
}
