/*
 * Single-method callback that hands its implementer a LeaderBoardFragment.
 */
package app.lounge;

public interface ResultCallback {
    void onResult(LeaderBoardFragment leaderBoardFragment);
}
