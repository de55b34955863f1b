package app.dao;

import com.torritra.models.block.user.BlockedUsers;

import java.util.List;

/**
 * Room DAO implemented by BlockedUsersDao.
 */
public interface BlockedUsersDataAccess {
    ch.d_2<Long> insertBlockedUser(BlockedUsers blockedUsers);
    ch.d_2<List<BlockedUsers>> getBlockedUsers();
    ch.d_2<Integer> deleteBlockedUser(String userId);
    ch.k_2<BlockedUsers> getBlockedUser(String userId);
}
