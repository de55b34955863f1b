package app.lounge

import app.sheets.PeopleProfileSheet

/**
 * Option listener that ignores every selection.
 */
class onOptionCallback: PeopleProfileSheet.OptionListener{
    override fun onOption(position: Int, mode: Boolean) {
    }

}
