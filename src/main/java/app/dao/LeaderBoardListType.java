package app.dao;

import app.reflect.GenericTypeToken;

import com.torritra.models.leaderboard.TopLeaderBoardUsers;

import java.util.List;

/**
 * Captures List<TopLeaderBoardUsers> as a runtime type for generic parsing.
 */
public class LeaderBoardListType extends GenericTypeToken<List<TopLeaderBoardUsers>> {
}
