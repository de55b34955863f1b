package app.dao;

import za.a_2;

import com.torritra.models.leaderboard.TopLeaderBoardUsers;

import java.util.List;

/**
 * Captures List<TopLeaderBoardUsers> as a runtime type for generic parsing.
 */
public class LeaderBoardListType extends a_2<List<TopLeaderBoardUsers>> {
}
