/*
 * Click handler that routes one of seven editor actions to FasScreensKt.handleAction, each time
 * with the same model, context, request code, state holder and revoke callback; kind selects only
 * the last argument. Kinds 0, 1 and 4 pass a BackgroundImageLoader constant, while kinds 2, 3 and
 * 5 and every other value pass a new FasEditorApplyConfirmRequest.
 */
package aldalin.diaodu;

import android.content.Context;

public final class ProfileResetAction implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final FasViewModel $model;
   public final Context $context;
   public final int $requestCode;
   public final androidx.compose.runtime.MutableState $stateHolder;
   /**
    * Passed through to handleAction; this class never invokes it itself.
    */
   public final kotlin.jvm.functions.Function0 $revokeAction;

   public ProfileResetAction(final FasViewModel $model, final Context $context, final int $requestCode, final androidx.compose.runtime.MutableState $stateHolder, final kotlin.jvm.functions.Function0 $revokeAction, final int kind) {
      this.kind = kind;
      this.$model = $model;
      this.$context = $context;
      this.$requestCode = $requestCode;
      this.$stateHolder = $stateHolder;
      this.$revokeAction = $revokeAction;
   }

   @Override
   public final Object invoke() {
       FasEditorApplyConfirmRequest editorState;
       kotlin.Unit result;
       // The mapping is 0 to tertiary, 1 to primary, 4 to secondary, 2 to DELETE_LAST_PROFILE, 3
       // to RESET_LAST_PROFILE and 5 to RESET_APP. Any other kind, including a negative one, takes
       // the default branch and sends DELETE_APP.
       switch (this.kind) {
           case 0:
               kotlin.jvm.functions.Function0 action = this.$revokeAction;
               // The action and type locals declared here are reused by the branches for kinds 1
               // and 4.
               BackgroundImageLoader type = BackgroundImageLoader.tertiary;
               FasScreensKt.handleAction(this.$model, this.$context, this.$requestCode, this.$stateHolder, action, type);
               result = kotlin.Unit.INSTANCE;
               return result;
           case 1:
               action = this.$revokeAction;
               type = BackgroundImageLoader.primary;
               FasScreensKt.handleAction(this.$model, this.$context, this.$requestCode, this.$stateHolder, action, type);
               result = kotlin.Unit.INSTANCE;
               return result;
           case 2:
               // A new request with -1 as its second argument is built on every click; kinds 3 and
               // 5 and the default branch build theirs the same way.
               editorState = new FasEditorApplyConfirmRequest(FasEditorState.DELETE_LAST_PROFILE, -1);
               FasScreensKt.handleAction(this.$model, this.$context, this.$requestCode, this.$stateHolder, this.$revokeAction, editorState);
               result = kotlin.Unit.INSTANCE;
               return result;
           case 3:
               editorState = new FasEditorApplyConfirmRequest(FasEditorState.RESET_LAST_PROFILE, -1);
               FasScreensKt.handleAction(this.$model, this.$context, this.$requestCode, this.$stateHolder, this.$revokeAction, editorState);
               result = kotlin.Unit.INSTANCE;
               return result;
           case 4:
               action = this.$revokeAction;
               type = BackgroundImageLoader.secondary;
               FasScreensKt.handleAction(this.$model, this.$context, this.$requestCode, this.$stateHolder, action, type);
               result = kotlin.Unit.INSTANCE;
               return result;
           case 5:
               editorState = new FasEditorApplyConfirmRequest(FasEditorState.RESET_APP, -1);
               FasScreensKt.handleAction(this.$model, this.$context, this.$requestCode, this.$stateHolder, this.$revokeAction, editorState);
               result = kotlin.Unit.INSTANCE;
               return result;
           // An unexpected kind value ends up here and sends a DELETE_APP request rather than
           // doing nothing.
           default:
               editorState = new FasEditorApplyConfirmRequest(FasEditorState.DELETE_APP, -1);
               FasScreensKt.handleAction(this.$model, this.$context, this.$requestCode, this.$stateHolder, this.$revokeAction, editorState);
               result = kotlin.Unit.INSTANCE;
               return result;
       }
   }
}
