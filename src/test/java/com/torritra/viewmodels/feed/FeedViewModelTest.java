/*
 * Checks the feed's read, like and comment flow through one FeedViewModel whose repository is
 * built from r_2 and a Room feeds DAO, against a local server. Each call writes its reply into a
 * LiveData field of the view model, and await blocks until that field holds a value. Order
 * matters: the like and the comment target the second post of the first page, and the second read
 * of that page must see the counts those calls changed. stored reads the server's feeds collection
 * directly to confirm what was kept.
 */
package com.torritra.viewmodels.feed;

import static engage.EngageTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ApiClient;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.r_2;
import androidx.test.core.app.ApplicationProvider;

import app.feeds.FeedServiceImpl;
import app.viewstate.FeedRepository;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.database.AppDatabase;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.feeds.CommentResponse;
import com.torritra.models.feeds.FeedLikeResponse;
import com.torritra.models.feeds.FeedRequest;
import com.torritra.models.feeds.FeedResponse;
import com.torritra.models.feeds.FeedsItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/**
 * The feed: the FeedViewModel, made as the app's graph makes it, loads the seeded
 * posts from the stand-in server, likes one (the server stores the like and the count changes)
 * and comments on it (the comment is in the post's comments after).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedViewModelTest {

    @Test
    public void browseLikeAndComment() throws Exception {
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            // As the graph makes it (SingletonC.feedRepository, ViewModelC).
            Application app = ApplicationProvider.getApplicationContext();
            FeedViewModel viewModel = new FeedViewModel(new FeedRepository(
                    new FeedServiceImpl(new r_2(new ApiClient()), AppDatabase.build(app).feedsDao())));

            // The feed tab's first page, as FeedsFragment.loadFeeds asks for it.
            FeedRequest page = new FeedRequest();
            page.setCurrentPage(1);
            page.setLimit(10);
            page.setInput("");
            // The reply arrives asynchronously in feedResponse, which await reads once it is set.
            viewModel.fetchFeedList(new Request<>(new Payload<>(page)), true, false);
            CommonResponse<FeedResponse> feed = await(viewModel.feedResponse);
            List<FeedsItem> posts = feed.getSuccess().getData().getFeeds();
            assertEquals(3, posts.size());
            // Index 1 is used because its text and zero like count are known; the like, the
            // comment and the reload all refer to this same post.
            FeedsItem post = posts.get(1);
            assertEquals("The keynote starts at ten in the main hall.", post.getInfo());
            assertEquals(Integer.valueOf(0), post.getLikeCount());

            // Like, as FeedsFragment.likeFeed sends it.
            FeedRequest like = new FeedRequest();
            like.setFeedId(post.getId());
            like.setLike("YES");
            // A like of YES adds one like; the reply's count is a string, so the first like reads
            // as "1".
            viewModel.loadFeedUsers(new Request<>(new Payload<>(like)), true);
            CommonResponse<FeedLikeResponse> liked = await(viewModel.likeFeedResponse);
            assertEquals("1", liked.getSuccess().getData().getCount());
            // One entry in likedBy shows the server stored the like, not only counted it.
            assertEquals(1, stored(server, post.getId()).getAsJsonArray("likedBy").size());

            // Comment, then the post's comments.
            FeedRequest comment = new FeedRequest();
            comment.setFeedId(post.getId());
            comment.setFeedComment("See you there");
            viewModel.addComment(new Request<>(new Payload<>(comment)));
            // Only a non-null id is checked here; the comment's text is checked through
            // fetchComments below.
            assertNotNull(await(viewModel.commentsItemResponse).getSuccess().getData().getId());
            FeedRequest comments = new FeedRequest();
            comments.setFeedId(post.getId());
            viewModel.fetchComments(new Request<>(new Payload<>(comments)));
            CommonResponse<CommentResponse> list = await(viewModel.commentResponse);
            // The new comment is at index 0 because the post had no comments before; its comment
            // count goes from 0 to 1 below.
            assertEquals("See you there", list.getSuccess().getData().getComments().get(0).getComment());

            // The feed again shows the new count.
            viewModel.feedResponse.setValue(null);
            viewModel.fetchFeedList(new Request<>(new Payload<>(page)), true, false);
            FeedsItem again = await(viewModel.feedResponse).getSuccess().getData().getFeeds().get(1);
            // Both counts go from 0 to 1, one like and one comment from the steps above.
            assertEquals(Integer.valueOf(1), again.getLikeCount());
            assertEquals(Integer.valueOf(1), again.getCommentCount());
        } finally {
            server.stop();
        }
    }

    /**
     * Finds a post in the server's feeds collection by its _id; when none matches it throws
     * AssertionError naming the id.
     */
    private static JsonObject stored(StandInServer server, String feedId) {
        for (JsonElement element : server.db().collection("feeds")) {
            if (element.getAsJsonObject().get("_id").getAsString().equals(feedId)) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError("no post " + feedId);
    }
}
