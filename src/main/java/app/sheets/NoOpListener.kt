/*
 * Implements PeopleProfileSheet.ProfileActionListener by ignoring every action, whatever its type
 * and active flag.
 */
package app.sheets

class NoOpListener : PeopleProfileSheet.ProfileActionListener {
    override fun onProfileAction(actionType: Int, isActive: Boolean) = Unit
}
