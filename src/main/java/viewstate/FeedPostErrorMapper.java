package viewstate;

import app.viewstate.FeedsSource;

import io.reactivex.functions.Function;

/**
 * The post button's pipeline (FeedCreateClickListener): turns a failed post into
 * FeedsSource.FeedPostResult.Failure. Missing from the first commit; written from its caller, like
 * the app's other result mappers (app.viewstate.ApiResultMapper).
 */
public final class FeedPostErrorMapper implements Function {

    public static final FeedPostErrorMapper INSTANCE = new FeedPostErrorMapper();

    @Override
    public final Object apply(Object p1) {
        return new FeedsSource.FeedPostResult.Failure((Throwable) p1);
    }
}
