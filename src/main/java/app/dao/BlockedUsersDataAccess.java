/*
 * Declares saving, listing and deleting blocked users, and looking one up by user id; the deletion
 * uses Maybe while the lookup uses k_2.
 */
package app.dao;

import com.torritra.models.block.user.BlockedUsers;

import java.util.List;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by BlockedUsersDao.
 */
public interface BlockedUsersDataAccess {
    Maybe<Long> insertBlockedUser(BlockedUsers blockedUsers);
    Maybe<List<BlockedUsers>> getBlockedUsers();
    Maybe<Integer> deleteBlockedUser(String userId);
    ch.k_2<BlockedUsers> getBlockedUser(String userId);
}
