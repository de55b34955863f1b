package user.blocking

import io.reactivex.Maybe
import ch.k_2
import com.torritra.models.block.user.BlockedUsers

/**
 * Repository interface for managing blocked users.
 */
interface BlockedUsersSource {
    /**
     * Streams are typed Maybe and single lookups k_2; callers get these types unchanged from the
     * DAO.
     */
    fun countBlockedUsers(userId: String): Maybe<Int>
    fun getBlockedUsers(): Maybe<List<BlockedUsers>>
    fun blockUser(users: BlockedUsers): Maybe<Long>
    fun getBlockedUser(userId: String): k_2<BlockedUsers>
}
