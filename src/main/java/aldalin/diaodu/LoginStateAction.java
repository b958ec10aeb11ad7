/*
 * Click handler over three Compose states whose effect kind picks. Kind 0 writes false to the
 * first state, clears the second and sets the third to true. Every other kind copies the first
 * state's value into the second and sets the third to true.
 */
package aldalin.diaodu;

public final class LoginStateAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final androidx.compose.runtime.MutableState consecutiveReadFailures;
   public final androidx.compose.runtime.MutableState isDuBinderDead;
   public final androidx.compose.runtime.MutableState isTransactionFailed;

   public LoginStateAction(final androidx.compose.runtime.MutableState consecutiveReadFailures, final androidx.compose.runtime.MutableState isDuBinderDead, final androidx.compose.runtime.MutableState isTransactionFailed, final int kind) {
      this.kind = kind;
      this.consecutiveReadFailures = consecutiveReadFailures;
      this.isDuBinderDead = isDuBinderDead;
      this.isTransactionFailed = isTransactionFailed;
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0:
            // Kind 0 stores an empty String in the second state, while the other kinds store an
            // OfficialTunerOverview there.
            LoginActivity.writeFlag(this.consecutiveReadFailures, false);
            this.isDuBinderDead.setValue("");
            Boolean flag = true;
            this.isTransactionFailed.setValue(flag);
            break;
         case 1:
            // The cast throws ClassCastException if the first state holds anything other than an
            // OfficialTunerOverview; null passes through.
            OfficialTunerOverview overview = (OfficialTunerOverview)this.consecutiveReadFailures.getValue();
            this.isDuBinderDead.setValue(overview);
            Boolean shown = true;
            this.isTransactionFailed.setValue(shown);
            break;
         default:
            overview = (OfficialTunerOverview)this.consecutiveReadFailures.getValue();
            this.isDuBinderDead.setValue(overview);
            shown = true;
            this.isTransactionFailed.setValue(shown);
      }

      return kotlin.Unit.INSTANCE;
   }
}
