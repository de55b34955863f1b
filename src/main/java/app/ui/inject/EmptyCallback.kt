package app.ui.inject

import app.sheets.PeopleProfileSheet

/**
 * Empty callback that ignores profile sheet actions
 **/
class EmptyCallback : PeopleProfileSheet.ProfileActionListener {
    /**
     * Deliberately ignores every profile action.
     */
    override fun onProfileAction(position: Int, isConnected: Boolean) {}
}
