/*
 * Supplies fixed pieces of Compose content chosen by an integer kind. Most kinds pass one constant
 * string to A1_2.b, and kind 9 also passes FontWeight.Companion.getBold(). Kinds 13 and 14 call
 * AppUiHelpers.appearanceSettings, and kinds 10 and 12 draw nothing. Callers use the public static
 * instances for kinds 0 to 23, or build one from a Context, which gives kind 24 and lands in the
 * default branch. Each invoke casts its arguments and applies the same skip check on the low two
 * bits of the second argument. It then makes at most one call and returns kotlin.Unit.INSTANCE.
 */
package aldalin.diaodu;

import android.content.Context;
import androidx.compose.material3.A1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Maps a fixed kind number to one label or body. invoke casts its first argument to Composer and its
 * second to Number, so any other argument types fail before anything is drawn. Each constant below
 * is a separate kind, even where two of them render the same text.
 */
public final class ComposableTextLambda implements kotlin.jvm.functions.Function2 {
    /**
     * The 24 shared instances hold kinds 0 to 23, one for each explicit switch case. Since kind is
     * final and is the only field, an instance draws the same thing on every invoke.
     */
    public static final ComposableTextLambda RESET_PASSWORD_TITLE = new ComposableTextLambda(0);
    public static final ComposableTextLambda NEW_PASSWORD_LABEL = new ComposableTextLambda(1);
    public static final ComposableTextLambda PASSWORD_LABEL = new ComposableTextLambda(2);
    public static final ComposableTextLambda EMAIL_LABEL = new ComposableTextLambda(3);
    public static final ComposableTextLambda VERIFICATION_CODE_LABEL = new ComposableTextLambda(4);
    /**
     * Kind 5 makes exactly the call kind 4 makes, with the same string and the same flags.
     */
    public static final ComposableTextLambda VERIFICATION_CODE_LABEL_2 = new ComposableTextLambda(5);
    /**
     * Kinds 3, 6 and 11 all draw the same string with the same flags.
     */
    public static final ComposableTextLambda EMAIL_LABEL_2 = new ComposableTextLambda(6);
    public static final ComposableTextLambda FIND_USERNAME_TITLE = new ComposableTextLambda(7);
    public static final ComposableTextLambda USERNAME_LABEL = new ComposableTextLambda(8);
    public static final ComposableTextLambda APPEARANCE_STYLE_TITLE = new ComposableTextLambda(9);
    /**
     * Kinds 10 and 12 emit no call at all. After the skip check their cases simply return.
     */
    public static final ComposableTextLambda EMPTY_CONTENT = new ComposableTextLambda(10);
    public static final ComposableTextLambda EMAIL_LABEL_3 = new ComposableTextLambda(11);
    public static final ComposableTextLambda EMPTY_CONTENT_2 = new ComposableTextLambda(12);
    /**
     * Kinds 13 and 14 make the identical appearanceSettings call with 0 as the second argument.
     */
    public static final ComposableTextLambda COMPOSABLE_CONTENT = new ComposableTextLambda(13);
    public static final ComposableTextLambda COMPOSABLE_CONTENT_2 = new ComposableTextLambda(14);
    public static final ComposableTextLambda FAS_RAW_JSON_LABEL = new ComposableTextLambda(15);
    /**
     * Kinds 16, 17, 19 and 20 make one identical call.
     */
    public static final ComposableTextLambda APP_SEARCH_PLACEHOLDER = new ComposableTextLambda(16);
    public static final ComposableTextLambda APP_SEARCH_PLACEHOLDER_2 = new ComposableTextLambda(17);
    public static final ComposableTextLambda CARD_KEY_PLACEHOLDER = new ComposableTextLambda(18);
    public static final ComposableTextLambda APP_SEARCH_PLACEHOLDER_3 = new ComposableTextLambda(19);
    public static final ComposableTextLambda APP_SEARCH_PLACEHOLDER_4 = new ComposableTextLambda(20);
    public static final ComposableTextLambda CARD_KEY_PLACEHOLDER_2 = new ComposableTextLambda(21);
    public static final ComposableTextLambda DEFAULT_MODE_HINT = new ComposableTextLambda(22);
    public static final ComposableTextLambda WALLPAPER_PERMISSION_TITLE = new ComposableTextLambda(23);
    /**
     * Selects the switch case in invoke. Values 0 to 23 reach their own cases, and any other
     * value, including 24 and negatives, falls to default.
     */
    public final int kind;

    /**
     * No range check is made, so new ComposableTextLambda(99) behaves exactly like an instance
     * built from a Context.
     */
    public ComposableTextLambda(int kind) {
        this.kind = kind;
    }

    // Instances built with a context always render the wallpaper-mode hint (default branch).
    public ComposableTextLambda(Context context) {
        // 24 is one past the last explicit case, 23, which is what sends these instances to
        // default.
        this.kind = 24;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        int kind = this.kind;
        // This one Unit value is returned on every path, whether the case drew, skipped or did
        // nothing.
        kotlin.Unit kotlinUnit = kotlin.Unit.INSTANCE;

        // Each case repeats the cast, the skip check and the call instead of sharing them. A
        // change to the skip rule has to be made in all 25 branches.
        switch (kind) {
            case 0:
                // A null first argument gets through this cast. It fails at getSkipping() only
                // when the low bits are 2, and otherwise reaches A1_2.b as null. A null second
                // argument always throws at intValue().
                Composer composer = (Composer) composerArg;
                // Only bits 0 and 1 of the second argument are tested. When they equal 2 and getSkipping()
                // on the composer returns true, the branch calls skipToGroupEnd() and returns without
                // drawing. With those bits at 0, 1 or 3, the text is always passed on. The cast to Composer
                // happens only inside this check.
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.getSkipping()) {
                        composerImpl.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                // Every text case except 9 and default passes the same trailing values 6, 0 and
                // 262142, so between those cases only the string differs. The positional nulls, 0L
                // and 0 values must keep their order.
                A1_2.b("重置密码", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                return kotlinUnit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                // For example, a second argument of 6 gives 6 & 3 = 2, so a skipping composer
                // returns here. A value of 7 gives 3 and 4 gives 0, and both go on to drawing.
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl2 = (Composer) composer2;
                    if (composerImpl2.getSkipping()) {
                        composerImpl2.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                A1_2.b("新密码", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                return kotlinUnit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl3 = (Composer) composer3;
                    if (composerImpl3.getSkipping()) {
                        composerImpl3.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                A1_2.b("密码", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                return kotlinUnit;
            case 3:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl4 = (Composer) composer4;
                    if (composerImpl4.getSkipping()) {
                        composerImpl4.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                A1_2.b("电子邮箱", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                return kotlinUnit;
            case 4:
                Composer composer5 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl5 = (Composer) composer5;
                    if (composerImpl5.getSkipping()) {
                        composerImpl5.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                A1_2.b("验证码", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                return kotlinUnit;
            case 5:
                Composer composer6 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl6 = (Composer) composer6;
                    if (composerImpl6.getSkipping()) {
                        composerImpl6.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                A1_2.b("验证码", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                return kotlinUnit;
            case 6:
                Composer composer7 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl7 = (Composer) composer7;
                    if (composerImpl7.getSkipping()) {
                        composerImpl7.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                A1_2.b("电子邮箱", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                return kotlinUnit;
            case 7:
                Composer composer8 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl8 = (Composer) composer8;
                    if (composerImpl8.getSkipping()) {
                        composerImpl8.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                A1_2.b("找回用户名", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                return kotlinUnit;
            case 8:
                Composer composer9 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl9 = (Composer) composer9;
                    if (composerImpl9.getSkipping()) {
                        composerImpl9.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                A1_2.b("用户名", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                return kotlinUnit;
            case 9:
                Composer composer10 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl10 = (Composer) composer10;
                    if (composerImpl10.getSkipping()) {
                        composerImpl10.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                // The result is discarded. This statement only touches FontWeight.Companion before
                // getBold() is read in the call below.
                androidx.compose.ui.text.font.FontWeight.Companion.getClass();
                // The flags change in step with the extra FontWeight.Companion.getBold() argument: 1572870 is 6 plus
                // 1572864, and 262078 is 262142 with the bit of value 64 cleared. If that argument
                // is dropped, both numbers must go back to 6 and 262142.
                A1_2.b("选择初始外观风格", null, 0L, 0L, FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, composer10, 1572870, 0, 262078);
                return kotlinUnit;
            case 10:
                Composer composer11 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl11 = (Composer) composer11;
                    if (composerImpl11.getSkipping()) {
                        composerImpl11.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                // Even when the composer is not skipping, kind 10 returns without any call, so it
                // never draws.
                return kotlinUnit;
            case 11:
                Composer composer12 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl12 = (Composer) composer12;
                    if (composerImpl12.getSkipping()) {
                        composerImpl12.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                A1_2.b("电子邮箱", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                return kotlinUnit;
            case 12:
                Composer composer13 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl13 = (Composer) composer13;
                    if (composerImpl13.getSkipping()) {
                        composerImpl13.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                // Kind 12 acts like kind 10: nothing is emitted, whatever the second argument is.
                return kotlinUnit;
            case 13:
                Composer composer14 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl14 = (Composer) composer14;
                    if (composerImpl14.getSkipping()) {
                        composerImpl14.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                // The incoming second argument is not forwarded. appearanceSettings gets the
                // literal 0 whatever the caller passed.
                app.cpufreq.AppUiHelpers.appearanceSettings(composer14, 0);
                return kotlinUnit;
            case 14:
                Composer composer15 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl15 = (Composer) composer15;
                    if (composerImpl15.getSkipping()) {
                        composerImpl15.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                app.cpufreq.AppUiHelpers.appearanceSettings(composer15, 0);
                return kotlinUnit;
            case 15:
                Composer composer16 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl16 = (Composer) composer16;
                    if (composerImpl16.getSkipping()) {
                        composerImpl16.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                A1_2.b("FAS 原始 JSON", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                return kotlinUnit;
            case 16:
                Composer composer17 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl17 = (Composer) composer17;
                    if (composerImpl17.getSkipping()) {
                        composerImpl17.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                A1_2.b("搜索应用名称或包名", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                return kotlinUnit;
            case 17:
                Composer composer18 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl18 = (Composer) composer18;
                    if (composerImpl18.getSkipping()) {
                        composerImpl18.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                A1_2.b("搜索应用名称或包名", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                return kotlinUnit;
            // Kinds 18 and 21 make one identical call.
            case 18:
                Composer composer19 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl19 = (Composer) composer19;
                    if (composerImpl19.getSkipping()) {
                        composerImpl19.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                A1_2.b("输入卡密", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                return kotlinUnit;
            case 19:
                Composer composer20 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl20 = (Composer) composer20;
                    if (composerImpl20.getSkipping()) {
                        composerImpl20.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                A1_2.b("搜索应用名称或包名", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                return kotlinUnit;
            case 20:
                Composer composer21 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl21 = (Composer) composer21;
                    if (composerImpl21.getSkipping()) {
                        composerImpl21.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                A1_2.b("搜索应用名称或包名", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                return kotlinUnit;
            case 21:
                Composer composer22 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl22 = (Composer) composer22;
                    if (composerImpl22.getSkipping()) {
                        composerImpl22.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                A1_2.b("输入卡密", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                return kotlinUnit;
            case 22:
                Composer composer23 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl23 = (Composer) composer23;
                    if (composerImpl23.getSkipping()) {
                        composerImpl23.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                // This longer body text uses the same flags and empty style arguments as the short
                // labels.
                A1_2.b("这里只改应用默认模式，不直接编辑线程角色、FAS 或分类规则。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                return kotlinUnit;
            case 23:
                Composer composer24 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl24 = (Composer) composer24;
                    if (composerImpl24.getSkipping()) {
                        composerImpl24.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                A1_2.b("壁纸权限", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                return kotlinUnit;
            // Reached by kind 24 from the Context constructor, and by any int outside 0 to 23
            // given to the int constructor.
            default:
                Composer composer25 = (Composer) composerArg;
                if ((((Number) changed).intValue() & 3) == 2) {
                    Composer composerImpl25 = (Composer) composer25;
                    if (composerImpl25.getSkipping()) {
                        composerImpl25.skipToGroupEnd();
                        return kotlinUnit;
                    }
                }
                // Unlike the numbered text cases, this call passes 0 instead of 6 as the first
                // flag value while keeping 262142. Keep that difference if this branch is copied.
                A1_2.b("选择壁纸模式前会先引导授权所有文件访问；如果你不授权，将自动尝试使用 ROOT 为当前应用放行访问。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                return kotlinUnit;
        }
    }
}
