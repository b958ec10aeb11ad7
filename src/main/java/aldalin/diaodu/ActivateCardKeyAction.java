/*
 * Click handler that reads the card key from a Compose state when it is invoked and passes it to
 * UserCenterViewModel.activateCardKey, then returns Unit.
 */
package aldalin.diaodu;

public final class ActivateCardKeyAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final UserCenterViewModel $model;
   public final androidx.compose.runtime.MutableState $cardKey;

   public ActivateCardKeyAction(final UserCenterViewModel $model, final androidx.compose.runtime.MutableState $cardKey, final int kind) {
      this.kind = kind;
      this.$model = $model;
      this.$cardKey = $cardKey;
   }

   @Override
   public final Object invoke() {
      String cardKey;
      // Both branches do the same work, so kind does not change the result; the key is read at
      // click time, not when the handler is built.
      switch (this.kind) {
         case 0:
            cardKey = (String)this.$cardKey.getValue();
            this.$model.activateCardKey(cardKey);
            break;
         default:
            cardKey = (String)this.$cardKey.getValue();
            this.$model.activateCardKey(cardKey);
      }

      return kotlin.Unit.INSTANCE;
   }
}
