package app.sheets

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * The nested classes come in five identical pairs, each one a zero-argument function that other
 * code can pass where a store or fragment producer is expected.
 */
class PeopleProfileSheet : Fragment() {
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
