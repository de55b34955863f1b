/*
 * Single-method callback interface that receives a FeedCreateActivity instance when invoked.
 */
package app.feed;

import com.torritra.ui.activity.feed.FeedCreateActivity;

public interface FeedCreateCallback {
    void onFeedCreated(FeedCreateActivity feedCreateActivity);
}
