package app.bookmarks

import androidx.lifecycle.Observer

/**
 * The reply of a file action of [FileAndDocumentsFragment] (remove, hide, unhide): the files load
 * again with the switch's filter. (The shrunk build had merged this observer into
 * app.feeds2.ResponseDispatcher as its kind 15, where the load is named setBriefcaseStatus and the
 * switch switchBriefcase; here they are the fragment's fetchFiles and switchView.)
 */
class BriefcaseFileActionObserver(private val frag: FileAndDocumentsFragment) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        // The emitted value is not read. The status follows the switch: checked sends
        // "YES", unchecked sends "NO".
        frag.fetchFiles(if (!frag.binding.switchView.isChecked) "NO" else "YES")
    }
}
