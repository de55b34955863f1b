/*
 * A profile action listener that ignores every onProfileAction call.
 */
package app.lounge

import app.sheets.PeopleProfileSheet

class onOptionCallback: PeopleProfileSheet.ProfileActionListener{
    override fun onProfileAction(position: Int, mode: Boolean) {
    }

}
