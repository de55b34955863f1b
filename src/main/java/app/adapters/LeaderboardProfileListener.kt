package app.adapters

import app.sheets.PeopleProfileSheet

/**
 * What a leaderboard row hears back from the profile sheet it opened: nothing to update, the
 * row shows no follow or connect state.
 */
class LeaderboardProfileListener : PeopleProfileSheet.ProfileActionListener {
    override fun onProfileAction(position: Int, isConnected: Boolean) {
    }
}
