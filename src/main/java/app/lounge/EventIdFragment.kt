package app.lounge

import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments: the Hilt bases of the screens' fragments extend it, and the fragment
 * states ([com.torritra.common.AppFragmentState]) name its subclasses.
 */
abstract class EventIdFragment : Fragment()
