package aldalin.diaodu

import kotlinx.serialization.Serializable

// 独立页面路由,只携带应用索引,默认 -1
@Serializable
data class FasAppEditorRoute(
    val appIndex: Int = -1,
) : AldalinNavRoute
