package app.sheets

import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * A person's profile sheet, opened with the person's id as argument "AttendeeId" by the chat, the
 * people lists and the other screens that show people: position is the row it was opened from,
 * cameFrom the opening screen's name, listener hears what the sheet did to the person. Written
 * from its callers (the sheet's profile content is not in this build yet).
 *
 * The nested classes come in five identical pairs, each one a zero-argument function that other
 * code can pass where a store or fragment producer is expected.
 */
class PeopleProfileSheet @JvmOverloads constructor(
    val position: Int = 0,
    val cameFrom: String = "",
    val listener: ProfileActionListener? = null
) : BottomSheetDialogFragment() {

    /** What the opening screen hears of the sheet's action on the person at its row. */
    fun interface ProfileActionListener {
        fun onProfileAction(position: Int, isConnected: Boolean)
    }

    companion object {
        const val TAG = "PeopleProfileSheet"
    }

    /** The person shown. */
    val attendeeId: String?
        get() = arguments?.getString("AttendeeId")

    /**
     * Resolves the owner lazily on each call, so the owner is looked up only when a store is first
     * needed, not when this object is built.
     */
    class ViewModelStoreFromOwnerA(
        private val ownerProducer: Function0<ViewModelStoreOwner>
    ) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
        /**
         * Calls the producer every time; no store is cached here.
         */
        override fun invoke(): ViewModelStore {
            return ownerProducer().viewModelStore
        }
    }

    /**
     * Returns the same fragment passed in, which lets it serve as the owner producer for the store
     * lambdas.
     */
    class FragmentProviderA(
        private val fragment: Fragment
    ) : Lambda<Fragment>(0), () -> Fragment {
        override fun invoke(): Fragment {
            return fragment
        }
    }

    /**
     * Same behaviour as ViewModelStoreFromOwnerA.
     */
    class ViewModelStoreFromOwnerB(
        private val ownerProducer: Function0<ViewModelStoreOwner>
    ) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return ownerProducer().viewModelStore
        }
    }

    /**
     * Same behaviour as FragmentProviderA.
     */
    class FragmentProviderB(
        private val fragment: Fragment
    ) : Lambda<Fragment>(0), () -> Fragment {
        override fun invoke(): Fragment {
            return fragment
        }
    }

    /**
     * Same behaviour as ViewModelStoreFromOwnerA.
     */
    class ViewModelStoreFromOwnerC(
        private val ownerProducer: Function0<ViewModelStoreOwner>
    ) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return ownerProducer().viewModelStore
        }
    }

    /**
     * Same behaviour as FragmentProviderA.
     */
    class FragmentProviderC(
        private val fragment: Fragment
    ) : Lambda<Fragment>(0), () -> Fragment {
        override fun invoke(): Fragment {
            return fragment
        }
    }

    /**
     * Same behaviour as ViewModelStoreFromOwnerA.
     */
    class ViewModelStoreFromOwnerD(
        private val ownerProducer: Function0<ViewModelStoreOwner>
    ) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return ownerProducer().viewModelStore
        }
    }

    /**
     * Same behaviour as FragmentProviderA.
     */
    class FragmentProviderD(
        private val fragment: Fragment
    ) : Lambda<Fragment>(0), () -> Fragment {
        override fun invoke(): Fragment {
            return fragment
        }
    }

    /**
     * Same behaviour as ViewModelStoreFromOwnerA.
     */
    class ViewModelStoreFromOwnerE(
        private val ownerProducer: Function0<ViewModelStoreOwner>
    ) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return ownerProducer().viewModelStore
        }
    }

    /**
     * Same behaviour as FragmentProviderA.
     */
    class FragmentProviderE(
        private val fragment: Fragment
    ) : Lambda<Fragment>(0), () -> Fragment {
        override fun invoke(): Fragment {
            return fragment
        }
    }
}
