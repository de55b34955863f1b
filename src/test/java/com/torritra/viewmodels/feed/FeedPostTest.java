/*
 * Drives post creation end to end against a local server: the FeedsSource taken from
 * FeedPostViewModel sends each request through its repository and blocks on the reply, while a
 * FeedViewModel built on the same r_2 reads the feed back and casts a vote. The steps must run in
 * order, since the feed count and the vote depend on the posts made earlier, and the poll item
 * returned by post supplies the ids the vote needs. The server is stopped in finally so a failed
 * assertion does not leave it running.
 */
package com.torritra.viewmodels.feed;

import static engage.EngageTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.ApiClient;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.r_2;
import androidx.test.core.app.ApplicationProvider;

import app.feeds.FeedPostServiceImpl;
import app.feeds.FeedServiceImpl;
import app.viewstate.FeedRepository;
import app.viewstate.FeedsSource;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.database.AppDatabase;
import com.torritra.enumeration.FeedType;
import com.torritra.models.common.CommonArrayResponse;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.feeds.FeedPostRequest;
import com.torritra.models.feeds.FeedRequest;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.PreviewLinkResponse;
import com.torritra.models.feeds.TemplateVo;
import com.torritra.models.feeds.VoteResponse;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/**
 * Creating a post: the FeedPostViewModel's source, made as the app's graph makes it, posts the way
 * FeedCreateActivity's post button sends it (a text post, a link with its preview, an introduction
 * from a template, a poll); the feed then lists the new posts, and a vote in the new poll is stored.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FeedPostTest {

    @Test
    public void createPostsAndVote() throws Exception {
        // Started before any client or view model is built; the try/finally stops it on every
        // path, passing or failing.
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            // As the graph makes them (SingletonC.feedPostSource / feedRepository, ViewModelC).
            Application app = ApplicationProvider.getApplicationContext();
            // One r_2 is shared by both view models, so posting and reading the feed go through
            // the same client.
            r_2 api = new r_2(new ApiClient());
            FeedPostViewModel postViewModel = new FeedPostViewModel(new FeedsSource(new FeedPostServiceImpl(api)));
            FeedViewModel feedViewModel = new FeedViewModel(new FeedRepository(
                    new FeedServiceImpl(api, AppDatabase.build(app).feedsDao())));
            // The test calls the source's repository directly rather than a view model method, so
            // each reply can be read synchronously with blockingGet.
            FeedsSource source = postViewModel.feedPostUseCase;

            // Text.
            FeedPostRequest text = new FeedPostRequest();
            text.setFeedType(FeedType.DISCUSSION.toString());
            text.setInfo("Anyone up for lunch after the keynote?");
            assertEquals("Anyone up for lunch after the keynote?", post(source, text).getInfo());

            // A link with its preview.
            FeedPostRequest link = new FeedPostRequest();
            link.setUrl("https://home.dartmouth.edu/events");
            // The preview is fetched with only the url set; its title then becomes the link post's
            // title, so the title asserted on the created post comes from the preview.
            PreviewLinkResponse preview = source.repository.fetchPreviewLink(wrap(link)).blockingGet().getSuccess().getData();
            assertEquals("home.dartmouth.edu", preview.getTitle());
            link.setFeedType(FeedType.LINKS.toString());
            link.setInfo("The full programme");
            link.setTitle(preview.getTitle());
            assertEquals("home.dartmouth.edu", post(source, link).getTitle());

            // An introduction from a template.
            CommonArrayResponse<TemplateVo> templates = source.repository.fetchTemplates(wrap(new FeedPostRequest())).blockingGet();
            List<TemplateVo> templateList = templates.getSuccess().getData();
            assertEquals(3, templateList.size());
            FeedPostRequest intro = new FeedPostRequest();
            intro.setFeedType(FeedType.INTRO.toString());
            intro.setIntroType("LOOK");
            intro.setTemplate(templateList.get(0).getName());
            intro.setInfo("Computing");
            assertEquals("LOOK", post(source, intro).getIntroType());

            // A poll with two options; fewer is refused.
            FeedPostRequest poll = new FeedPostRequest();
            poll.setFeedType(FeedType.POLLS.toString());
            poll.setPollQuestion("Best food truck?");
            poll.setPollType("RADIO");
            // Options are sent as a JSON array inside a string; its two entries become the two
            // option objects asserted on the created poll.
            poll.setOptions("[\"Tacos\",\"Dumplings\"]");
            FeedsItem created = post(source, poll);
            assertEquals(2, created.getOption().size());
            FeedPostRequest tooFew = new FeedPostRequest();
            tooFew.setFeedType(FeedType.POLLS.toString());
            tooFew.setPollQuestion("Yes?");
            tooFew.setOptions("[\"Yes\"]");
            // A one-option poll must come back with a false status rather than an error thrown by
            // blockingGet.
            assertFalse(source.repository.createFeed(wrap(tooFew)).blockingGet().getStatus());

            // The feed lists the new posts first.
            FeedRequest page = new FeedRequest();
            page.setCurrentPage(1);
            page.setLimit(10);
            page.setInput("");
            // Page 1 with limit 10 is large enough to hold every post here, so none falls to a
            // second page.
            feedViewModel.fetchFeedList(new Request<>(new Payload<>(page)), true, false);
            List<FeedsItem> feeds = await(feedViewModel.feedResponse).getSuccess().getData().getFeeds();
            // Seven is the three posts the server starts with, as FeedViewModelTest shows, plus
            // the four created above; the refused poll adds none. The newest post, the poll, comes
            // first.
            assertEquals(7, feeds.size());
            assertEquals("Best food truck?", feeds.get(0).getPollQuestion());

            // Vote in the new poll.
            FeedRequest vote = new FeedRequest();
            // The vote targets the second option (index 1) of the poll returned by post, and the
            // stored check below looks at the same index.
            vote.setFeedId(created.getId());
            vote.setOptionId(created.getOption().get(1).getId());
            feedViewModel.loadFeedInterests(new Request<>(new Payload<>(vote)));
            CommonResponse<VoteResponse> voted = await(feedViewModel.feedVoteResponse);
            assertTrue(voted.getStatus());
            JsonObject stored = stored(server, created.getId());
            // Exactly one entry in that option's voters shows the server stored the vote against
            // that option, and only once.
            assertEquals(1, stored.getAsJsonArray("option").get(1).getAsJsonObject().getAsJsonArray("voters").size());
        } finally {
            server.stop();
        }
    }

    /**
     * Wraps a post request in the Payload and Request envelope that each repository call here
     * takes.
     */
    private static Request<FeedPostRequest> wrap(FeedPostRequest request) {
        return new Request<>(new Payload<>(request));
    }

    /**
     * Creates a post and fails the test unless the status is true, returning the item the server
     * sent back, which carries the id and option ids used later.
     */
    private static FeedsItem post(FeedsSource source, FeedPostRequest request) {
        CommonResponse<FeedsItem> response = source.repository.createFeed(wrap(request)).blockingGet();
        assertTrue(response.getStatus());
        return response.getSuccess().getData();
    }

    /**
     * Finds a post in the server's feeds collection by its _id; when none matches it throws
     * AssertionError naming the id, instead of returning null.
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
