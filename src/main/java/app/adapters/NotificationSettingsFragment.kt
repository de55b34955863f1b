package app.adapters

import app.sheets.PeopleProfileSheet

/**
 * The profile sheet's listener that ItemClickListener hands the sheet it opens from a Q&A row; the
 * tree doesn't hold it, and that case calls nothing of it: written from the case, it ignores the
 * sheet's actions.
 */
class NotificationSettingsFragment : PeopleProfileSheet.ProfileActionListener {
    override fun onProfileAction(position: Int, isConnected: Boolean) {}
}
