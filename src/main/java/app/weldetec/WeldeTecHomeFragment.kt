package app.weldetec

import android.app.Activity
import androidx.fragment.app.Fragment

/**
 * Exhibitor central's home editor that contest.ui.ResponseObserver's kind 5 serves. The tree holds
 * no such screen and nothing in the program opens it; written from that case, with only the member
 * it uses.
 */
class WeldeTecHomeFragment : Fragment() {
    lateinit var activityToPass: Activity
}
