package app.bookmarks

import androidx.fragment.app.Fragment

/**
 * The fragment that InjectorK injects. The tree holds neither the fragment nor a base that calls
 * the injector, and nothing in the program opens it; written from InjectorK, which calls nothing
 * of it.
 */
class InjectedFragmentK : Fragment()
