package app.feed;

import com.torritra.ui.activity.feed.FeedDetailActivity;

/**
 * Injector of the post detail screen: its base (BaseFeedDetailActivity) casts the activity
 * component to it and injects the screen before super.onCreate.
 */
public interface FeedDetailInjector {
    void inject(FeedDetailActivity feedDetailActivity);
}
