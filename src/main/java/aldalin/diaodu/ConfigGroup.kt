package aldalin.diaodu

/** A group of configuration files, as its card shows it: title, file count and description. */
class ConfigGroup(@JvmField val title: String, @JvmField val configCount: Int, @JvmField val description: String)
