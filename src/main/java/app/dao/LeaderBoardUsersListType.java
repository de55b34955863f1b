package app.dao;

import com.torritra.models.leaderboard.LeaderBoardUsersItem;

import java.util.List;

import app.reflect.GenericTypeToken;

/**
 * Token that carries the leaderboard user list type for Gson.
 */
public class LeaderBoardUsersListType extends GenericTypeToken<List<LeaderBoardUsersItem>> {
}
