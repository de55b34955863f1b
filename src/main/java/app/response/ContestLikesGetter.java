package app.response;

import com.torritra.models.contest.ResponseContestItem;

public final class ContestLikesGetter {

    public static int model(ResponseContestItem responseContestItem) {
        Integer likes = responseContestItem.getLikes();
        // Fails fast when likes is null instead of throwing from the int unboxing.
        h1.b_2.f(likes);
        return likes;
    }
}
