package contest.ui

import androidx.fragment.app.Fragment

/**
 * The contest host's landing page, as ContestListFragment's retry names it (the second fragment of
 * ContestNavigationActivity): asked to load its list again. Nothing else in the tree names it or
 * what it shows; it holds no list of its own, so there is nothing to reload.
 */
class ContestLandingFragment : Fragment() {

    fun refreshList() {
    }
}
