/*
 * Holds a summary text, a status text and the app rows.
 */
package aldalin.diaodu

import java.util.ArrayList

data class FasAppListState(
    val summaryText: String,
    val statusText: String,
    val items: ArrayList<FasAppListItem>
)
