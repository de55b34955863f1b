/*
 * Renders search results on a SearchActivity. Each instance is an androidx Observer whose kind
 * picks one of five result types: attendees, lounge tables, rooms, speakers or sessions. It casts
 * the emitted value to that type's response and writes the outcome straight into the activity's
 * public fields and view binding. The four paged kinds keep results across pages, install a new
 * adapter on the first page and only refresh it on later pages, read the page count from the first
 * page into the shared totalPages field, and clear isLoading. The attendee and speaker branches
 * run only while their pending flag is set, and in combined mode both write one header count of
 * speakers plus attendees, so the order in which their replies arrive decides the final text.
 * Errors appear as a snackbar, or as an alert dialog for lounge tables.
 */
package app.search;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;
import com.torritra.models.chat.AttendeeResponse;
import com.torritra.models.chat.Attendees;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.lounge.LoungeResponse;
import com.torritra.models.lounge.LoungeTablesItem;
import com.torritra.models.roomresponse.RoomResponse;
import com.torritra.models.roomresponse.RoomsItem;
import com.torritra.models.session.AgendaItemItem;
import com.torritra.models.session.SessionResponse;
import com.torritra.models.speakers.SpeakerResponse;
import com.torritra.models.speakers.SpeakersItem;
import com.torritra.ui.activity.search.SearchActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.adapters.AttendeeAdapter;
import app.adapters.LoungeTableAdapter;
import app.adapters.RoomsAdapter2;
import app.adapters.SessionListAdapter;
import app.adapters.SpeakersAdapter;
import app.util2.AppUtils;
import kotlin.collections.EmptyList;

/**
 * Implements the raw Observer type, so onChanged takes Object and each branch casts it; a value of
 * the wrong type for this kind throws ClassCastException. Beyond its three final fields the
 * instance holds no state. Every list, page counter and flag it changes lives on the activity, so
 * observers of different kinds share and update the same activity state.
 */
public final class SearchObserver implements Observer {
    /**
     * Selects the branch of onChanged: 0 attendees, 1 lounge tables, 2 rooms, 3 speakers; any
     * other value, not only 4, falls to the session branch.
     */
    public final int kind;
    /**
     * The activity whose binding views are shown and hidden, and whose public fields (lists, page
     * counters, pending flags, isLoading, totalPages) every branch reads and writes.
     */
    public final SearchActivity activity;
    /**
     * Only its length is used: a non-empty value makes the header quote activity.searchQuery,
     * while an empty one switches to another text. The attendee and speaker branches call length()
     * on it, so it must not be null for kinds 0 and 3.
     */
    public final String query;


    /**
     * The query is captured when the observer is built; the people branches read it, while the
     * lounge, room and session branches, whose observers are added once, read the activity's
     * current searchQuery.
     */
    public SearchObserver(SearchActivity searchActivity, String str, int i) {
        this.kind = i;
        this.activity = searchActivity;
        this.query = str;
    }

    /**
     * Handles one emitted value; the branch is fixed by kind, not by the value's type. Each branch
     * first hides headerLayout, then updates lists and adapters. It writes header texts through
     * the R.string.RESULT_FOUND_FOR format, whose two arguments are a formatted count and a query
     * text.
     */
    @Override
    public final void onChanged(Object obj) {
        // Stays true unless the lounge or room branch advances its page counter; it is then copied
        // into isLastPage.
        boolean lastPage = true;
        // Always null here; it serves as the message when a speaker response carries no error, so
        // that no snackbar is shown there.
        String fallbackMessage = null;
        switch (this.kind) {
            // Attendee results, paged from page 0. Unlike the other paged kinds, each reply
            // replaces attendeeList with its own page instead of being appended to it. The
            // adapter's own list collects the pages and attendeeTotal keeps the count.
            case 0: {
                SearchActivity searchActivity = this.activity;
                String search = this.query;
                AttendeeResponse attendeeResponse = (AttendeeResponse) obj;
                // The list is shown before any checks, so even a reply that is ignored below
                // leaves shimmerRecycler visible.
                searchActivity.getBinding().headerLayout.setVisibility(View.GONE);
                searchActivity.getBinding().shimmerRecycler.setVisibility(View.VISIBLE);
                // A null reply, or any reply that arrives while attendeesPending is false, goes
                // straight to the end, which still clears isLoading and stops the shimmer
                // placeholder.
                if (searchActivity.attendeesPending && attendeeResponse != null) {
                    // A reply with at least one attendee is rendered. An empty one takes the else
                    // path, which leaves attendeesPending set so a later reply is still taken, and
                    // keeps the previous list and adapter.
                    if (!attendeeResponse.getAttendees().isEmpty() && attendeeResponse.getAttendees().size() > 0) {
                        // Cleared only here, on a non-empty reply, so further attendee replies are
                        // ignored until the flag is set again.
                        searchActivity.attendeesPending = false;
                        // Page 0 is the first attendee page: the old list and running total are
                        // dropped, so a new query starts its count from zero.
                        if (searchActivity.attendeePage == 0) {
                            searchActivity.attendeeList.clear();
                            searchActivity.attendeeTotal = 0;
                            searchActivity.getBinding().chipScroll.setVisibility(View.VISIBLE);
                        }
                        // The cast requires getAttendees to return an ArrayList. From here on
                        // attendeeList holds only this page, which the adapter code below either
                        // wraps or appends.
                        searchActivity.attendeeList = (ArrayList) attendeeResponse.getAttendees();
                        // attendeeTotal is the running count across pages, since attendeeList
                        // holds only the current page: pages of 10 and then 7 give 17.
                        searchActivity.attendeeTotal += searchActivity.attendeeList.size();
                        // Vertical list layout (orientation 1, not reversed).
                        searchActivity.getBinding().shimmerRecycler.setLayoutManager(new LinearLayoutManager(searchActivity, 1, false));
                        searchActivity.getBinding().firstTabLayout.setVisibility(View.VISIBLE);
                        searchActivity.getBinding().rootLayout.setVisibility(View.GONE);
                        // The captured query only chooses which text to show. If it is non-empty,
                        // activity.searchQuery is quoted. If it is empty, "" is used in combined
                        // mode and lastAttendeeQuery otherwise.
                        if (search.length() > 0) {
                            // For a searchQuery of panel, the second format argument is panel
                            // wrapped in literal quote marks.
                            String quoted = "\"" + searchActivity.searchQuery + "\"";
                            // In combined mode one speaker header shows speakers and attendees
                            // together. For example, 3 speakers and 17 attendees found so far give
                            // a count of 20, and attendeeResultText is hidden.
                            if (searchActivity.showCombined) {
                                int size = searchActivity.speakerList.size();
                                int total = searchActivity.attendeeTotal + size;
                                searchActivity.getBinding().dayText.setText(searchActivity.getResources().getString(R.string.RESULT_FOUND_FOR, AppUtils.formatCount(total), quoted));
                            } else {
                                // In separate mode the attendee-only count goes to statusText,
                                // while dayText is left to the speaker branch.
                                searchActivity.getBinding().statusText.setText(searchActivity.getResources().getString(R.string.RESULT_FOUND_FOR, AppUtils.formatCount(searchActivity.attendeeTotal), quoted));
                            }
                        } else if (searchActivity.showCombined) {
                            int size = searchActivity.speakerList.size();
                            int total = searchActivity.attendeeTotal + size;
                            searchActivity.getBinding().dayText.setText(searchActivity.getResources().getString(R.string.RESULT_FOUND_FOR, AppUtils.formatCount(total), ""));
                        } else {
                            // Separate mode with an empty captured query: the second argument is
                            // lastAttendeeQuery, without quotes.
                            searchActivity.getBinding().statusText.setText(searchActivity.getResources().getString(R.string.RESULT_FOUND_FOR, AppUtils.formatCount(searchActivity.attendeeTotal), searchActivity.lastAttendeeQuery));
                        }
                        // Combined-mode visibility depends on which lists hold items. With
                        // neither, rootLayout (the no-result view) shows and all result sections
                        // hide. With both, the attendee and speaker sections show along with
                        // dayText, countText and minuteText. Speakers only hides firstTabLayout
                        // and countText; attendees only hides minuteText. Speaker counts come from
                        // whatever the speaker branch has filled so far.
                        if (searchActivity.showCombined) {
                            if (searchActivity.attendeeList.size() <= 0 && searchActivity.speakerList.size() <= 0) {
                                searchActivity.getBinding().rootLayout.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().statusText.setVisibility(View.INVISIBLE);
                                searchActivity.getBinding().firstTabLayout.setVisibility(View.GONE);
                                searchActivity.getBinding().dayText.setVisibility(View.GONE);
                                searchActivity.getBinding().minuteText.setVisibility(View.GONE);
                                searchActivity.getBinding().fifthTabLayout.setVisibility(View.GONE);
                                searchActivity.getBinding().statusText.setVisibility(View.GONE);
                                searchActivity.getBinding().countText.setVisibility(View.GONE);
                            } else if (searchActivity.speakerList.size() > 0 && searchActivity.attendeeList.size() > 0) {
                                searchActivity.getBinding().rootLayout.setVisibility(View.GONE);
                                searchActivity.getBinding().statusText.setVisibility(View.GONE);
                                searchActivity.getBinding().firstTabLayout.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().fifthTabLayout.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().dayText.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().countText.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().minuteText.setVisibility(View.VISIBLE);
                                // Only this both-lists case on the rendering path also reveals
                                // sixthTabLayout and seventhTabLayout; the matching case on the
                                // empty-reply path below leaves them as they are.
                                searchActivity.getBinding().sixthTabLayout.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().seventhTabLayout.setVisibility(View.VISIBLE);
                            } else if (searchActivity.attendeeList.size() <= 0 && searchActivity.speakerList.size() > 0) {
                                searchActivity.getBinding().rootLayout.setVisibility(View.GONE);
                                searchActivity.getBinding().statusText.setVisibility(View.GONE);
                                searchActivity.getBinding().firstTabLayout.setVisibility(View.GONE);
                                searchActivity.getBinding().dayText.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().fifthTabLayout.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().countText.setVisibility(View.GONE);
                                searchActivity.getBinding().minuteText.setVisibility(View.VISIBLE);
                            } else if (searchActivity.speakerList.size() <= 0 && searchActivity.attendeeList.size() > 0) {
                                searchActivity.getBinding().rootLayout.setVisibility(View.GONE);
                                searchActivity.getBinding().statusText.setVisibility(View.GONE);
                                searchActivity.getBinding().firstTabLayout.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().fifthTabLayout.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().dayText.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().countText.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().minuteText.setVisibility(View.GONE);
                            }
                        } else if (searchActivity.attendeeList.size() <= 0) {
                            searchActivity.getBinding().rootLayout.setVisibility(View.VISIBLE);
                            searchActivity.getBinding().statusText.setVisibility(View.INVISIBLE);
                            searchActivity.getBinding().countText.setVisibility(View.GONE);
                            searchActivity.getBinding().shimmerRecycler.setVisibility(View.GONE);
                        } else {
                            searchActivity.getBinding().rootLayout.setVisibility(View.GONE);
                            searchActivity.getBinding().statusText.setVisibility(View.VISIBLE);
                            searchActivity.getBinding().countText.setVisibility(View.VISIBLE);
                            searchActivity.getBinding().dayText.setVisibility(View.GONE);
                        }
                        // On the first page a new AttendeeAdapter is built over this page and set
                        // on the recycler. Later pages are appended to the adapter's own list
                        // through getAttendees and refreshed with notifyDataSetChanged. If the
                        // adapter is null, nothing is appended, although attendeeTotal has already
                        // counted the page.
                        if (searchActivity.attendeePage == 0) {
                            ArrayList<Attendees> arrayList = searchActivity.attendeeList;
                            SelectionCallbackImpl actionHandler = new SelectionCallbackImpl();
                            searchActivity.attendeeAdapter = new AttendeeAdapter(arrayList, searchActivity, searchActivity, "SearchActivity", actionHandler, false);
                            searchActivity.getBinding().shimmerRecycler.setAdapter(searchActivity.attendeeAdapter);
                        } else {
                            AttendeeAdapter attendeeAdapter = searchActivity.attendeeAdapter;
                            if (attendeeAdapter != null) {
                                ArrayList<Attendees> arrayList = searchActivity.attendeeList;
                                attendeeAdapter.getAttendees().addAll(arrayList);
                                attendeeAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // Empty reply: only the combined header is refreshed, using attendeeTotal
                        // and speakerList as they stand, so a speaker page that arrived in the
                        // meantime is counted. In separate mode statusText keeps its earlier text.
                        if (search.length() > 0) {
                            String quoted = "\"" + searchActivity.searchQuery + "\"";
                            if (searchActivity.showCombined) {
                                int size = searchActivity.speakerList.size();
                                int total = searchActivity.attendeeTotal + size;
                                searchActivity.getBinding().dayText.setText(searchActivity.getResources().getString(R.string.RESULT_FOUND_FOR, AppUtils.formatCount(total), quoted));
                            }
                        } else if (searchActivity.showCombined) {
                            int size = searchActivity.speakerList.size();
                            int total = searchActivity.attendeeTotal + size;
                            searchActivity.getBinding().dayText.setText(searchActivity.getResources().getString(R.string.RESULT_FOUND_FOR, AppUtils.formatCount(total), ""));
                        }
                        // Same visibility table as above, but judged on attendeeList as the last
                        // rendered reply left it.
                        if (searchActivity.showCombined) {
                            if (searchActivity.attendeeList.size() <= 0 && searchActivity.speakerList.size() <= 0) {
                                searchActivity.getBinding().rootLayout.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().statusText.setVisibility(View.INVISIBLE);
                                searchActivity.getBinding().firstTabLayout.setVisibility(View.GONE);
                                searchActivity.getBinding().dayText.setVisibility(View.GONE);
                                searchActivity.getBinding().minuteText.setVisibility(View.GONE);
                                searchActivity.getBinding().fifthTabLayout.setVisibility(View.GONE);
                                searchActivity.getBinding().statusText.setVisibility(View.GONE);
                                searchActivity.getBinding().countText.setVisibility(View.GONE);
                            } else if (searchActivity.speakerList.size() > 0 && searchActivity.attendeeList.size() > 0) {
                                searchActivity.getBinding().rootLayout.setVisibility(View.GONE);
                                searchActivity.getBinding().statusText.setVisibility(View.GONE);
                                searchActivity.getBinding().firstTabLayout.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().fifthTabLayout.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().dayText.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().countText.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().minuteText.setVisibility(View.VISIBLE);
                            } else if (searchActivity.attendeeList.size() <= 0 && searchActivity.speakerList.size() > 0) {
                                searchActivity.getBinding().rootLayout.setVisibility(View.GONE);
                                searchActivity.getBinding().statusText.setVisibility(View.GONE);
                                searchActivity.getBinding().firstTabLayout.setVisibility(View.GONE);
                                searchActivity.getBinding().dayText.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().fifthTabLayout.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().countText.setVisibility(View.GONE);
                                searchActivity.getBinding().minuteText.setVisibility(View.VISIBLE);
                            } else if (searchActivity.speakerList.size() <= 0 && searchActivity.attendeeList.size() > 0) {
                                searchActivity.getBinding().rootLayout.setVisibility(View.GONE);
                                searchActivity.getBinding().statusText.setVisibility(View.GONE);
                                searchActivity.getBinding().firstTabLayout.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().fifthTabLayout.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().dayText.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().countText.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().minuteText.setVisibility(View.GONE);
                            }
                        } else if (searchActivity.attendeeList.size() <= 0) {
                            searchActivity.getBinding().rootLayout.setVisibility(View.VISIBLE);
                            searchActivity.getBinding().statusText.setVisibility(View.INVISIBLE);
                            searchActivity.getBinding().countText.setVisibility(View.GONE);
                            searchActivity.getBinding().shimmerRecycler.setVisibility(View.GONE);
                        } else {
                            searchActivity.getBinding().rootLayout.setVisibility(View.GONE);
                            searchActivity.getBinding().statusText.setVisibility(View.VISIBLE);
                            searchActivity.getBinding().countText.setVisibility(View.VISIBLE);
                            searchActivity.getBinding().dayText.setVisibility(View.GONE);
                        }
                    }
                    // The page count is read only from page 0 and is reset first, so a getter that
                    // throws leaves 0. The branch also runs for an empty first reply. totalPages
                    // is a single field that the lounge, room and speaker branches also write, so
                    // it holds the count from whichever first page arrived last.
                    if (searchActivity.attendeePage == 0) {
                        searchActivity.totalPages = 0;
                        try {
                            attendeeResponse.getTotalPages();
                            searchActivity.totalPages = attendeeResponse.getTotalPages();
                        } catch (Exception unused) {
                        }
                    }
                }
                // Reached for every attendee reply, whether rendered, empty or ignored, so
                // isLoading is always released and the shimmer placeholder removed.
                searchActivity.isLoading = false;
                searchActivity.getBinding().shimmerRecycler.hideShimmerAdapter();
                return;
            }
            // Lounge-table results, paged from page 1 and accumulated in loungeTables. The query
            // text is activity.searchQuery as it stands when the reply arrives. The labelled block
            // lets the success path skip the error handling with break process, while both paths
            // share the ending below.
            case 1: {
                SearchActivity searchActivity = this.activity;
                String search = searchActivity.searchQuery;
                CommonResponse commonResponse = (CommonResponse) obj;
                searchActivity.getBinding().headerLayout.setVisibility(View.GONE);
                process: {
                    // Rendered only when there is no error and the success carries data. An error,
                    // a null success or null data all fall through to the error handling.
                    if (commonResponse.getError() == null && commonResponse.getSuccess() != null) {
                        Success success = commonResponse.getSuccess();
                        Objects.requireNonNull(success);
                        if (success.getData() != null) {
                            Success success1 = commonResponse.getSuccess();
                            LoungeResponse loungeResponse;
                            if (success1 == null) {
                                loungeResponse = null;
                            } else {
                                loungeResponse = (LoungeResponse) success1.getData();
                            }
                            // getData is cast to LoungeResponse, so data of another type throws
                            // ClassCastException before this check.
                            Objects.requireNonNull(loungeResponse);
                            // Page 1 starts over: tables from an earlier query or earlier pages
                            // are dropped before this page is added.
                            if (searchActivity.page == 1) {
                                searchActivity.loungeTables.clear();
                            }
                            if (loungeResponse.getLoungeTables() != null && !loungeResponse.getLoungeTables().isEmpty()) {
                                searchActivity.loungeTables.addAll(loungeResponse.getLoungeTables());
                                searchActivity.getBinding().secondTabLayout.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().rootLayout.setVisibility(View.GONE);
                                searchActivity.getBinding().titleText.setVisibility(View.VISIBLE);
                                String quoted = "\"" + search + "\"";
                                // The count is cumulative over pages: 10 tables on page 1 and 4 on
                                // page 2 give 14.
                                searchActivity.getBinding().titleText.setText(searchActivity.getResources().getString(R.string.RESULT_FOUND_FOR, AppUtils.formatCount(searchActivity.loungeTables.size()), quoted));
                                // A new LoungeTableAdapter over the shared loungeTables list is
                                // created only on page 1. Later pages rely on the existing
                                // adapter, and requireNonNull throws if none was ever set.
                                if (searchActivity.page == 1) {
                                    RecyclerView recyclerView = searchActivity.getBinding().tabRecycler;
                                    ArrayList<LoungeTablesItem> arrayList = searchActivity.loungeTables;
                                    String tag = searchActivity.tableSearchTag;
                                    recyclerView.setAdapter(new LoungeTableAdapter(arrayList, searchActivity, searchActivity, tag));
                                } else {
                                    RecyclerView.Adapter adapter = searchActivity.getBinding().tabRecycler.getAdapter();
                                    Objects.requireNonNull(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                            } else if (searchActivity.page == 1) {
                                RecyclerView recyclerView = searchActivity.getBinding().tabRecycler;
                                ArrayList<LoungeTablesItem> arrayList = searchActivity.loungeTables;
                                String tag = searchActivity.tableSearchTag;
                                recyclerView.setAdapter(new LoungeTableAdapter(arrayList, searchActivity, searchActivity, tag));
                            } else {
                                RecyclerView.Adapter adapter = searchActivity.getBinding().tabRecycler.getAdapter();
                                Objects.requireNonNull(adapter);
                                adapter.notifyDataSetChanged();
                            }
                            if (searchActivity.page == 1) {
                                searchActivity.totalPages = 0;
                                try {
                                    // A null page count leaves totalPages at 0, which the paging
                                    // step below treats like a single page.
                                    if (loungeResponse.getTotalPages() != null) {
                                        searchActivity.totalPages = loungeResponse.getTotalPages();
                                    }
                                } catch (Exception unused) {
                                }
                            }
                            // Move on to the next page while pages remain; otherwise this was the last one.
                            int totalPages = searchActivity.totalPages;
                            // Example with totalPages 3: the reply for page 1 sets page to 2 and
                            // isLastPage false, and page 2 sets page to 3. The reply for page 3
                            // leaves page at 3 and sets isLastPage true. After each step, page is
                            // one past the page just handled until the last page is reached.
                            if (totalPages != 0 && totalPages != 1) {
                                int page = searchActivity.page;
                                if (totalPages != page) {
                                    searchActivity.page = page + 1;
                                    lastPage = false;
                                }
                            }
                            searchActivity.isLastPage = lastPage;
                            break process;
                        }
                    }
                    // An error response without a message, or a success with no data and no error,
                    // shows no dialog and goes on to the shared end below.
                    com.torritra.models.error.Error error = commonResponse.getError();
                    String message;
                    if (error == null) {
                        message = null;
                    } else {
                        message = error.getMessage();
                    }
                    if (message != null) {
                        // Lounge errors appear as an alert dialog, unlike the snackbars of the
                        // other branches.
                        AppUtils.INSTANCE.showAlertDialog(searchActivity, null, message, true);
                    }
                }
                // Shared end of the success and error paths: the no-result view shows whenever the
                // lounge list shows no items.
                searchActivity.isLoading = false;
                // The no-result view also shows when there is no adapter at all, for example after
                // an error before any page was rendered. titleText becomes INVISIBLE rather than
                // GONE, so it keeps its place in the layout.
                if (searchActivity.getBinding().tabRecycler.getAdapter() != null) {
                    RecyclerView.Adapter adapter = searchActivity.getBinding().tabRecycler.getAdapter();
                    Objects.requireNonNull(adapter);
                    if (adapter.getItemCount() > 0) {
                        return;
                    }
                }
                searchActivity.getBinding().rootLayout.setVisibility(View.VISIBLE);
                searchActivity.getBinding().titleText.setVisibility(View.INVISIBLE);
                return;
            }
            // Room results follow the same flow as the lounge branch, using roomList, shimmerList,
            // thirdTabLayout, subtitleText and a RoomsAdapter2. The page count is parsed from
            // text, and errors appear as snackbars.
            case 2: {
                SearchActivity searchActivity = this.activity;
                String search = searchActivity.searchQuery;
                CommonResponse commonResponse = (CommonResponse) obj;
                searchActivity.getBinding().headerLayout.setVisibility(View.GONE);
                process: {
                    if (commonResponse.getError() == null && commonResponse.getSuccess() != null) {
                        Success success = commonResponse.getSuccess();
                        Objects.requireNonNull(success);
                        if (success.getData() != null) {
                            Success success1 = commonResponse.getSuccess();
                            RoomResponse roomResponse;
                            if (success1 == null) {
                                roomResponse = null;
                            } else {
                                roomResponse = (RoomResponse) success1.getData();
                            }
                            Objects.requireNonNull(roomResponse);
                            if (searchActivity.page == 1) {
                                searchActivity.roomList.clear();
                            }
                            if (roomResponse.getRooms() != null && !roomResponse.getRooms().isEmpty()) {
                                searchActivity.roomList.addAll(roomResponse.getRooms());
                                searchActivity.getBinding().thirdTabLayout.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().rootLayout.setVisibility(View.GONE);
                                searchActivity.getBinding().subtitleText.setVisibility(View.VISIBLE);
                                String quoted = "\"" + search + "\"";
                                // Cumulative count of rooms over all pages received since page 1
                                // cleared the list.
                                searchActivity.getBinding().subtitleText.setText(searchActivity.getResources().getString(R.string.RESULT_FOUND_FOR, AppUtils.formatCount(searchActivity.roomList.size()), quoted));
                                if (searchActivity.page == 1) {
                                    ShimmerRecyclerView recyclerView = searchActivity.getBinding().shimmerList;
                                    ArrayList<RoomsItem> arrayList = searchActivity.roomList;
                                    recyclerView.setAdapter(new RoomsAdapter2(searchActivity, searchActivity, arrayList, "SearchActivity"));
                                } else {
                                    RecyclerView.Adapter adapter = searchActivity.getBinding().shimmerList.getAdapter();
                                    Objects.requireNonNull(adapter);
                                    adapter.notifyDataSetChanged();
                                }
                            } else if (searchActivity.page == 1) {
                                ShimmerRecyclerView recyclerView = searchActivity.getBinding().shimmerList;
                                ArrayList<RoomsItem> arrayList = searchActivity.roomList;
                                recyclerView.setAdapter(new RoomsAdapter2(searchActivity, searchActivity, arrayList, "SearchActivity"));
                            } else {
                                RecyclerView.Adapter adapter = searchActivity.getBinding().shimmerList.getAdapter();
                                Objects.requireNonNull(adapter);
                                adapter.notifyDataSetChanged();
                            }
                            if (searchActivity.page == 1) {
                                searchActivity.totalPages = 0;
                                try {
                                    if (roomResponse.getTotalPages() != null) {
                                        // The room page count arrives as a String, so "4" gives 4.
                                        // Text that is not a number throws NumberFormatException,
                                        // which is caught and leaves 0, and the paging step then
                                        // marks the page as the last.
                                        searchActivity.totalPages = Integer.parseInt(roomResponse.getTotalPages());
                                    }
                                } catch (Exception unused) {
                                }
                            }
                            // Move on to the next page while pages remain; otherwise this was the last one.
                            int totalPages = searchActivity.totalPages;
                            if (totalPages != 0 && totalPages != 1) {
                                int page = searchActivity.page;
                                if (totalPages != page) {
                                    searchActivity.page = page + 1;
                                    lastPage = false;
                                }
                            }
                            searchActivity.isLastPage = lastPage;
                            break process;
                        }
                    }
                    com.torritra.models.error.Error error = commonResponse.getError();
                    // The snackbar, which stays for 3000 ms, is shown only when there is an error
                    // with a message.
                    String message = error != null ? error.getMessage() : null;
                    if (message != null) {
                        AppUtils.showSnackbar(searchActivity, message, (ViewGroup) searchActivity.getWindow().getDecorView(), 3000);
                    }
                }
                // This is reached on success and on every error response.
                searchActivity.isLoading = false;
                // Unlike the lounge branch, this one stops the shimmer placeholder on shimmerList
                // before checking the item count.
                searchActivity.getBinding().shimmerList.hideShimmerAdapter();
                if (searchActivity.getBinding().shimmerList.getAdapter() != null) {
                    RecyclerView.Adapter adapter = searchActivity.getBinding().shimmerList.getAdapter();
                    Objects.requireNonNull(adapter);
                    if (adapter.getItemCount() > 0) {
                        return;
                    }
                }
                searchActivity.getBinding().rootLayout.setVisibility(View.VISIBLE);
                searchActivity.getBinding().subtitleText.setVisibility(View.INVISIBLE);
                return;
            }
            // Speaker results, paged from speakerPage 1 and accumulated in speakerList. Like the
            // attendee branch, it runs only while speakersPending is set and reads the captured
            // query only for its length.
            case 3: {
                SearchActivity searchActivity = this.activity;
                String search = this.query;
                CommonResponse commonResponse = (CommonResponse) obj;
                searchActivity.getBinding().headerLayout.setVisibility(View.GONE);
                // Shown before any checks, so an ignored reply still leaves shimmerGrid visible
                // until the visibility step at the end decides.
                searchActivity.getBinding().shimmerGrid.setVisibility(View.VISIBLE);
                if (searchActivity.speakersPending) {
                    com.torritra.models.error.Error error;
                    if (commonResponse.getError() == null && commonResponse.getSuccess() != null) {
                        Success success = commonResponse.getSuccess();
                        Objects.requireNonNull(success);
                        if (success.getData() != null) {
                            // Cleared as soon as a reply carries data, even when its speaker list
                            // is empty, whereas attendeesPending survives an empty reply.
                            searchActivity.speakersPending = false;
                            Success success1 = commonResponse.getSuccess();
                            SpeakerResponse speakerResponse;
                            if (success1 == null) {
                                speakerResponse = null;
                            } else {
                                speakerResponse = (SpeakerResponse) success1.getData();
                            }
                            Objects.requireNonNull(speakerResponse);
                            // An empty or missing speaker list leaves speakerList, the header and
                            // the adapter as they were; only the page count below is still read.
                            if (speakerResponse.getSpeakers() != null && !speakerResponse.getSpeakers().isEmpty()) {
                                // Speaker page 1 drops results of an earlier query before
                                // appending, while attendees count their first page as 0.
                                if (searchActivity.speakerPage == 1) {
                                    searchActivity.speakerList.clear();
                                    searchActivity.getBinding().chipScroll.setVisibility(View.VISIBLE);
                                }
                                searchActivity.speakerList.addAll(speakerResponse.getSpeakers());
                                // The grid widget gets a vertical linear layout, so speakers are
                                // listed in a single column.
                                searchActivity.getBinding().shimmerGrid.setLayoutManager(new LinearLayoutManager(searchActivity, 1, false));
                                searchActivity.getBinding().fifthTabLayout.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().rootLayout.setVisibility(View.GONE);
                                // Both modes show fifthTabLayout, dayText and minuteText and hide
                                // statusText; they differ only in countText, which shows only in
                                // combined mode.
                                if (searchActivity.showCombined) {
                                    searchActivity.getBinding().fifthTabLayout.setVisibility(View.VISIBLE);
                                    searchActivity.getBinding().dayText.setVisibility(View.VISIBLE);
                                    searchActivity.getBinding().statusText.setVisibility(View.GONE);
                                    searchActivity.getBinding().minuteText.setVisibility(View.VISIBLE);
                                    searchActivity.getBinding().countText.setVisibility(View.VISIBLE);
                                } else {
                                    searchActivity.getBinding().fifthTabLayout.setVisibility(View.VISIBLE);
                                    searchActivity.getBinding().dayText.setVisibility(View.VISIBLE);
                                    searchActivity.getBinding().statusText.setVisibility(View.GONE);
                                    searchActivity.getBinding().minuteText.setVisibility(View.VISIBLE);
                                    searchActivity.getBinding().countText.setVisibility(View.GONE);
                                }
                                // In combined mode the header counts speakers and attendees
                                // together, as the attendee branch writes it, so whichever reply
                                // lands last shows the shared count. With an empty captured query
                                // the text falls back to lastSpeakerQuery ("" when combined).
                                if (search.length() > 0) {
                                    String quoted = "\"" + searchActivity.searchQuery + "\"";
                                    if (!searchActivity.showCombined) {
                                        searchActivity.getBinding().dayText.setText(searchActivity.getResources().getString(R.string.RESULT_FOUND_FOR, AppUtils.formatCount(searchActivity.speakerList.size()), quoted));
                                    } else {
                                        searchActivity.getBinding().dayText.setText(searchActivity.getResources().getString(R.string.RESULT_FOUND_FOR, AppUtils.formatCount(searchActivity.attendeeTotal + searchActivity.speakerList.size()), quoted));
                                    }
                                } else if (!searchActivity.showCombined) {
                                    // Separate mode with an empty captured query: the count is the
                                    // speakers gathered so far and the text is lastSpeakerQuery,
                                    // without quotes.
                                    searchActivity.getBinding().dayText.setText(searchActivity.getResources().getString(R.string.RESULT_FOUND_FOR, AppUtils.formatCount(searchActivity.speakerList.size()), searchActivity.lastSpeakerQuery));
                                } else {
                                    searchActivity.getBinding().dayText.setText(searchActivity.getResources().getString(R.string.RESULT_FOUND_FOR, AppUtils.formatCount(searchActivity.attendeeTotal + searchActivity.speakerList.size()), ""));
                                }
                                // On page 1 a new SpeakersAdapter is created over the shared
                                // speakerList, with Kotlin's EmptyList for its two other list
                                // arguments and a new TeamMemberSelectionHandler. Later pages only
                                // refresh an existing adapter, and do nothing if there is none.
                                if (searchActivity.speakerPage == 1) {
                                    ShimmerRecyclerView recyclerView = searchActivity.getBinding().shimmerGrid;
                                    ArrayList<SpeakersItem> arrayList = searchActivity.speakerList;
                                    EmptyList defaultValue = EmptyList.INSTANCE;
                                    TeamMemberSelectionHandler selectionHandler = new TeamMemberSelectionHandler();
                                    recyclerView.setAdapter(new SpeakersAdapter(searchActivity, searchActivity, arrayList, defaultValue, "SearchActivity", defaultValue, selectionHandler, "People"));
                                } else {
                                    RecyclerView.Adapter adapter = searchActivity.getBinding().shimmerGrid.getAdapter();
                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }
                                }
                            }
                            // The speaker page count is read from page 1 into the shared
                            // totalPages, replacing any value an attendee, lounge or room first
                            // page wrote.
                            if (searchActivity.speakerPage == 1) {
                                searchActivity.totalPages = 0;
                                try {
                                    if (speakerResponse.getTotalPages() != null) {
                                        searchActivity.totalPages = speakerResponse.getTotalPages();
                                    }
                                } catch (Exception unused) {
                                }
                            }
                        } else {
                            // On a response without data, this resets isLoading and shows the
                            // error message, if there is one, in a snackbar.
                            searchActivity.isLoading = false;
                            error = commonResponse.getError();
                            String message = error != null ? error.getMessage() : fallbackMessage;
                            if (message != null) {
                                AppUtils.showSnackbar(searchActivity, message, (ViewGroup) searchActivity.getWindow().getDecorView(), 3000);
                            }
                        }
                    } else {
                        // Reached on an error or a null success; it handles the message the same
                        // way as the data-less case above.
                        searchActivity.isLoading = false;
                        error = commonResponse.getError();
                        String message = error != null ? error.getMessage() : fallbackMessage;
                        if (message != null) {
                            AppUtils.showSnackbar(searchActivity, message, (ViewGroup) searchActivity.getWindow().getDecorView(), 3000);
                        }
                    }
                }
                // Runs for every speaker reply, including ignored ones, so isLoading is cleared
                // even when speakersPending was already false.
                searchActivity.isLoading = false;
                searchActivity.getBinding().shimmerGrid.hideShimmerAdapter();
                // Only separate mode decides visibility here, from speakerList as it now stands:
                // an empty list shows rootLayout and hides the grid and its header, and a
                // non-empty list does the reverse. In combined mode these views are set by the
                // attendee branch's visibility table.
                if (!searchActivity.showCombined) {
                    if (searchActivity.speakerList.size() <= 0) {
                        searchActivity.getBinding().rootLayout.setVisibility(View.VISIBLE);
                        searchActivity.getBinding().dayText.setVisibility(View.INVISIBLE);
                        searchActivity.getBinding().minuteText.setVisibility(View.GONE);
                        searchActivity.getBinding().shimmerGrid.setVisibility(View.GONE);
                    } else {
                        searchActivity.getBinding().rootLayout.setVisibility(View.GONE);
                        searchActivity.getBinding().dayText.setVisibility(View.VISIBLE);
                        searchActivity.getBinding().minuteText.setVisibility(View.VISIBLE);
                        searchActivity.getBinding().shimmerGrid.setVisibility(View.VISIBLE);
                    }
                }
                return;
            }
            // Session results for every kind other than 0 to 3. This branch is not paged, so each
            // reply replaces the whole list. The query text is activity.searchQuery as it stands
            // when the reply arrives.
            default: {
                SearchActivity searchActivity = this.activity;
                String search = searchActivity.searchQuery;
                CommonResponse commonResponse = (CommonResponse) obj;
                searchActivity.getBinding().headerLayout.setVisibility(View.GONE);
                // A response with an error goes to the snackbar path. Otherwise success may still
                // be null, which is handled as no result.
                if (commonResponse.getError() == null) {
                    Success success = commonResponse.getSuccess();
                    SessionResponse sessionResponse;
                    if (success == null) {
                        sessionResponse = null;
                    } else {
                        sessionResponse = (SessionResponse) success.getData();
                    }
                    // A response with no error and no success payload shows the no-result view.
                    if (sessionResponse != null && sessionResponse.getAgenda() != null) {
                        // Only a non-null, non-empty agenda is rendered; an empty one goes to the
                        // no-result path below.
                        Collection agenda = sessionResponse.getAgenda();
                        Objects.requireNonNull(agenda);
                        if (!agenda.isEmpty()) {
                            // Screen width in pixels from the system display metrics, passed to
                            // SessionListAdapter. A new list is then created for each reply, so
                            // each session adapter gets its own list and earlier results are not
                            // carried over.
                            int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
                            (searchActivity.agendaItemItemList = new ArrayList<>()).clear();
                            List<AgendaItemItem> agendaItems = sessionResponse.getAgenda();
                            Objects.requireNonNull(agendaItems);
                            searchActivity.agendaItemItemList.addAll(agendaItems);
                            // Hides the attendee, speaker and eighth sections and shows the
                            // session section.
                            searchActivity.getBinding().eighthTabLayout.setVisibility(View.GONE);
                            searchActivity.getBinding().firstTabLayout.setVisibility(View.GONE);
                            searchActivity.getBinding().fifthTabLayout.setVisibility(View.GONE);
                            searchActivity.getBinding().fourthTabLayout.setVisibility(View.VISIBLE);
                            searchActivity.getBinding().rootLayout.setVisibility(View.GONE);
                            searchActivity.getBinding().descriptionText.setVisibility(View.VISIBLE);
                            TextView textView = searchActivity.getBinding().descriptionText;
                            Resources resources = searchActivity.getResources();
                            Object[] formatArgs = new Object[2];
                            formatArgs[0] = AppUtils.formatCount(searchActivity.agendaItemItemList.size());
                            // The session header shows the query as it is, without the
                            // quotes the other branches add.
                            formatArgs[1] = search;
                            textView.setText(resources.getString(R.string.RESULT_FOUND_FOR, formatArgs));
                            ShimmerRecyclerView recyclerView = searchActivity.getBinding().listShimmer;
                            // Each non-empty reply installs a new SessionListAdapter over the new
                            // list instead of refreshing the old one.
                            recyclerView.setAdapter(new SessionListAdapter(searchActivity, searchActivity, false, widthPixels, searchActivity.agendaItemItemList, "SearchActivity"));
                            searchActivity.getBinding().listShimmer.hideShimmerAdapter();
                            return;
                        }
                    }
                    // Empty or missing agenda: clear() runs on whatever list the field holds, so
                    // the field must already be non-null. The session section stays visible, with
                    // rootLayout as its no-result view and descriptionText kept INVISIBLE.
                    searchActivity.agendaItemItemList.clear();
                    searchActivity.getBinding().eighthTabLayout.setVisibility(View.GONE);
                    searchActivity.getBinding().firstTabLayout.setVisibility(View.GONE);
                    searchActivity.getBinding().fifthTabLayout.setVisibility(View.GONE);
                    searchActivity.getBinding().fourthTabLayout.setVisibility(View.VISIBLE);
                    searchActivity.getBinding().rootLayout.setVisibility(View.VISIBLE);
                    searchActivity.getBinding().descriptionText.setVisibility(View.INVISIBLE);
                } else {
                    // An error without a message shows no snackbar.
                    String message = commonResponse.getError().getMessage();
                    if (message != null) {
                        AppUtils.showSnackbar(searchActivity, message, (ViewGroup) searchActivity.getWindow().getDecorView(), 3000);
                    }
                }
                // The no-result and error paths both end here; the success path stopped the
                // shimmer and returned earlier.
                searchActivity.getBinding().listShimmer.hideShimmerAdapter();
                return;
            }
        }
    }
}
