package ui.theme

/**
 * The colors of a theme, as packed ARGB ints.
 */
abstract class ThemePalette {
    abstract fun primary(): Int
    abstract fun accent(): Int
    abstract fun base(): Int
    abstract fun background(): Int
    abstract fun surface(): Int
    abstract fun card(): Int
    abstract fun outline(): Int
    abstract fun noColor(): Int
    abstract fun subtle(): Int
    abstract fun divider(): Int
    abstract fun onSurface(): Int
    abstract fun hint(): Int
}
