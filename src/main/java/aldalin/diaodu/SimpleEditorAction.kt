package aldalin.diaodu

/** Editor buttons that act at once, without a confirmation. */
enum class SimpleEditorAction : RouteMarker {
    ADD_PROFILE,
    FILL_DEFAULTS,
    SAVE
}
