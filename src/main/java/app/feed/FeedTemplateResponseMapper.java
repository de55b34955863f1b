package app.feed;

import app.viewstate.FeedsSource;

import com.torritra.models.common.CommonArrayResponse;

import fh.d_2;

/**
 * The introduction button's template request (FeedIntroClickListener): wraps the server's
 * templates as FeedsSource.TemplateResult.Success. (The caller named the merged
 * app.viewstate.ApiResultMapper, whose shared case for it stands apart here so that the post
 * screen does not wait for the other parts' results.)
 */
public final class FeedTemplateResponseMapper implements d_2 {

    public static final FeedTemplateResponseMapper INSTANCE = new FeedTemplateResponseMapper();

    @Override
    public final Object apply(Object p1) {
        return new FeedsSource.TemplateResult.Success((CommonArrayResponse) p1);
    }
}
