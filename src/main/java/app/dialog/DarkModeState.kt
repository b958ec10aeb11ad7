package app.dialog

/** Whether the theme last applied by BackgroundImageLoader.applyTheme is dark. */
class DarkModeState {
    @JvmField
    var isDark: Boolean = false
}
