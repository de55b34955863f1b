package ui.base;

import com.torritra.ui.activity.leaderboard.LeadearboardPointsRewardActivity;

/**
 * Injects the leaderboard points screen; its base casts the activity component to this.
 */
public interface LeaderboardPointsInjector {
    void inject(LeadearboardPointsRewardActivity activity);
}
