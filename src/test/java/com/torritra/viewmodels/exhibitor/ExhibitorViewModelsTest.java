/*
 * Exercises exhibitor browsing from start to finish: categories, tags, lists filtered by category
 * or tag, and adding and removing a bookmark. Each step uses a ViewModel built on a data source,
 * and all of them share one authorised client and one Room database. Categories and tags reach
 * their ViewModels through a ViewModelEventConsumer, and the test awaits their response LiveData.
 * The booths helper reloads the list after each bookmark change so the flag can be read again.
 * Bookmark state is checked in two places, the server's bookmarks collection and the reloaded
 * list, and the removal returns both to where they started.
 */
package com.torritra.viewmodels.exhibitor;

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

import app.dorterex.repo.ExhibitorBookmarkDataSource;
import app.dorterex.repo.ExhibitorCategoryDataSource;
import app.dorterex.repo.ExhibitorListDataSource;
import app.dorterex.repo.ExhibitorRemoveBookmarkDataSource;
import app.dorterex.repo.ExhibitorTagDataSource;
import app.observers.ViewModelEventConsumer;
import app.viewstate.ExhibitorBookmarkHolder;
import app.viewstate.ExhibitorBookmarkStore;
import app.viewstate.ExhibitorCategoryUseCase;
import app.viewstate.ExhibitorListInteractor;
import app.viewstate.ExhibitorTagListSource;

import com.torritra.database.AppDatabase;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.dorteRex.ExhibitorListRequest;
import com.torritra.models.dorteRex.ExhibitorsItem;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Browsing booths: the exhibitor ViewModels, made as the app's graph makes them, load the
 * section's categories and tags and the booths of one category from the stand-in server, bookmark
 * a booth (the server keeps it and the list shows it bookmarked) and take the bookmark off again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExhibitorViewModelsTest {

    @Test
    public void browseByCategoryAndTagAndBookmark() throws Exception {
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            // The token is attached to every request made through client, which all five data
            // sources share.
            String token = server.db().signIn(server.db().account("ada@example.com"));
            Application app = ApplicationProvider.getApplicationContext();
            r_2 client = new r_2(new ApiClient(chain -> chain.proceed(
                    chain.request().newBuilder().header("Authorization", token).build())));
            AppDatabase database = AppDatabase.build(app);
            // As the graph makes them (SingletonC.exhibitor*, ViewModelC).
            ExhibitorListViewModel list = new ExhibitorListViewModel(new ExhibitorListInteractor(
                    new ExhibitorListDataSource(client, database.exhibitorListDao())));
            ExhibitorCategoryListViewModel categories = new ExhibitorCategoryListViewModel(new ExhibitorCategoryUseCase(
                    new ExhibitorCategoryDataSource(client, database.exhibitorCategoryDao())));
            ExhibitorTagListViewModel tags = new ExhibitorTagListViewModel(new ExhibitorTagListSource(
                    new ExhibitorTagDataSource(client, database.exhibitorTagDao())));
            ExhibitorAddBookMarkViewModel add = new ExhibitorAddBookMarkViewModel(new ExhibitorBookmarkHolder(
                    new ExhibitorBookmarkDataSource(client, database.exhibitorBookmarkDao())));
            ExhibitorRemoveBookMarkViewModel remove = new ExhibitorRemoveBookMarkViewModel(new ExhibitorBookmarkStore(
                    new ExhibitorRemoveBookmarkDataSource(client, database.exhibitorRemoveBookmarkDao())));

            // The section's categories and tags, as ExhibitorListFragment asks for them (through the merged
            // ViewModelEventConsumer, kinds 0 and 2).
            ExhibitorListRequest categoryRequest = new ExhibitorListRequest();
            categoryRequest.setType("CATEGORY");
            // The use case's stream is wrapped by ch.g_2.of, given the io and Android main-thread
            // schedulers, and ends in a ViewModelEventConsumer built around the categories
            // ViewModel. The assertion reads the result from that ViewModel's response LiveData,
            // so the consumer is what puts it there.
            ch.g_2.of(categories.getExhibitorCategoryListUseCase().categories(true, new Request<>(new Payload<>(categoryRequest))))
                    .h(Schedulers.io()).c(AndroidSchedulers.mainThread()).f(new ViewModelEventConsumer(categories));
            // The order is checked as well as the contents: Campus must come before Arts.
            assertEquals(Arrays.asList("Campus", "Arts"), names(await(categories.getResponse()).getSuccess().getData().getList()));
            ExhibitorListRequest tagRequest = new ExhibitorListRequest();
            tagRequest.setType("TAGS");
            ch.g_2.of(tags.getExhibitorCategoryTagListUseCase().tags(true, new Request<>(new Payload<>(tagRequest))))
                    .h(Schedulers.io()).c(AndroidSchedulers.mainThread()).f(new ViewModelEventConsumer(tags));
            // For tags only the count is checked, which must be three.
            assertEquals(3, await(tags.getResponse()).getSuccess().getData().getList().size());

            // The booths of one category (fetchExhibitors).
            List<ExhibitorsItem> arts = booths(list, Collections.singletonList("Arts"), null);
            assertEquals(1, arts.size());
            ExhibitorsItem hop = arts.get(0);
            assertEquals("Hopkins Center for the Arts", hop.getName());
            // The booth starts out unbookmarked, and the checks after adding and removing the
            // bookmark rely on this to show a change.
            assertFalse(hop.isBookmark());
            // and of one tag
            assertEquals("Baker Library", booths(list, Collections.emptyList(), "Books").get(0).getName());

            // Bookmark it (ExhibitorBoothDialog's bookmark button); the list shows it bookmarked.
            ExhibitorListRequest bookmark = new ExhibitorListRequest();
            // The booth is named by moduleId with module type EXHIBITOR. The same request object
            // is reused for removal, so both calls target this booth.
            bookmark.setModuleId(hop.getExhibitorId());
            bookmark.setModuleType("EXHIBITOR");
            add.addBookmark(true, new Request<>(new Payload<>(bookmark)));
            assertEquals(Boolean.TRUE, await(add.getResponse()).getSuccess().getData().isActive());
            // Exactly one record is stored, so the add created a single bookmark.
            assertEquals(1, server.db().collection("bookmarks").size());
            // The list is fetched again rather than reused, so the bookmark flag comes from a
            // fresh server reply.
            assertTrue(booths(list, Collections.singletonList("Arts"), null).get(0).isBookmark());

            // and take it off again.
            remove.removeBookmark(true, new Request<>(new Payload<>(bookmark)));
            assertEquals(Boolean.FALSE, await(remove.getResponse()).getSuccess().getData().isActive());
            // Removal empties the collection back to zero, undoing the single record the add
            // created.
            assertEquals(0, server.db().collection("bookmarks").size());
            assertFalse(booths(list, Collections.singletonList("Arts"), null).get(0).isBookmark());
        } finally {
            server.stop();
        }
    }

    /**
     * Loads the first page of up to 10 booths, filtered by the given category names and custom
     * tag, and returns the booth items. The response LiveData is cleared to null before loading so
     * that the await cannot return the previous call's list. Each call therefore costs one fresh
     * round trip.
     */
    private static List<ExhibitorsItem> booths(ExhibitorListViewModel list, List<String> categories, String tag)
            throws InterruptedException {
        ExhibitorListRequest request = new ExhibitorListRequest();
        request.setCurrentPage(0);
        request.setLimit(10);
        request.setCategoryList(categories);
        request.setCustomTag(tag);
        list.getResponse().setValue(null);
        list.loadExhibitors(true, new Request<>(new Payload<>(request)));
        return (List) await(list.getResponse()).getSuccess().getData().getExhibitors();
    }

    /**
     * Casts each item to ListCategoryItem and collects the names in list order so the caller can
     * compare order. An item of any other type makes the cast throw ClassCastException.
     */
    private static List<String> names(List<? extends Object> items) {
        List<String> names = new java.util.ArrayList<>();
        for (Object item : items) {
            names.add(((com.torritra.models.dorteRex.ListCategoryItem) item).getName());
        }
        return names;
    }
}
