/*
 * Lists seven kinds of config field. The static block builds $ENTRIES once from values(), and
 * getEntries returns that same list in declaration order.
 */
package aldalin.diaodu;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ConfigFieldType {
    TEXT,
    MULTILINE,
    GOVERNOR,
    FREQUENCY,
    GOVERNOR_PARAM,
    APP_PICKER,
    MODE;

    private static final EnumEntries $ENTRIES;

    static {
        final ConfigFieldType[] $values = values();
        $ENTRIES = EnumEntriesKt.enumEntries($values);
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
