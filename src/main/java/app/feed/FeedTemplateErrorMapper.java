package app.feed;

import app.viewstate.FeedsSource;

import fh.d_2;

/**
 * The introduction button's template request (FeedIntroClickListener): turns a failure into
 * FeedsSource.TemplateResult.Failure. (The caller named the merged
 * app.viewstate.NotificationResponseMapper, whose case for it stands apart here.)
 */
public final class FeedTemplateErrorMapper implements d_2 {

    public static final FeedTemplateErrorMapper INSTANCE = new FeedTemplateErrorMapper();

    @Override
    public final Object apply(Object p1) {
        return new FeedsSource.TemplateResult.Failure((Throwable) p1);
    }
}
