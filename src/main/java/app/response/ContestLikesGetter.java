/*
 * Reads a contest item's likes count and unboxes it, throwing if the count is null.
 */
package app.response;

import com.torritra.models.contest.ResponseContestItem;
import kotlin.jvm.internal.Intrinsics;

public final class ContestLikesGetter {

    public static int model(ResponseContestItem responseContestItem) {
        Integer likes = responseContestItem.getLikes();
        Intrinsics.checkNotNull(likes);
        return likes;
    }
}
