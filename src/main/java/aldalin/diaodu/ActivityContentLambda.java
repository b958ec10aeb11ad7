package aldalin.diaodu;

import app.cpufreq.AppUiHelpers;

/**
 * One class serves several composable bodies, and selector picks which one invoke runs. The bodies
 * nest: the default body wraps selector 3, selector 3 wraps selector 2, and selector 2 draws
 * AldalinComposeShell.
 */
public final class ActivityContentLambda implements functions.ComposableLambda {
    public final int selector;
    public final AldalinComposeActivity activity;

    public ActivityContentLambda(AldalinComposeActivity aldalinComposeActivity, int n) {
        this.selector = n;
        this.activity = aldalinComposeActivity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int selector = this.selector;
        androidx.compose.runtime.a0_2 empty = androidx.compose.runtime.l_2.b;
        core.KotlinUnit unit = core.KotlinUnit.INSTANCE;
        AldalinComposeActivity activity = this.activity;
        switch (selector) {
            // Selectors 0 and 1 build the same four-callback section. They differ only in the
            // TopBarAction selectors they create: 14 to 17 here, and 18 to 21 below.
            case 0: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) object;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) object2).intValue() & 3) == 2) {
                    androidx.compose.runtime.r_2 skipping = (androidx.compose.runtime.r_2) composer;
                    if (skipping.E()) {
                        skipping.W();
                        return unit;
                    }
                }
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                // Each of the four groups opens with b0(5004770) and closes with p(false). Keep
                // every pair intact and keep the groups in this order. A new TopBarAction is made
                // only when firstChanged is true or the stored value equals empty. Otherwise the
                // stored instance is reused, so the callback stays the same while activity is
                // unchanged.
                composerImpl.b0(5004770);
                boolean firstChanged = composerImpl.h(activity);
                Object firstValue = composerImpl.Q();
                if (firstChanged || firstValue == empty) {
                    firstValue = new TopBarAction(activity, 14);
                    composerImpl.m0(firstValue);
                }
                functions.ClickCallback first = (functions.ClickCallback) firstValue;
                composerImpl.p(false);
                composerImpl.b0(5004770);
                boolean secondChanged = composerImpl.h(activity);
                Object secondValue = composerImpl.Q();
                if (secondChanged || secondValue == empty) {
                    secondValue = new TopBarAction(activity, 15);
                    composerImpl.m0(secondValue);
                }
                functions.ClickCallback second = (functions.ClickCallback) secondValue;
                composerImpl.p(false);
                composerImpl.b0(5004770);
                boolean thirdChanged = composerImpl.h(activity);
                Object thirdValue = composerImpl.Q();
                if (thirdChanged || thirdValue == empty) {
                    thirdValue = new TopBarAction(activity, 16);
                    composerImpl.m0(thirdValue);
                }
                functions.ClickCallback third = (functions.ClickCallback) thirdValue;
                composerImpl.p(false);
                composerImpl.b0(5004770);
                boolean fourthChanged = composerImpl.h(activity);
                Object fourthValue = composerImpl.Q();
                if (fourthChanged || fourthValue == empty) {
                    fourthValue = new TopBarAction(activity, 17);
                    composerImpl.m0(fourthValue);
                }
                functions.ClickCallback fourth = (functions.ClickCallback) fourthValue;
                composerImpl.p(false);
                AppUiHelpers.AboutLinksSection(first, second, third, fourth, composerImpl, 0);
                return unit;
            }
            case 1: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) object;
                // This is the same test as in selector 0. Skipping is tried only when the low two
                // bits of object2 equal 2; for example, 6 & 3 is 2. Any other value always
                // renders.
                if ((((Number) object2).intValue() & 3) == 2) {
                    androidx.compose.runtime.r_2 skipping = (androidx.compose.runtime.r_2) composer;
                    if (skipping.E()) {
                        skipping.W();
                        return unit;
                    }
                }
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                composerImpl.b0(5004770);
                boolean firstChanged = composerImpl.h(activity);
                Object firstValue = composerImpl.Q();
                if (firstChanged || firstValue == empty) {
                    firstValue = new TopBarAction(activity, 18);
                    composerImpl.m0(firstValue);
                }
                functions.ClickCallback first = (functions.ClickCallback) firstValue;
                composerImpl.p(false);
                composerImpl.b0(5004770);
                boolean secondChanged = composerImpl.h(activity);
                Object secondValue = composerImpl.Q();
                if (secondChanged || secondValue == empty) {
                    secondValue = new TopBarAction(activity, 19);
                    composerImpl.m0(secondValue);
                }
                functions.ClickCallback second = (functions.ClickCallback) secondValue;
                composerImpl.p(false);
                composerImpl.b0(5004770);
                boolean thirdChanged = composerImpl.h(activity);
                Object thirdValue = composerImpl.Q();
                if (thirdChanged || thirdValue == empty) {
                    thirdValue = new TopBarAction(activity, 20);
                    composerImpl.m0(thirdValue);
                }
                functions.ClickCallback third = (functions.ClickCallback) thirdValue;
                composerImpl.p(false);
                composerImpl.b0(5004770);
                boolean fourthChanged = composerImpl.h(activity);
                Object fourthValue = composerImpl.Q();
                if (fourthChanged || fourthValue == empty) {
                    fourthValue = new TopBarAction(activity, 21);
                    composerImpl.m0(fourthValue);
                }
                functions.ClickCallback fourth = (functions.ClickCallback) fourthValue;
                composerImpl.p(false);
                AppUiHelpers.AboutLinksSection(first, second, third, fourth, composerImpl, 0);
                return unit;
            }
            case 2: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) object;
                if ((((Number) object2).intValue() & 3) == 2) {
                    androidx.compose.runtime.r_2 skipping = (androidx.compose.runtime.r_2) composer;
                    if (skipping.E()) {
                        skipping.W();
                        return unit;
                    }
                }
                // Selector 2 is the innermost body. When it is not skipped, it always draws the
                // shell.
                activity.AldalinComposeShell(composer, 0);
                return unit;
            }
            case 3: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) object;
                if ((3 & ((Number) object2).intValue()) == 2) {
                    androidx.compose.runtime.r_2 skipping = (androidx.compose.runtime.r_2) composer;
                    if (skipping.E()) {
                        skipping.W();
                        return unit;
                    }
                }
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                // The effect callback, TopBarAction 24, is cached on activity like the callbacks
                // above. It is handed to s_2.h before the themed content is emitted.
                composerImpl.b0(5004770);
                boolean changed = composerImpl.h(activity);
                Object effectValue = composerImpl.Q();
                if (changed || effectValue == empty) {
                    effectValue = new TopBarAction(activity, 24);
                    composerImpl.m0(effectValue);
                }
                functions.ClickCallback effect = (functions.ClickCallback) effectValue;
                composerImpl.p(false);
                androidx.compose.runtime.s_2.h(effect, composerImpl);
                // buildColorScheme runs every time this body renders, and selector 2 is nested
                // inside the result.
                androidx.compose.material3.a0_2.b(activity.buildColorScheme(), null, null,
                        composable.ComposableLambdas.remember(1362153260, new ActivityContentLambda(activity, 2), composerImpl),
                        composerImpl, 3072);
                return unit;
            }
            default: {
                androidx.compose.runtime.m_2 composer = (androidx.compose.runtime.m_2) object;
                if ((((Number) object2).intValue() & 3) == 2) {
                    androidx.compose.runtime.r_2 skipping = (androidx.compose.runtime.r_2) composer;
                    if (skipping.E()) {
                        skipping.W();
                        return unit;
                    }
                }
                // themeVersion is read before either cached value, so that both the preferences
                // and the scaled density can be keyed on it.
                int themeVersion = ThemeVersion.observe(composer);
                androidx.compose.runtime.v1_2 localDensity = androidx.compose.ui.platform.I1_2.h;
                androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
                units.ScreenDensity density = (units.ScreenDensity) composerImpl.j(localDensity);
                // Preferences are re-read whenever the theme version changes.
                composerImpl.b0(5004770);
                boolean versionChanged = composerImpl.d(themeVersion);
                Object preferencesValue = composerImpl.Q();
                if (versionChanged || preferencesValue == empty) {
                    preferencesValue = new ThemePreferences(activity);
                    composerImpl.m0(preferencesValue);
                }
                ThemePreferences preferences = (ThemePreferences) preferencesValue;
                composerImpl.p(false);
                // Stored scales are clamped before use. A UiScale of 1.5 becomes 1.2, and a
                // FontScale of 0.5 becomes 0.85.
                float uiScale = ranges.Ranges.clamp(preferences.getFloat("UiScale"), 0.85F, 1.2F);
                float fontScale = ranges.Ranges.clamp(preferences.getFloat("FontScale"), 0.85F, 1.3F);
                composerImpl.b0(-1224400529);
                // The scaled density is rebuilt when the base density, the theme version or either
                // clamped scale changes. The checks are joined with | rather than ||, so every
                // check runs on every pass instead of stopping at the first true one.
                boolean changed = composerImpl.f(density) | composerImpl.d(themeVersion) | composerImpl.c(uiScale)
                        | composerImpl.c(fontScale);
                Object scaledValue = composerImpl.Q();
                if (changed || scaledValue == empty) {
                    float baseDensity = density.getDensity();
                    // The preferences are read and clamped again here rather than reusing uiScale
                    // and fontScale. Example: a base density of 2.75 with UiScale 1.2 gives 3.3,
                    // and a base font scale of 1.0 with FontScale 1.3 gives 1.3.
                    float scaledDensity = ranges.Ranges.clamp(preferences.getFloat("UiScale"), 0.85F, 1.2F) * baseDensity;
                    float baseFontScale = density.getFontScale();
                    float scaledFontScale = ranges.Ranges.clamp(preferences.getFloat("FontScale"), 0.85F, 1.3F) * baseFontScale;
                    scaledValue = new units.ScaledDensity(scaledDensity, scaledFontScale);
                    composerImpl.m0(scaledValue);
                }
                units.ScreenDensity scaled = (units.ScreenDensity) scaledValue;
                composerImpl.p(false);
                // localDensity is paired with the scaled value, and selector 3 renders inside that
                // pairing.
                androidx.compose.runtime.s_2.a(localDensity.a(scaled),
                        composable.ComposableLambdas.remember(736461184, new ActivityContentLambda(activity, 3), composerImpl),
                        composerImpl, 56);
                return unit;
            }
        }
    }
}
