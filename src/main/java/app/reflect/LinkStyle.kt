package app.reflect

/**
 * How a clickable link in a text is drawn: its text color.
 */
class LinkStyle(@JvmField val color: Int)
