package aldalin.diaodu;

/**
 * Runs renderPathSetting again with the values captured at construction. Only the composer comes
 * from the call.
 */
public final class PathSettingsContent implements R2.e_2 {
   public final int $titleRes;
   public final String $label;
   public final boolean $description;
   public final boolean $default;
   public final h0.Z $modifier;
   public final R2.c_2 $onClick;
   public final String $displayPath;
   public final boolean $enabled;
   public final boolean $canPasteImport;
   public final h0.Z $modifier1;
   public final R2.c_2 $onPasteImport;

   /**
    * Fields are passed on in the order renderPathSetting takes them, so their positions must match
    * its parameter list.
    */
   public PathSettingsContent(final int $titleRes, final String $label, final boolean $description, final boolean $default, final h0.Z $modifier, final R2.c_2 $onClick, final String $displayPath, final boolean $enabled, final boolean $canPasteImport, final h0.Z $modifier1, final R2.c_2 $onPasteImport, final int changed) {
      this.$titleRes = $titleRes;
      this.$label = $label;
      this.$description = $description;
      this.$default = $default;
      this.$modifier = $modifier;
      this.$onClick = $onClick;
      this.$displayPath = $displayPath;
      this.$enabled = $enabled;
      this.$canPasteImport = $canPasteImport;
      this.$modifier1 = $modifier1;
      this.$onPasteImport = $onPasteImport;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2)composerArg;
      // Recomposes the path setting with updated changed flags.
      int flags = androidx.compose.runtime.s_2.G(1572913);
      settings.SettingsHelper.renderPathSetting(this.$titleRes, this.$label, this.$description, this.$default, this.$modifier, this.$onClick, this.$displayPath, this.$enabled, this.$canPasteImport, this.$modifier1, this.$onPasteImport, composer, flags);
      return F2.I_2.a;
   }
}
