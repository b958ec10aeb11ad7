package aldalin.diaodu;

import android.content.Context;

public final class ResetStateAction implements R2.a_2 {
   public final FasEditorConfirmRequest $state;
   public final androidx.compose.runtime.h0_2 $stateHolder;
   public final FasViewModel $model;
   public final Context $context;
   public final int $requestCode;
   public final R2.a_2 $revokeAction;

   public ResetStateAction(final FasEditorConfirmRequest $state, final androidx.compose.runtime.h0_2 $stateHolder, final FasViewModel $model, final Context $context, final int $requestCode, final R2.a_2 $revokeAction) {
      this.$state = $state;
      this.$stateHolder = $stateHolder;
      this.$model = $model;
      this.$context = $context;
      this.$requestCode = $requestCode;
      this.$revokeAction = $revokeAction;
   }

   @Override
   public final Object invoke() {
      androidx.compose.runtime.h0_2 stateHolder = this.$stateHolder;
      // The holder is cleared before handleAction runs, so the pending request is gone even if
      // handleAction throws, and handleAction sees the holder empty.
      stateHolder.setValue(null);
      // The request wraps the confirm request captured at construction, not the holder's current
      // value.
      ApplyConfirmedRequest request = new ApplyConfirmedRequest(this.$state);
      FasScreensKt.handleAction(this.$model, this.$context, this.$requestCode, stateHolder, this.$revokeAction, request);
      return F2.I_2.a;
   }
}
