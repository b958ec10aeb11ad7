/*
 * Confirm handler that clears the given state holder, wraps the stored request in an
 * ApplyConfirmedRequest and passes it to FasScreensKt.handleAction along with the stored model,
 * context, request code and callback.
 */
package aldalin.diaodu;

import android.content.Context;

public final class ResetStateAction implements kotlin.jvm.functions.Function0 {
   public final FasEditorConfirmRequest state;
   public final androidx.compose.runtime.MutableState stateHolder;
   public final FasViewModel model;
   public final Context context;
   public final int requestCode;
   public final kotlin.jvm.functions.Function0 revokeAction;

   /**
    * The request is kept as given and read only when the handler is invoked.
    */
   public ResetStateAction(final FasEditorConfirmRequest state, final androidx.compose.runtime.MutableState stateHolder, final FasViewModel model, final Context context, final int requestCode, final kotlin.jvm.functions.Function0 revokeAction) {
      this.state = state;
      this.stateHolder = stateHolder;
      this.model = model;
      this.context = context;
      this.requestCode = requestCode;
      this.revokeAction = revokeAction;
   }

   @Override
   public final Object invoke() {
      androidx.compose.runtime.MutableState stateHolder = this.stateHolder;
      // The holder is cleared before handleAction runs, and that same holder is passed in, so
      // handleAction sees null rather than the old request.
      stateHolder.setValue(null);
      ApplyConfirmedRequest request = new ApplyConfirmedRequest(this.state);
      FasScreensKt.handleAction(this.model, this.context, this.requestCode, stateHolder, this.revokeAction, request);
      return kotlin.Unit.INSTANCE;
   }
}
