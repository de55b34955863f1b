package viewstate;

import app.viewstate.FeedsSource;

import com.torritra.models.common.CommonResponse;

import io.reactivex.functions.Function;

/**
 * The post button's pipeline (FeedCreateClickListener): wraps the server's reply to a new post as
 * FeedsSource.FeedPostResult.Success. Missing from the first commit; written from its caller, like
 * the app's other result mappers (app.viewstate.ApiResultMapper).
 */
public final class FeedPostResponseMapper implements Function {

    public static final FeedPostResponseMapper INSTANCE = new FeedPostResponseMapper();

    @Override
    public final Object apply(Object p1) {
        return new FeedsSource.FeedPostResult.Success((CommonResponse) p1);
    }
}
