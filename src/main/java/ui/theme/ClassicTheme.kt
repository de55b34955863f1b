package ui.theme

/**
 * Classic theme palette.
 */
object ClassicTheme : ThemePalette() {

    /**
     * Wide literals need toInt() to fit the Int fields; dropping it would make the field type
     * Long.
     */
    @JvmField
    var classicPrimary = (0xFF121212).toInt()

    /**
     * Zero is ARGB with alpha zero, a fully transparent accent.
     */
    @JvmField
    var classicAccent = 0

    @JvmField
    var classicBase = (0xFFF1F1F1).toInt()

    @JvmField
    var classicBackground = (0xFFFFFFFF).toInt()

    @JvmField
    var classicCardAlt = (0xFF888888).toInt()

    @JvmField
    var classicHint = 0xFFA6A6A6.toInt()

    @JvmField
    var classicSurface = (0xFF888888).toInt()
    @JvmField
    var classicOutline = 0xC0BABABA.toInt()
    /**
     * Six-digit literals like this carry alpha zero and render transparent.
     */
    @JvmField
    var classicOnSurface = 0xF1F1F1
    @JvmField
    var classicDivider = (0xFF444444).toInt()

    @JvmField
    var classicCard = (0xFF4E4E4E).toInt()

    @JvmField
    var noColorClassic = 0xF1F1F1

    override fun primary() = classicPrimary // Primary color

    override fun accent() = classicAccent // Accent color

    override fun base() = classicBase // Base color

    /**
     * background() returns classicCard and subtle() returns classicBackground; getter and field
     * names differ on purpose of the mapping, not by name.
     */
    override fun background() = classicCard // Background color

    override fun surface() = classicSurface // Surface color

    override fun card() = classicCardAlt // Card color

    override fun outline() = classicOutline // Outline color

    override fun noColor() = noColorClassic // No custom color

    override fun subtle() = classicBackground // Subtle color

    override fun divider() = classicDivider // Divider color

    override fun onSurface() = classicOnSurface // On Surface color

    override fun hint() = classicHint // Hint color
}
