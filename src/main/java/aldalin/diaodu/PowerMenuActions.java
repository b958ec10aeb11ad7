/*
 * Holds a fixed list of six power menu entries with view ids 0 through 5 in list order, each
 * paired with a command resource id and a display label.
 */
package aldalin.diaodu;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class PowerMenuActions {
    public static final List powerMenuActions = CollectionsKt.listOf(new PowerMenuAction[]{
            new PowerMenuAction(0, 2131689803, "关机"),
            new PowerMenuAction(1, 2131689801, "重启"),
            new PowerMenuAction(2, 2131689800, "热重启"),
            new PowerMenuAction(3, 2131689802, "重启到 Recovery"),
            new PowerMenuAction(4, 2131689799, "重启到 Fastboot"),
            new PowerMenuAction(5, 2131689798, "重启到 9008模式")
    });
}
