package app.util2

import android.text.method.LinkMovementMethod

/**
 * Movement method of text views whose links open when clicked.
 */
class LinkClickMovementMethod : LinkMovementMethod()
