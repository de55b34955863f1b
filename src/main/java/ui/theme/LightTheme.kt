package ui.theme

/**
 * Light theme palette.
 */
object LightTheme : ThemePalette() {

    /**
     * Colors are packed ARGB ints; a literal above 0x7FFFFFFF is a Long, so toInt() keeps the
     * alpha byte in the sign bit.
     */
    @JvmField
    var lightPrimary = (0xFF00FF99).toInt()

    @JvmField
    var lightAccent = 0xFFFFFF

    @JvmField
    var lightBackground = 0xFFD8D8D8.toInt()

    @JvmField
    var lightSurface = 0x4E4E4E

    @JvmField
    var lightDivider = 0xFF444444.toInt()

    @JvmField
    var lightBackgroundDark = (0xFFFFFFFF).toInt()

    @JvmField
    var lightHint = 0xFFA6A6A6.toInt()

    @JvmField
    var lightCard = 0xFF888888.toInt()
    @JvmField
    var lightOutline = 0xC09A9A9A.toInt()
    @JvmField
    var lightOnSurface = 0x212121

    @JvmField
    var lightBase = (0xFF121212).toInt()

    @JvmField
    var noColor = 0xF1F1F1

    /**
     * Each getter returns the var's current value, so reassigning a field changes what callers of
     * the palette see.
     */
    override fun primary() = lightPrimary // Primary color

    override fun accent() = lightAccent // Accent color

    override fun base() = lightBase // Base color

    override fun background() = lightBackground // Background color

    override fun surface() = lightSurface // Surface color

    override fun card() = lightCard  // Card color

    override fun outline() = lightOutline  // Outline color

    override fun noColor() = noColor // No custom color

    override fun subtle() = lightBackgroundDark // Subtle color

    override fun divider() = lightDivider // Divider color

    override fun onSurface() = lightOnSurface // On Surface color

    override fun hint() = lightHint // Hint color
}
