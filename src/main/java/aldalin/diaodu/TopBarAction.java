/*
 * Single click handler for top-bar and menu items, where kind selects one action on the held
 * activity. Kinds 0 to 23 each return from their own case, and any other kind leaves the switch
 * and applies the theme through BackgroundImageLoader.applyTheme. Many kinds either refresh the
 * top bar or navigate back, several open an external link with a message string, and kind 23 logs
 * the user out.
 */
package aldalin.diaodu;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.Toast;
import aldalin.diaodu.utils.ApiClient;

public final class TopBarAction implements kotlin.jvm.functions.Function0 {
   /**
    * Any value outside 0 to 23 is accepted and means the theme is applied.
    */
   public final int kind;
   public final AldalinComposeActivity activity;

   public TopBarAction(final AldalinComposeActivity activity, final int kind) {
      this.kind = kind;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
       kotlin.Unit result;
       switch (this.kind) {
           // Kind 20 does the same as kind 16, and kind 21 the same as kind 17; the boolean that
           // openExternalLink returns is ignored here.
           case 20:
               this.activity.openExternalLink("https://h5.shop.example/ProductEn/Index/0000000000000000", "\u65e0\u6cd5\u6253\u5f00\u6d41\u91cf\u5361\u9875\u9762");
               result = kotlin.Unit.INSTANCE;
               return result;
           case 21:
               this.activity.openExternalLink("https://qr.alipay.com/PAYMENT_CODE_PLACEHOLDER", "\u65e0\u6cd5\u6253\u5f00\u6253\u8d4f\u9875\u9762");
               result = kotlin.Unit.INSTANCE;
               return result;
           case 22:
               // Unlike kinds 15 and 19, a false return here gets no follow-up Toast; only the
               // message argument differs.
               this.activity.openExternalLink("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=123456789&card_type=group&source=qrcode", "\u8bf7\u52a0\u5165 QQ \u7fa4 123456789 \u83b7\u53d6\u5361\u5bc6");
               result = kotlin.Unit.INSTANCE;
               return result;
           case 23:
               // Log out: clear stored user data and restart at the login screen.
               SharedPreferences.Editor editor = this.activity.getSharedPreferences("user_prefs", Context.MODE_PRIVATE).edit();
               // apply() updates the in-memory preferences at once and writes to disk in the
               // background, so the login screen started below already sees the cleared data.
               editor.clear().apply();
               // The static token is cleared as well, because it is held outside the preferences
               // and the clear above does not touch it.
               ApiClient.authToken = null;
               Toast.makeText(this.activity, "\u5df2\u9000\u51fa\u767b\u5f55", Toast.LENGTH_SHORT).show();
               // finish() runs after startActivity, so this activity is removed only once the
               // login screen launch has been requested.
               Intent intent = new Intent(this.activity, LoginActivity.class);
               intent.addFlags(268468224);
               this.activity.startActivity(intent);
               this.activity.finish();
               result = kotlin.Unit.INSTANCE;
               return result;
           case 0:
               // The result of handleUnauthorized is returned as it is, not replaced by kotlin.Unit.INSTANCE.
               return AldalinComposeActivity.handleUnauthorized(this.activity);
           // Odd kinds 1 to 11 and kinds 12 and 13 refresh the top bar, while even kinds 2 to 10
           // go back.
           case 1:
               this.activity.triggerTopBarRefresh();
               result = kotlin.Unit.INSTANCE;
               return result;
           case 2:
               // handleNavigationBack and triggerTopBarRefresh take no arguments, so the kind
               // number is not passed on.
               this.activity.handleNavigationBack();
               result = kotlin.Unit.INSTANCE;
               return result;
           case 3:
               this.activity.triggerTopBarRefresh();
               result = kotlin.Unit.INSTANCE;
               return result;
           case 4:
               this.activity.handleNavigationBack();
               result = kotlin.Unit.INSTANCE;
               return result;
           case 5:
               this.activity.triggerTopBarRefresh();
               result = kotlin.Unit.INSTANCE;
               return result;
           case 6:
               this.activity.handleNavigationBack();
               result = kotlin.Unit.INSTANCE;
               return result;
           case 7:
               this.activity.triggerTopBarRefresh();
               result = kotlin.Unit.INSTANCE;
               return result;
           case 8:
               this.activity.handleNavigationBack();
               result = kotlin.Unit.INSTANCE;
               return result;
           case 9:
               this.activity.triggerTopBarRefresh();
               result = kotlin.Unit.INSTANCE;
               return result;
           case 10:
               this.activity.handleNavigationBack();
               result = kotlin.Unit.INSTANCE;
               return result;
           case 11:
               this.activity.triggerTopBarRefresh();
               result = kotlin.Unit.INSTANCE;
               return result;
           case 12:
               this.activity.triggerTopBarRefresh();
               result = kotlin.Unit.INSTANCE;
               return result;
           case 13:
               this.activity.triggerTopBarRefresh();
               result = kotlin.Unit.INSTANCE;
               return result;
           case 14:
               AldalinComposeActivity host = this.activity;
               // The app-scheme link is tried first, and the web page is opened only when that
               // returns false, with the same message string; kind 18 repeats this.
               if (!host.openExternalLink("coolmarket://u/10000", "\u65e0\u6cd5\u6253\u5f00\u9177\u5b89\u4e3b\u9875")) {
                   host.openExternalLink("https://www.coolapk.com/u/10000", "\u65e0\u6cd5\u6253\u5f00\u9177\u5b89\u4e3b\u9875");
               }

               result = kotlin.Unit.INSTANCE;
               return result;
           case 15:
               host = this.activity;
               // If the app link returns false, a Toast is shown instead of a second link; kind 19
               // repeats this.
               if (!host.openExternalLink("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=123456789&card_type=group&source=qrcode", "\u65e0\u6cd5\u6253\u5f00 QQ \u7fa4")) {
                   Toast.makeText(host, "\u8bf7\u52a0\u5165 QQ \u7fa4\uFF1A123456789", Toast.LENGTH_SHORT).show();
               }

               result = kotlin.Unit.INSTANCE;
               return result;
           case 16:
               // Kinds 16 and 17 ignore whether the link opened.
               this.activity.openExternalLink("https://h5.shop.example/ProductEn/Index/0000000000000000", "\u65e0\u6cd5\u6253\u5f00\u6d41\u91cf\u5361\u9875\u9762");
               result = kotlin.Unit.INSTANCE;
               return result;
           case 17:
               this.activity.openExternalLink("https://qr.alipay.com/PAYMENT_CODE_PLACEHOLDER", "\u65e0\u6cd5\u6253\u5f00\u6253\u8d4f\u9875\u9762");
               result = kotlin.Unit.INSTANCE;
               return result;
           case 18:
               host = this.activity;
               if (!host.openExternalLink("coolmarket://u/10000", "\u65e0\u6cd5\u6253\u5f00\u9177\u5b89\u4e3b\u9875")) {
                   host.openExternalLink("https://www.coolapk.com/u/10000", "\u65e0\u6cd5\u6253\u5f00\u9177\u5b89\u4e3b\u9875");
               }

               result = kotlin.Unit.INSTANCE;
               return result;
           case 19:
               host = this.activity;
               if (!host.openExternalLink("mqqapi://card/show_pslcard?src_type=internal&version=1&uin=123456789&card_type=group&source=qrcode", "\u65e0\u6cd5\u6253\u5f00 QQ \u7fa4")) {
                   Toast.makeText(host, "\u8bf7\u52a0\u5165 QQ \u7fa4\uFF1A123456789", Toast.LENGTH_SHORT).show();
               }

               result = kotlin.Unit.INSTANCE;
               return result;
       }

       // Reached only by kinds outside 0 to 23, because every listed case returns.
       BackgroundImageLoader.applyTheme(this.activity);
       result = kotlin.Unit.INSTANCE;
       return result;
   }
}
