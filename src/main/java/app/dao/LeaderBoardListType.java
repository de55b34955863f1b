/*
 * A TypeToken subclass whose getType() keeps the full List<TopLeaderBoardUsers> type despite
 * erasure.
 */
package app.dao;

import com.google.gson.reflect.TypeToken;

import com.torritra.models.leaderboard.TopLeaderBoardUsers;

import java.util.List;

public class LeaderBoardListType extends TypeToken<List<TopLeaderBoardUsers>> {
}
