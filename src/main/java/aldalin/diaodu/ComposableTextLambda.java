package aldalin.diaodu;

import android.content.Context;
import androidx.compose.material3.A1_2;
import androidx.compose.runtime.k0_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.r_2;
import androidx.compose.runtime.t_2;
import aldalin.diaodu.utils.StorageUtils;

/**
 * Maps a fixed kind number to one label or body. invoke casts its first argument to m_2 and its
 * second to Number, so any other argument types fail before anything is drawn. Each constant below
 * is a separate kind, even where two of them render the same text.
 */
public final class ComposableTextLambda implements R2.e_2 {
    /**
     * Kinds 0 to 23 each have their own case. Any other value, including the 24 set by the Context
     * constructor, falls to the default branch.
     */
    public static final ComposableTextLambda RESET_PASSWORD_TITLE = new ComposableTextLambda(0);
    public static final ComposableTextLambda NEW_PASSWORD_LABEL = new ComposableTextLambda(1);
    public static final ComposableTextLambda PASSWORD_LABEL = new ComposableTextLambda(2);
    public static final ComposableTextLambda EMAIL_LABEL = new ComposableTextLambda(3);
    public static final ComposableTextLambda VERIFICATION_CODE_LABEL = new ComposableTextLambda(4);
    /**
     * Kind 5 uses the same string as kind 4 but is a distinct kind, so either case can change
     * without touching the other.
     */
    public static final ComposableTextLambda VERIFICATION_CODE_LABEL_2 = new ComposableTextLambda(5);
    public static final ComposableTextLambda EMAIL_LABEL_2 = new ComposableTextLambda(6);
    public static final ComposableTextLambda FIND_USERNAME_TITLE = new ComposableTextLambda(7);
    public static final ComposableTextLambda USERNAME_LABEL = new ComposableTextLambda(8);
    public static final ComposableTextLambda APPEARANCE_STYLE_TITLE = new ComposableTextLambda(9);
    /**
     * Kind 10 renders nothing; its case only runs the skip check and returns.
     */
    public static final ComposableTextLambda EMPTY_CONTENT = new ComposableTextLambda(10);
    /**
     * Kinds 3, 6 and 11 draw the same text from separate cases.
     */
    public static final ComposableTextLambda EMAIL_LABEL_3 = new ComposableTextLambda(11);
    public static final ComposableTextLambda EMPTY_CONTENT_2 = new ComposableTextLambda(12);
    /**
     * Kinds 13 and 14 make the identical d3.a_2.g call with 0 as the second argument.
     */
    public static final ComposableTextLambda COMPOSABLE_CONTENT = new ComposableTextLambda(13);
    public static final ComposableTextLambda COMPOSABLE_CONTENT_2 = new ComposableTextLambda(14);
    public static final ComposableTextLambda FAS_RAW_JSON_LABEL = new ComposableTextLambda(15);
    /**
     * Kinds 16, 17, 19 and 20 all pass the same search text, and kinds 18 and 21 share one string.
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
     * The kind is set once at construction and never changes. invoke switches on it at every call.
     */
    public final int kind;

    public ComposableTextLambda(int kind) {
        this.kind = kind;
    }

    // Instances built with a context always render the wallpaper-mode hint (default branch).
    public ComposableTextLambda(Context context) {
        this.kind = 24;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Every branch returns this same unit value, so the caller cannot tell from the result
        // which kind ran.
        F2.I_2 kotlinUnit = F2.I_2.a;

        switch (kind) {
            case 0:
                m_2 composer = (m_2) obj;
                // Only bits 0 and 1 of the second argument are tested. When they equal 2 and E()
                // on the composer returns true, the branch calls W() and returns without drawing.
                // With those bits at 0, 1 or 3, the text is always passed on. The cast to r_2
                // happens only inside this check.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl = (r_2) composer;
                    if (composerImpl.E()) {
                        composerImpl.W();
                        return kotlinUnit;
                    }
                }
                k0_2 marker = t_2.a;
                // All plain-label branches share the trailing flag arguments 6, 0 and 262142. The
                // value 262142 has bits 1 through 17 set and bit 0 clear, so only the first
                // argument counts as supplied.
                A1_2.b("重置密码", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                return kotlinUnit;
            case 1:
                m_2 composer2 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl2 = (r_2) composer2;
                    if (composerImpl2.E()) {
                        composerImpl2.W();
                        return kotlinUnit;
                    }
                }
                k0_2 marker2 = t_2.a;
                A1_2.b("新密码", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                return kotlinUnit;
            case 2:
                m_2 composer3 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl3 = (r_2) composer3;
                    if (composerImpl3.E()) {
                        composerImpl3.W();
                        return kotlinUnit;
                    }
                }
                k0_2 marker3 = t_2.a;
                A1_2.b("密码", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                return kotlinUnit;
            case 3:
                m_2 composer4 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl4 = (r_2) composer4;
                    if (composerImpl4.E()) {
                        composerImpl4.W();
                        return kotlinUnit;
                    }
                }
                k0_2 marker4 = t_2.a;
                A1_2.b("电子邮箱", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                return kotlinUnit;
            case 4:
                m_2 composer5 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl5 = (r_2) composer5;
                    if (composerImpl5.E()) {
                        composerImpl5.W();
                        return kotlinUnit;
                    }
                }
                k0_2 marker5 = t_2.a;
                A1_2.b("验证码", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                return kotlinUnit;
            case 5:
                m_2 composer6 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl6 = (r_2) composer6;
                    if (composerImpl6.E()) {
                        composerImpl6.W();
                        return kotlinUnit;
                    }
                }
                k0_2 marker6 = t_2.a;
                A1_2.b("验证码", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                return kotlinUnit;
            case 6:
                m_2 composer7 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl7 = (r_2) composer7;
                    if (composerImpl7.E()) {
                        composerImpl7.W();
                        return kotlinUnit;
                    }
                }
                k0_2 marker7 = t_2.a;
                A1_2.b("电子邮箱", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                return kotlinUnit;
            case 7:
                m_2 composer8 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl8 = (r_2) composer8;
                    if (composerImpl8.E()) {
                        composerImpl8.W();
                        return kotlinUnit;
                    }
                }
                k0_2 marker8 = t_2.a;
                A1_2.b("找回用户名", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                return kotlinUnit;
            case 8:
                m_2 composer9 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl9 = (r_2) composer9;
                    if (composerImpl9.E()) {
                        composerImpl9.W();
                        return kotlinUnit;
                    }
                }
                k0_2 marker9 = t_2.a;
                A1_2.b("用户名", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                return kotlinUnit;
            case 9:
                m_2 composer10 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl10 = (r_2) composer10;
                    if (composerImpl10.E()) {
                        composerImpl10.W();
                        return kotlinUnit;
                    }
                }
                k0_2 marker10 = t_2.a;
                // getClass here only dereferences the companion, and its result is discarded.
                l0.q_2.Companion.getClass();
                // The flags change in step with the extra l0.q_2.i argument: 1572870 is 6 plus
                // 1572864, and 262078 is 262142 with the bit of value 64 cleared. If that argument
                // is dropped, both numbers must go back to 6 and 262142.
                A1_2.b("选择初始外观风格", null, 0L, 0L, l0.q_2.i, 0L, null, 0L, 0, false, 0, 0, null, composer10, 1572870, 0, 262078);
                return kotlinUnit;
            case 10:
                m_2 composer11 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl11 = (r_2) composer11;
                    if (composerImpl11.E()) {
                        composerImpl11.W();
                        return kotlinUnit;
                    }
                }
                k0_2 marker11 = t_2.a;
                // This case draws no text. It returns as soon as the skip check passes.
                return kotlinUnit;
            case 11:
                m_2 composer12 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl12 = (r_2) composer12;
                    if (composerImpl12.E()) {
                        composerImpl12.W();
                        return kotlinUnit;
                    }
                }
                k0_2 marker12 = t_2.a;
                A1_2.b("电子邮箱", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                return kotlinUnit;
            case 12:
                m_2 composer13 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl13 = (r_2) composer13;
                    if (composerImpl13.E()) {
                        composerImpl13.W();
                        return kotlinUnit;
                    }
                }
                k0_2 marker13 = t_2.a;
                // Kind 12 has the same empty body as kind 10.
                return kotlinUnit;
            case 13:
                m_2 composer14 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl14 = (r_2) composer14;
                    if (composerImpl14.E()) {
                        composerImpl14.W();
                        return kotlinUnit;
                    }
                }
                k0_2 marker14 = t_2.a;
                d3.a_2.g(composer14, 0);
                return kotlinUnit;
            case 14:
                m_2 composer15 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl15 = (r_2) composer15;
                    if (composerImpl15.E()) {
                        composerImpl15.W();
                        return kotlinUnit;
                    }
                }
                k0_2 marker15 = t_2.a;
                d3.a_2.g(composer15, 0);
                return kotlinUnit;
            case 15:
                m_2 composer16 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl16 = (r_2) composer16;
                    if (composerImpl16.E()) {
                        composerImpl16.W();
                        return kotlinUnit;
                    }
                }
                k0_2 marker16 = t_2.a;
                A1_2.b("FAS 原始 JSON", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                return kotlinUnit;
            case 16:
                m_2 composer17 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl17 = (r_2) composer17;
                    if (composerImpl17.E()) {
                        composerImpl17.W();
                        return kotlinUnit;
                    }
                }
                k0_2 marker17 = t_2.a;
                A1_2.b("搜索应用名称或包名", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                return kotlinUnit;
            case 17:
                m_2 composer18 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl18 = (r_2) composer18;
                    if (composerImpl18.E()) {
                        composerImpl18.W();
                        return kotlinUnit;
                    }
                }
                k0_2 marker18 = t_2.a;
                A1_2.b("搜索应用名称或包名", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                return kotlinUnit;
            case 18:
                m_2 composer19 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl19 = (r_2) composer19;
                    if (composerImpl19.E()) {
                        composerImpl19.W();
                        return kotlinUnit;
                    }
                }
                k0_2 marker19 = t_2.a;
                A1_2.b("输入卡密", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                return kotlinUnit;
            case 19:
                m_2 composer20 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl20 = (r_2) composer20;
                    if (composerImpl20.E()) {
                        composerImpl20.W();
                        return kotlinUnit;
                    }
                }
                k0_2 marker20 = t_2.a;
                A1_2.b("搜索应用名称或包名", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                return kotlinUnit;
            case 20:
                m_2 composer21 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl21 = (r_2) composer21;
                    if (composerImpl21.E()) {
                        composerImpl21.W();
                        return kotlinUnit;
                    }
                }
                k0_2 marker21 = t_2.a;
                A1_2.b("搜索应用名称或包名", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                return kotlinUnit;
            case 21:
                m_2 composer22 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl22 = (r_2) composer22;
                    if (composerImpl22.E()) {
                        composerImpl22.W();
                        return kotlinUnit;
                    }
                }
                k0_2 marker22 = t_2.a;
                A1_2.b("输入卡密", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                return kotlinUnit;
            case 22:
                m_2 composer23 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl23 = (r_2) composer23;
                    if (composerImpl23.E()) {
                        composerImpl23.W();
                        return kotlinUnit;
                    }
                }
                k0_2 marker23 = t_2.a;
                // The hint is constant text and does not depend on any state read in this method.
                A1_2.b("这里只改应用默认模式，不直接编辑线程角色、FAS 或分类规则。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                return kotlinUnit;
            case 23:
                m_2 composer24 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl24 = (r_2) composer24;
                    if (composerImpl24.E()) {
                        composerImpl24.W();
                        return kotlinUnit;
                    }
                }
                k0_2 marker24 = t_2.a;
                A1_2.b("壁纸权限", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                return kotlinUnit;
            // This branch handles kind 24 and any kind outside 0 to 23, so instances built with a
            // Context always land here.
            default:
                m_2 composer25 = (m_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    r_2 composerImpl25 = (r_2) composer25;
                    if (composerImpl25.E()) {
                        composerImpl25.W();
                        return kotlinUnit;
                    }
                }
                k0_2 marker25 = t_2.a;
                // This only dereferences the companion. The result is unused, and the text that
                // follows does not depend on it.
                StorageUtils.Companion.getClass();
                // Unlike every other label, this branch passes 0 rather than 6 as its first flag
                // argument.
                A1_2.b("选择壁纸模式前会先引导授权所有文件访问；如果你不授权，将自动尝试使用 ROOT 为当前应用放行访问。", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                return kotlinUnit;
        }
    }
}
