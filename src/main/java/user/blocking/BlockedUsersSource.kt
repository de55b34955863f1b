package user.blocking

import ch.d_2
import ch.k_2
import com.torritra.models.block.user.BlockedUsers

/**
 * Repository interface for managing blocked users.
 */
interface BlockedUsersSource {
    /**
     * Streams are typed d_2 and single lookups k_2; callers get these types unchanged from the
     * DAO.
     */
    fun countBlockedUsers(userId: String): d_2<Int>
    fun getBlockedUsers(): d_2<List<BlockedUsers>>
    fun blockUser(users: BlockedUsers): d_2<Long>
    fun getBlockedUser(userId: String): k_2<BlockedUsers>
}
