/*
 * Composable lambda that keeps a snapshot of setting-row arguments and, when invoked, forwards all
 * of them to SettingItemRow with the given Composer.
 */
package aldalin.diaodu;

public final class PathSettingsContent implements kotlin.jvm.functions.Function2 {
   public final int titleRes;
   public final String label;
   public final boolean description;
   public final boolean firstEnabled;
   public final androidx.compose.ui.text.TextStyle modifier;
   public final kotlin.jvm.functions.Function1 onClick;
   public final String displayPath;
   public final boolean enabled;
   public final boolean canPasteImport;
   public final androidx.compose.ui.text.TextStyle modifier1;
   public final kotlin.jvm.functions.Function1 onPasteImport;

   /**
    * The trailing changed argument is not stored; invoke derives its own flags instead.
    */
   public PathSettingsContent(final int titleRes, final String label, final boolean description, final boolean firstEnabled, final androidx.compose.ui.text.TextStyle modifier, final kotlin.jvm.functions.Function1 onClick, final String displayPath, final boolean enabled, final boolean canPasteImport, final androidx.compose.ui.text.TextStyle modifier1, final kotlin.jvm.functions.Function1 onPasteImport, final int changed) {
      this.titleRes = titleRes;
      this.label = label;
      this.description = description;
      this.firstEnabled = firstEnabled;
      this.modifier = modifier;
      this.onClick = onClick;
      this.displayPath = displayPath;
      this.enabled = enabled;
      this.canPasteImport = canPasteImport;
      this.modifier1 = modifier1;
      this.onPasteImport = onPasteImport;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // changedArg is never read, so the flags passed below are the same on every call; an
      // argument that is not a Composer fails this cast.
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
      // Recomposes the path setting with updated changed flags.
      int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1572913);
      // The arguments go through in constructor order, followed by the composer and the flags, and
      // both Function1 callbacks are passed on without being called here.
      app.cpufreq.AppStrategyScreenKt.SettingItemRow(this.titleRes, this.label, this.description, this.firstEnabled, this.modifier, this.onClick, this.displayPath, this.enabled, this.canPasteImport, this.modifier1, this.onPasteImport, composer, flags);
      return kotlin.Unit.INSTANCE;
   }
}
