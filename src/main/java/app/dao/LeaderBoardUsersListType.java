/*
 * Captures the generic type List<LeaderBoardUsersItem> so that Gson can deserialize that list.
 */
package app.dao;

import com.torritra.models.leaderboard.LeaderBoardUsersItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class LeaderBoardUsersListType extends TypeToken<List<LeaderBoardUsersItem>> {
}
