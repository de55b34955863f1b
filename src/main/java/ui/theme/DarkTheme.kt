package ui.theme

/**
 * Dark theme palette.
 */
object DarkTheme : ThemePalette() {

    /**
     * Dark fields are mutable and shared process-wide through the object; a write here affects
     * every screen using this palette.
     */
    @JvmField
    var darkPrimary = (0xFF121212.toInt())

    @JvmField
    var darkAccent = (0xFF000000).toInt()

    @JvmField
    var darkSurfaceAlt = (0xFF888888).toInt()

    @JvmField
    var darkHint = 0xFFA6A6A6.toInt()

    @JvmField
    var darkBaseColor = (0xFFFFFFFF).toInt()

    @JvmField
    var darkBase = (0xFF4E4E4E).toInt()
    @JvmField
    var darkOutline = 0xC0BABABA.toInt()
    @JvmField
    var darkOnSurface = (0xFFF1F1F1).toInt()
    @JvmField
    var darkDivider = (0xFF5C5C5C).toInt()
    @JvmField
    var darkSubtle = (0xFFECECEC).toInt()
    /**
     * Alpha 0x99 makes the surface partly translucent over what lies beneath it.
     */
    @JvmField
    var darkSurface = (0x99888888).toInt()
    @JvmField
    var darkCard = (0xFFF1F1F1).toInt()

    override fun primary() = darkPrimary // Primary color

    override fun accent() = darkAccent // Accent color

    override fun base() = darkBaseColor // Base color

    override fun background() = darkBase // Background color

    override fun surface() = darkSurface // Surface color

    /**
     * card() returns darkSurfaceAlt while noColor() returns darkCard, so field names do not match
     * the getter names.
     */
    override fun card() = darkSurfaceAlt // Card color

    override fun outline() = darkOutline // Outline color

    override fun noColor() = darkCard // No custom color

    override fun subtle() = darkSubtle // Subtle color

    override fun divider() = darkDivider // Divider color

    override fun onSurface() = darkOnSurface // On Surface color

    override fun hint() = darkHint // Hint color
}
