package app.weldetec

import androidx.fragment.app.Fragment

/**
 * The owner of app/feeds2/ResponseDispatcher's kind 4 (a save's message, then the engagement views
 * reloaded), a screen the tree does not hold and nothing opens: written from that case, with only
 * the member it calls.
 */
abstract class WeldeTecViewsFragment : Fragment() {
    abstract fun callViewEngagements()
}
