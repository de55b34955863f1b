package app.dao;

import com.torritra.models.leaderboard.LeaderBoardUsersItem;

import java.util.List;

import za.a_2;

/**
 * Token that carries the leaderboard user list type for Gson.
 */
public class LeaderBoardUsersListType extends a_2<List<LeaderBoardUsersItem>> {
}
