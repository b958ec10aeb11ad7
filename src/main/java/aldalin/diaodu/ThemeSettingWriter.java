/*
 * Clamps a value into its allowed range, stores it in ThemePreferences under a fixed key, and then
 * bumps the theme revision. Kind 0 writes FontScale, kind 1 writes UiScale, and any other kind
 * writes BackgroundBlurRadius as an int.
 */
package aldalin.diaodu;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ThemeSettingWriter implements Function1 {
    public final ThemePreferences store;
    public final int kind;

    public ThemeSettingWriter(ThemePreferences store, int kind) {
        this.kind = kind;
        this.store = store;
    }

    @Override
    public final Object invoke(Object value) {
        int kind = this.kind;
        switch (kind) {
            case 0: {
                float floatValue = (Float) value;
                // coerceIn clamps to the closed range, so 1.5 is stored as 1.3 and 0.5 as 0.85.
                float clamped = RangesKt.coerceIn(floatValue, 0.85f, 1.3f);
                // apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the revision bump below already sees the new value.
                store.prefs.edit().putFloat("FontScale", clamped).apply();
                ThemePreferences.bumpThemeRevision();
                break;
            }
            case 1: {
                float floatValue = (Float) value;
                float clamped = RangesKt.coerceIn(floatValue, 0.85f, 1.2f);
                store.prefs.edit().putFloat("UiScale", clamped).apply();
                ThemePreferences.bumpThemeRevision();
                break;
            }
            default: {
                int intValue = (Integer) value;
                // Example: -5 is stored as 0 and 75 as 60.
                int clamped = RangesKt.coerceIn(intValue, 0, 60);
                store.prefs.edit().putInt("BackgroundBlurRadius", clamped).apply();
                ThemePreferences.bumpThemeRevision();
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
