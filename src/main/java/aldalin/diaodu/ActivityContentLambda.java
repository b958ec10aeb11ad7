/*
 * Builds the activity's composed content from one Function2 class whose selector picks one of five
 * bodies. The default body reads an int from ThemeColors2 and re-reads ThemePreferences when that
 * int changes. It clamps the UiScale and FontScale values and remembers a ScaledDensity built from
 * them and the current LocalDensity. It then passes that density and the selector 3 body to s_2.a.
 * Selector 3 remembers one TopBarAction and passes the buildColorScheme result and the selector 2
 * body on. Selectors 0 and 1 each remember four TopBarAction callbacks for AboutLinksSection, and
 * every body returns Unit.
 */
package aldalin.diaodu;

import app.cpufreq.AppUiHelpers;

/**
 * One class serves several composable bodies, and selector picks which one invoke runs. The bodies
 * nest: the default body wraps selector 3, selector 3 wraps selector 2, and selector 2 draws
 * AldalinComposeShell.
 */
public final class ActivityContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed at construction. The values 0 to 3 pick their own cases, and any other value runs the
     * default body.
     */
    public final int selector;
    /**
     * Every body reads from this activity. changedInstance uses it as the key for each remembered
     * TopBarAction, so a new activity instance rebuilds the callbacks.
     */
    public final AldalinComposeActivity activity;

    /**
     * The int argument becomes the selector. Nothing checks its range, so an unknown value runs
     * the default body.
     */
    public ActivityContentLambda(AldalinComposeActivity aldalinComposeActivity, int n) {
        this.selector = n;
        this.activity = aldalinComposeActivity;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int selector = this.selector;
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        AldalinComposeActivity activity = this.activity;
        switch (selector) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                // Skip when nothing changed and the composer allows skipping.
                if ((((Number) object2).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer skipping = (androidx.compose.runtime.Composer) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                // Each of the four groups opens with startReplaceGroup(5004770) and closes with
                // endReplaceGroup(). Keep every pair intact and keep the groups in this order. A new
                // TopBarAction is made only when firstChanged is true or the stored value equals empty.
                // Otherwise the stored instance is reused, so the callback stays the same while activity is
                // unchanged.
                composerImpl.startReplaceGroup(5004770);
                boolean firstChanged = composerImpl.changedInstance(activity);
                Object firstValue = composerImpl.rememberedValue();
                if (firstChanged || firstValue == empty) {
                    firstValue = new TopBarAction(activity, 14);
                    composerImpl.updateRememberedValue(firstValue);
                }
                kotlin.jvm.functions.Function0 first = (kotlin.jvm.functions.Function0) firstValue;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(5004770);
                boolean secondChanged = composerImpl.changedInstance(activity);
                Object secondValue = composerImpl.rememberedValue();
                if (secondChanged || secondValue == empty) {
                    secondValue = new TopBarAction(activity, 15);
                    composerImpl.updateRememberedValue(secondValue);
                }
                kotlin.jvm.functions.Function0 second = (kotlin.jvm.functions.Function0) secondValue;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(5004770);
                boolean thirdChanged = composerImpl.changedInstance(activity);
                Object thirdValue = composerImpl.rememberedValue();
                if (thirdChanged || thirdValue == empty) {
                    thirdValue = new TopBarAction(activity, 16);
                    composerImpl.updateRememberedValue(thirdValue);
                }
                kotlin.jvm.functions.Function0 third = (kotlin.jvm.functions.Function0) thirdValue;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(5004770);
                boolean fourthChanged = composerImpl.changedInstance(activity);
                Object fourthValue = composerImpl.rememberedValue();
                if (fourthChanged || fourthValue == empty) {
                    fourthValue = new TopBarAction(activity, 17);
                    composerImpl.updateRememberedValue(fourthValue);
                }
                kotlin.jvm.functions.Function0 fourth = (kotlin.jvm.functions.Function0) fourthValue;
                composerImpl.endReplaceGroup();
                // The callbacks go in group order, TopBarAction 14 first and 17 last, and 0 is the
                // changed flags. Reordering the arguments changes which callback each parameter of
                // AboutLinksSection receives.
                AppUiHelpers.AboutLinksSection(first, second, third, fourth, composerImpl, 0);
                return unit;
            }
            // Has the same shape as selector 0, but uses TopBarAction selectors 18 to 21. The four
            // replace groups must stay paired and in this order, because the composer matches
            // remembered slots by position.
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                // This is the same skip test as selector 0. When the low two bits of the changed
                // flags are 2 and getSkipping is true, the body returns at once without drawing.
                if ((((Number) object2).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer skipping = (androidx.compose.runtime.Composer) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                composerImpl.startReplaceGroup(5004770);
                boolean firstChanged = composerImpl.changedInstance(activity);
                Object firstValue = composerImpl.rememberedValue();
                if (firstChanged || firstValue == empty) {
                    firstValue = new TopBarAction(activity, 18);
                    composerImpl.updateRememberedValue(firstValue);
                }
                kotlin.jvm.functions.Function0 first = (kotlin.jvm.functions.Function0) firstValue;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(5004770);
                boolean secondChanged = composerImpl.changedInstance(activity);
                Object secondValue = composerImpl.rememberedValue();
                if (secondChanged || secondValue == empty) {
                    secondValue = new TopBarAction(activity, 19);
                    composerImpl.updateRememberedValue(secondValue);
                }
                kotlin.jvm.functions.Function0 second = (kotlin.jvm.functions.Function0) secondValue;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(5004770);
                boolean thirdChanged = composerImpl.changedInstance(activity);
                Object thirdValue = composerImpl.rememberedValue();
                if (thirdChanged || thirdValue == empty) {
                    thirdValue = new TopBarAction(activity, 20);
                    composerImpl.updateRememberedValue(thirdValue);
                }
                kotlin.jvm.functions.Function0 third = (kotlin.jvm.functions.Function0) thirdValue;
                composerImpl.endReplaceGroup();
                composerImpl.startReplaceGroup(5004770);
                boolean fourthChanged = composerImpl.changedInstance(activity);
                Object fourthValue = composerImpl.rememberedValue();
                if (fourthChanged || fourthValue == empty) {
                    fourthValue = new TopBarAction(activity, 21);
                    composerImpl.updateRememberedValue(fourthValue);
                }
                kotlin.jvm.functions.Function0 fourth = (kotlin.jvm.functions.Function0) fourthValue;
                composerImpl.endReplaceGroup();
                AppUiHelpers.AboutLinksSection(first, second, third, fourth, composerImpl, 0);
                return unit;
            }
            // Has only the skip test and one call. AldalinComposeShell gets the composer as passed
            // and 0 as its changed flags.
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                if ((((Number) object2).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer skipping = (androidx.compose.runtime.Composer) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return unit;
                    }
                }
                activity.AldalinComposeShell(composer, 0);
                return unit;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                // The mask is written on the left here, but it is the same low-two-bits check as
                // in the other bodies.
                if ((3 & ((Number) object2).intValue()) == 2) {
                    androidx.compose.runtime.Composer skipping = (androidx.compose.runtime.Composer) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return unit;
                    }
                }
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                // A single replace group remembers TopBarAction 24 and rebuilds it only when
                // activity changes instance. So s_2.h receives the same Function0 across
                // recompositions.
                composerImpl.startReplaceGroup(5004770);
                boolean changed = composerImpl.changedInstance(activity);
                Object effectValue = composerImpl.rememberedValue();
                if (changed || effectValue == empty) {
                    effectValue = new TopBarAction(activity, 24);
                    composerImpl.updateRememberedValue(effectValue);
                }
                kotlin.jvm.functions.Function0 effect = (kotlin.jvm.functions.Function0) effectValue;
                composerImpl.endReplaceGroup();
                androidx.compose.runtime.s_2.h(effect, composerImpl);
                // buildColorScheme is called again on every run of this body and is not
                // remembered. The selector 2 body goes through ComposableLambdas.remember with key
                // 1362153260, and 3072 is passed as the changed flags.
                androidx.compose.material3.a0_2.b(activity.buildColorScheme(), null, null,
                        composable.ComposableLambdas.remember(1362153260, new ActivityContentLambda(activity, 2), composerImpl),
                        composerImpl, 3072);
                return unit;
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                if ((((Number) object2).intValue() & 3) == 2) {
                    androidx.compose.runtime.Composer skipping = (androidx.compose.runtime.Composer) composer;
                    if (skipping.getSkipping()) {
                        skipping.skipToGroupEnd();
                        return unit;
                    }
                }
                // themeVersion serves only as a key here. A different value forces a new
                // ThemePreferences and then a new scaled density.
                int themeVersion = ThemeColors2.themeColor(composer);
                androidx.compose.runtime.ProvidableCompositionLocal localDensity = androidx.compose.ui.platform.CompositionLocalsKt.getLocalDensity();
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) composerImpl.consume(localDensity);
                // Preferences are re-read whenever the theme version changes.
                composerImpl.startReplaceGroup(5004770);
                boolean versionChanged = composerImpl.changed(themeVersion);
                Object preferencesValue = composerImpl.rememberedValue();
                if (versionChanged || preferencesValue == empty) {
                    preferencesValue = new ThemePreferences(activity);
                    composerImpl.updateRememberedValue(preferencesValue);
                }
                ThemePreferences preferences = (ThemePreferences) preferencesValue;
                composerImpl.endReplaceGroup();
                // Stored values are clamped: a UiScale of 1.5 becomes 1.2, and a FontScale of 0.5
                // becomes 0.85. These clamped floats are two of the change keys for the density
                // group below.
                float uiScale = kotlin.ranges.RangesKt.coerceIn(preferences.getFloat("UiScale"), 0.85F, 1.2F);
                float fontScale = kotlin.ranges.RangesKt.coerceIn(preferences.getFloat("FontScale"), 0.85F, 1.3F);
                // The ScaledDensity is rebuilt when the platform density, the theme key or either
                // clamped scale changes. The results are joined with | rather than ||, so every
                // changed call runs and each keeps its slot even when an earlier one is already
                // true.
                composerImpl.startReplaceGroup(-1224400529);
                boolean changed = composerImpl.changed(density) | composerImpl.changed(themeVersion) | composerImpl.changed(uiScale)
                        | composerImpl.changed(fontScale);
                Object scaledValue = composerImpl.rememberedValue();
                if (changed || scaledValue == empty) {
                    // The block reads the preferences again and applies the same clamps, so its
                    // scales match uiScale and fontScale. For example, a base density of 2.75 with
                    // UiScale 1.2 gives 3.3, and a base font scale of 1.0 with FontScale 0.85
                    // gives 0.85.
                    float baseDensity = density.getDensity();
                    float scaledDensity = kotlin.ranges.RangesKt.coerceIn(preferences.getFloat("UiScale"), 0.85F, 1.2F) * baseDensity;
                    float baseFontScale = density.getFontScale();
                    float scaledFontScale = kotlin.ranges.RangesKt.coerceIn(preferences.getFloat("FontScale"), 0.85F, 1.3F) * baseFontScale;
                    scaledValue = new units.ScaledDensity(scaledDensity, scaledFontScale);
                    composerImpl.updateRememberedValue(scaledValue);
                }
                androidx.compose.ui.unit.Density scaled = (androidx.compose.ui.unit.Density) scaledValue;
                composerImpl.endReplaceGroup();
                // localDensity.provides pairs LocalDensity with the scaled value. That pair goes
                // to s_2.a together with the selector 3 body, remembered under key 736461184, and
                // flags 56.
                androidx.compose.runtime.s_2.a(localDensity.provides(scaled),
                        composable.ComposableLambdas.remember(736461184, new ActivityContentLambda(activity, 3), composerImpl),
                        composerImpl, 56);
                return unit;
            }
        }
    }
}
