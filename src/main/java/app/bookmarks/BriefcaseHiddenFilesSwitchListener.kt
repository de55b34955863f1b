package app.bookmarks

import android.widget.CompoundButton

/**
 * The show-hidden-files switch of [FileAndDocumentsFragment]: the list loads again from the first
 * page with or without the hidden files. (The shrunk build had merged this listener into
 * app.adapters.CheckChangeListener as its kind 2.)
 */
class BriefcaseHiddenFilesSwitchListener(private val fragment: FileAndDocumentsFragment) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        // Page resets to 0 so results load from the start with the new YES/NO filter.
        if (isChecked) {
            fragment.page = 0
            fragment.fetchFiles("YES")
            return
        }
        fragment.page = 0
        fragment.fetchFiles("NO")
    }
}
