/*
 * Packs eleven small deferred jobs into one Runnable, each bound to a single target object by its
 * constructor. The constructor chosen fixes taskId, and run() switches on it and casts target back
 * to the type that constructor took; both fields are final and set only there, so the pair always
 * matches. Several jobs just re-enable a view or set a flag on a fragment; the larger ones build
 * the three-page question tab pager of a QnaFragment, reload polls and join a socket channel,
 * advance a room banner, refresh a feed list behind a time gate, trigger a back press, or report
 * false to a BooleanCallback.
 */
package app.lounge;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torritra.dartmouthfest.R;
import com.torritra.socket.SocketViewModel;

import app.session.ChannelSubscriber;
import app.feeds2.FeedsFragment;
import app.weldetec.ExhibitorInformationFragment;
import app.bookmarks.BookmarksDelegateFragment;
import app.exhibitor.DorteRexFragment;
import app.callback.BooleanCallback;
import contest.ui.ContestListFragment;
import kotlin.jvm.internal.Intrinsics;
import theme.ThemeColors;

public final class ViewTask implements Runnable {
    /**
     * Selects the branch in run(): 0 rooms, 1 banner slide, 2 QnA, 3 polls, 4 agenda session, 5
     * contest list, 6 feeds, 7 exhibitor information, 8 bookmarks, 9 DorteRexFragment, and 10 the
     * BooleanCallback, which lands in default.
     */
    public final int taskId;
    /**
     * Held as Object and cast in each branch; the Kotlin checkNotNullParameter calls throw
     * NullPointerException if a constructor received null.
     */
    public final Object target;

    /**
     * Branches 0, 1, 2, 4, 7 and 9 change views, which Android allows only on the main thread, so
     * those tasks must be posted there.
     */
    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                RoomsFragment roomsFragment = (RoomsFragment) target;
                int companion = RoomsFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(roomsFragment, "this$0");
                // Re-enables the search bar's cover image; no other fragment state changes.
                roomsFragment.getGetBinding().searchBar.coverImage.setEnabled(true);
            }
                return;
            case 1: {
                RoomsFragment.BannerSlideTask bannerSlideTask = (RoomsFragment.BannerSlideTask) target;
                int companion = RoomsFragment.BannerSlideTask.INITIAL_POSITION;
                Intrinsics.checkNotNullParameter(bannerSlideTask, "this$0");
                // With no rooms, position and pager stay untouched, so an empty banner never gets
                // a page change.
                if (!bannerSlideTask.rooms.isEmpty()) {
                    // Wraps to 0 only once position+1 exceeds the room count; otherwise it steps
                    // forward by one and the pager follows.
                    if (bannerSlideTask.position + 1 > bannerSlideTask.rooms.size()) {
                        bannerSlideTask.position = 0;
                    } else {
                        bannerSlideTask.position++;
                    }
                    bannerSlideTask.bannerPager.setCurrentItem(bannerSlideTask.position);
                }
            }
                return;
            case 2: {
                QnaFragment qnaFragment = (QnaFragment) target;
                int companion = QnaFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(qnaFragment, "this$0");
                // Bails out when the fragment is detached, because requireContext and
                // getChildFragmentManager below would throw without a host.
                if (!qnaFragment.isAdded()) {
                    return;
                }
                // Reveals the content background and hides the shimmer placeholder before any tabs
                // are built.
                qnaFragment.getBinding().whiteTriaryBgLarge.setVisibility(View.VISIBLE);
                qnaFragment.getBinding().shimmerLayout2.setVisibility(View.GONE);
                // Treated here only as a HorizontalScrollView, which is enough for setBackground;
                // further down the same binding field is used as a TabLayout.
                HorizontalScrollView moderateSpeakerTabLayout = qnaFragment.getBinding().tabLayout;
                ThemeColors themeColors = ThemeColors.INSTANCE;
                Context contextToPass = qnaFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(contextToPass, "requireContext()");
                String string = qnaFragment.getString(R.string.PRIMARY_FONT_COLOR);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.PRIMARY_FONT_COLOR)");
                int primaryColor = ThemeColors.INSTANCE.resolveColor(contextToPass, string, 25, "#172DE3");
                Context requireContext = qnaFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                String string2 = qnaFragment.getString(R.string.ACCENT_COLOR);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.ACCENT_COLOR)");
                // Colors are resolved by key through ThemeColors with a fallback hex; the accent
                // color only feeds the stroke, which is drawn at width 0.
                int accentColor = ThemeColors.INSTANCE.resolveColor(requireContext, string2, 0, "#172DE3");
                float dimension = qnaFragment.getContextToPass().getResources().getDimension(R.dimen._200sdp);
                // Shape 0 is GradientDrawable.RECTANGLE, rounded by the radius read from
                // R.dimen._200sdp and filled with the primary font color.
                GradientDrawable textBackGround = new GradientDrawable();
                textBackGround.setColor(primaryColor);
                textBackGround.setCornerRadius(dimension);
                textBackGround.setStroke(0, accentColor);
                textBackGround.setShape(0);
                moderateSpeakerTabLayout.setBackground(textBackGround);
                // The loop below adds exactly one AskQuestionStatusFragment for each index 0, 1
                // and 2 to this adapter's mFragmentList, so page order equals list order.
                qnaFragment.tabAdapter = qnaFragment.new QnaTabAdapter(qnaFragment.getChildFragmentManager(), 3);
                int tabIndex = 0;
                do {
                    int nextTabIndex = tabIndex + 1;
                    // Index 0 gets QUESTION_STATUS 1, index 2 (the else-if) gets 3, and index 1
                    // (the final else) gets 2, so the pages carry statuses 1, 2, 3 in order.
                    if (tabIndex == 0) {
                        QnaFragment.QnaTabAdapter qnaTabAdapter = qnaFragment.tabAdapter;
                        if (qnaTabAdapter != null) {
                            String cameFrom = qnaFragment.sourceScreen;
                            String exhibitorId = qnaFragment.moduleId;
                            String channelId2 = qnaFragment.channelId;
                            String feedId2 = qnaFragment.feedId;
                            boolean isHost2 = qnaFragment.isHost;
                            String exhibitorName2 = qnaFragment.exhibitorName;
                            // Every string field must be non-null here; a null sourceScreen,
                            // moduleId, channelId, feedId or exhibitorName throws
                            // NullPointerException.
                            Intrinsics.checkNotNullParameter(cameFrom, "cameFrom");
                            Intrinsics.checkNotNullParameter(exhibitorId, "exhibitorId");
                            Intrinsics.checkNotNullParameter(channelId2, "channelId");
                            Intrinsics.checkNotNullParameter(feedId2, "feedId");
                            Intrinsics.checkNotNullParameter(exhibitorName2, "exhibitorName");
                            Bundle bundle = new Bundle();
                            // The same seven arguments go to every page, with moduleId stored
                            // under EXHIBITOR_ID; only QUESTION_STATUS differs between the three
                            // branches.
                            bundle.putString("EXHIBITOR_ID", exhibitorId);
                            bundle.putBoolean("IS_HOST", isHost2);
                            bundle.putString("camefrom", cameFrom);
                            bundle.putString("ROOM_CHANNEL_ID", channelId2);
                            bundle.putString("FEED_ID", feedId2);
                            bundle.putInt("QUESTION_STATUS", 1);
                            bundle.putString("ExhibitorName", exhibitorName2);
                            AskQuestionStatusFragment askQuestionStatusFragment = new AskQuestionStatusFragment();
                            askQuestionStatusFragment.setArguments(bundle);
                            qnaTabAdapter.mFragmentList.add(askQuestionStatusFragment);
                        }
                    } else if (tabIndex != 1) {
                        QnaFragment.QnaTabAdapter qnaTabAdapter2 = qnaFragment.tabAdapter;
                        if (qnaTabAdapter2 != null) {
                            String cameFrom2 = qnaFragment.sourceScreen;
                            String exhibitorId2 = qnaFragment.moduleId;
                            String channelId3 = qnaFragment.channelId;
                            String feedId3 = qnaFragment.feedId;
                            boolean isHost3 = qnaFragment.isHost;
                            String exhibitorName3 = qnaFragment.exhibitorName;
                            Intrinsics.checkNotNullParameter(cameFrom2, "cameFrom");
                            Intrinsics.checkNotNullParameter(exhibitorId2, "exhibitorId");
                            Intrinsics.checkNotNullParameter(channelId3, "channelId");
                            Intrinsics.checkNotNullParameter(feedId3, "feedId");
                            Intrinsics.checkNotNullParameter(exhibitorName3, "exhibitorName");
                            Bundle bundle = new Bundle();
                            bundle.putString("EXHIBITOR_ID", exhibitorId2);
                            bundle.putBoolean("IS_HOST", isHost3);
                            bundle.putString("camefrom", cameFrom2);
                            bundle.putString("ROOM_CHANNEL_ID", channelId3);
                            bundle.putString("FEED_ID", feedId3);
                            bundle.putInt("QUESTION_STATUS", 3);
                            bundle.putString("ExhibitorName", exhibitorName3);
                            AskQuestionStatusFragment askQuestionStatusFragment2 = new AskQuestionStatusFragment();
                            askQuestionStatusFragment2.setArguments(bundle);
                            qnaTabAdapter2.mFragmentList.add(askQuestionStatusFragment2);
                        }
                    } else {
                        QnaFragment.QnaTabAdapter qnaTabAdapter3 = qnaFragment.tabAdapter;
                        if (qnaTabAdapter3 != null) {
                            String cameFrom3 = qnaFragment.sourceScreen;
                            String exhibitorId3 = qnaFragment.moduleId;
                            String channelId4 = qnaFragment.channelId;
                            String feedId4 = qnaFragment.feedId;
                            boolean isHost4 = qnaFragment.isHost;
                            String exhibitorName4 = qnaFragment.exhibitorName;
                            Intrinsics.checkNotNullParameter(cameFrom3, "cameFrom");
                            Intrinsics.checkNotNullParameter(exhibitorId3, "exhibitorId");
                            Intrinsics.checkNotNullParameter(channelId4, "channelId");
                            Intrinsics.checkNotNullParameter(feedId4, "feedId");
                            Intrinsics.checkNotNullParameter(exhibitorName4, "exhibitorName");
                            Bundle bundle = new Bundle();
                            bundle.putString("EXHIBITOR_ID", exhibitorId3);
                            bundle.putBoolean("IS_HOST", isHost4);
                            bundle.putString("camefrom", cameFrom3);
                            bundle.putString("ROOM_CHANNEL_ID", channelId4);
                            bundle.putString("FEED_ID", feedId4);
                            bundle.putInt("QUESTION_STATUS", 2);
                            bundle.putString("ExhibitorName", exhibitorName4);
                            AskQuestionStatusFragment askQuestionStatusFragment3 = new AskQuestionStatusFragment();
                            askQuestionStatusFragment3.setArguments(bundle);
                            qnaTabAdapter3.mFragmentList.add(askQuestionStatusFragment3);
                        }
                    }
                    tabIndex = nextTabIndex;
                } while (tabIndex < 3);
                // setupWithViewPager creates one tab per adapter page, so getTabAt below returns a
                // tab for each index the loop visits.
                qnaFragment.getBinding().viewPager.setAdapter(qnaFragment.tabAdapter);
                qnaFragment.getBinding().tabLayout.setupWithViewPager(qnaFragment.getBinding().viewPager);
                ViewPager moderateSpeakerViewPager = qnaFragment.getBinding().viewPager;
                Intrinsics.checkNotNullExpressionValue(moderateSpeakerViewPager, "binding.moderateSpeakerViewPager");
                // checkNotNull guards the value; it is the adapter set on the pager just above.
                PagerAdapter wrappedAdapter = moderateSpeakerViewPager.getAdapter();
                Intrinsics.checkNotNull(wrappedAdapter);
                // indices is the adapter page count; tabTitles needs at least that many entries or
                // the array read throws.
                int indices = wrappedAdapter.getCount();
                if (indices > 0) {
                    int count = 0;
                    // Runs once per page from 0 to indices-1, leaving through the break when
                    // nextCount reaches indices; with zero pages the outer check skips it.
                    while (true) {
                        int nextCount = count + 1;
                        String tabTitleTxt = qnaFragment.tabTitles[count];
                        // Each tab gets its own freshly inflated view with no parent, which
                        // setCustomView later attaches to the tab.
                        View view = qnaFragment.getLayoutInflater().inflate(R.layout.layout_tab_session_status_bottomsheet, null);
                        View findViewById = view.findViewById(R.id.tvTabTitle);
                        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tvTabTitle)");
                        TextView textView = (TextView) findViewById;
                        textView.setText(tabTitleTxt);
                        // Every tab starts with centered 14sp text in the accent color and no
                        // background.
                        textView.setGravity(Gravity.CENTER);
                        textView.setBackground(null);
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
                        ThemeColors themeColors2 = ThemeColors.INSTANCE;
                        Context requireContext2 = qnaFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        String string3 = qnaFragment.getString(R.string.ACCENT_COLOR);
                        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.ACCENT_COLOR)");
                        textView.setTextColor(ThemeColors.INSTANCE.resolveColor(requireContext2, string3, 0, "#172DE3"));
                        // Only tab 0 gets the highlighted style: secondary font color text on an
                        // accent-colored rounded rectangle built like the strip background.
                        if (count == 0) {
                            Context requireContext3 = qnaFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                            String string4 = qnaFragment.getString(R.string.SECONDARY_FONT_COLOR);
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.SECONDARY_FONT_COLOR)");
                            textView.setTextColor(ThemeColors.INSTANCE.resolveColor(requireContext3, string4, 0, "#172DE3"));
                            Context requireContext4 = qnaFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                            String string5 = qnaFragment.getString(R.string.ACCENT_COLOR);
                            Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.ACCENT_COLOR)");
                            int backgroundColor = ThemeColors.INSTANCE.resolveColor(requireContext4, string5, 0, "#172DE3");
                            Context requireContext5 = qnaFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(requireContext5, "requireContext()");
                            String string6 = qnaFragment.getString(R.string.ACCENT_COLOR);
                            Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.ACCENT_COLOR)");
                            int strokeColor = ThemeColors.INSTANCE.resolveColor(requireContext5, string6, 0, "#172DE3");
                            float radius = qnaFragment.getContextToPass().getResources().getDimension(R.dimen._200sdp);
                            GradientDrawable drawable = new GradientDrawable();
                            drawable.setColor(backgroundColor);
                            drawable.setCornerRadius(radius);
                            drawable.setStroke(0, strokeColor);
                            drawable.setShape(0);
                            textView.setBackground(drawable);
                        }
                        TabLayout.Tab tabAt = qnaFragment.getBinding().tabLayout.getTabAt(count);
                        Intrinsics.checkNotNull(tabAt);
                        // This sets a custom view on the tab, which refreshes the tab so the
                        // new view is used.
                        tabAt.setCustomView(view);
                        if (nextCount >= indices) {
                            break;
                        } else {
                            count = nextCount;
                        }
                    }
                }
                // Attached after the custom views are set, so the tab setup above does not pass
                // through these listeners.
                qnaFragment.getBinding().viewPager.addOnPageChangeListener(new EmptyPageChangeListener2());
                TabLayout moderateSpeakerTabLayout2 = qnaFragment.getBinding().tabLayout;
                TabSelectedListener listener = new TabSelectedListener(qnaFragment);
                moderateSpeakerTabLayout2.addOnTabSelectedListener(listener);
            }
                return;
            case 3: {
                PollFragment fragment = (PollFragment) target;
                PollFragment.Companion companion = PollFragment.Companion;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Resets paging and empties the list before loadPolls, so the reload begins at
                // page 0 with no old polls kept.
                fragment.currentPage = 0;
                fragment.pollList.clear();
                fragment.loadPolls();
                // The socket comes from socketViewModel and is passed to the ChannelSubscriber
                // built below.
                io.socket.client.Socket socket = fragment.socketViewModel.getValue().getSocket();
                String sourceScreen = fragment.sourceScreen;
                // Channel type follows sourceScreen: "SESSION" gives session, "ROOMS" gives room,
                // and anything else, null included, gives booth; the id is always exhibitorId.
                if (Intrinsics.areEqual(sourceScreen, "SESSION")) {
                    fragment.pollTimer = new ChannelSubscriber(socket, "session", fragment.exhibitorId);
                } else if (Intrinsics.areEqual(sourceScreen, "ROOMS")) {
                    fragment.pollTimer = new ChannelSubscriber(socket, "room", fragment.exhibitorId);
                } else {
                    fragment.pollTimer = new ChannelSubscriber(socket, "booth", fragment.exhibitorId);
                }
                ChannelSubscriber pollTimer = fragment.pollTimer;
                if (pollTimer != null) {
                    pollTimer.joinChannel();
                }
            }
                return;
            case 4: {
                AgendaSessionFragment sessionFragment = (AgendaSessionFragment) target;
                int companion = AgendaSessionFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(sessionFragment, "this$0");
                // Unlike cases 0, 7 and 9, which only call setEnabled(true), this one also makes
                // the logo clickable.
                sessionFragment.getBinding().logoImage.setEnabled(true);
                sessionFragment.getBinding().logoImage.setClickable(true);
            }
                return;
            case 5: {
                ContestListFragment contestListFragment = (ContestListFragment) target;
                int companion = ContestListFragment.START_INDEX;
                Intrinsics.checkNotNullParameter(contestListFragment, "this$0");
                // requireActivity would throw once the fragment is detached, so the back press is
                // only sent while it is added.
                if (contestListFragment.isAdded()) {
                    contestListFragment.requireActivity().onBackPressed();
                }
            }
                return;
            case 6: {
                FeedsFragment feedsFragment = (FeedsFragment) target;
                int companion = FeedsFragment.SORT_NONE;
                Intrinsics.checkNotNullParameter(feedsFragment, "this$0");
                long currentTimeMillis = System.currentTimeMillis();
                // Time gate: with lastRequestTime 10000 and refreshDelayMs 1000, the refresh
                // proceeds only when the clock is past 10500 ms, that is, more than refreshDelayMs
                // minus 500 ms after the last request.
                if (currentTimeMillis <= feedsFragment.lastRequestTime + feedsFragment.refreshDelayMs - 500) {
                    return;
                }
                // The query is read from the footer input at run time; paging then restarts at
                // page 1 with the old adapter dropped before loadFeeds runs with the new query and
                // featureList.
                feedsFragment.searchInput = String.valueOf(feedsFragment.getBinding().footer.nameInput.getText());
                feedsFragment.feedsListAdapter = null;
                feedsFragment.currentPage = 1;
                feedsFragment.loadFeeds(feedsFragment.searchInput, feedsFragment.featureList, true);
                return;
            }
            case 7: {
                ExhibitorInformationFragment exhibitorInformationFragment = (ExhibitorInformationFragment) target;
                int companion = ExhibitorInformationFragment.NONE;
                Intrinsics.checkNotNullParameter(exhibitorInformationFragment, "this$0");
                exhibitorInformationFragment.getBinding().saveLabel.setEnabled(true);
            }
                return;
            case 8: {
                BookmarksDelegateFragment bookmarksDelegateFragment = (BookmarksDelegateFragment) target;
                Intrinsics.checkNotNullParameter(bookmarksDelegateFragment, "this$0");
                // Only sets canShowOptions to true; how the flag is used rests with
                // BookmarksDelegateFragment.
                bookmarksDelegateFragment.canShowOptions = true;
            }
                return;
            case 9: {
                DorteRexFragment dorteRexFragment = (DorteRexFragment) target;
                int companion = DorteRexFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(dorteRexFragment, "this$0");
                dorteRexFragment.getBinding().appBar.avatarImage.setEnabled(true);
            }
                return;
            default: {
                // Reached only through the BooleanCallback constructor, whose taskId 10 matches no
                // case; the callback always receives false.
                BooleanCallback listener2 = (BooleanCallback) target;
                Intrinsics.checkNotNullParameter(listener2, "$listener");
                listener2.onBooleanResult(false);
            }
                return;
        }
    }

    /**
     * Each constructor pairs a taskId with its target type; the ids must stay in step with the
     * cases in run() or the cast there fails.
     */
    public ViewTask(PollFragment target) {
        this.taskId = 3;
        this.target = target;
    }

    public ViewTask(QnaFragment target) {
        this.taskId = 2;
        this.target = target;
    }

    public ViewTask(AgendaSessionFragment target) {
        this.taskId = 4;
        this.target = target;
    }

    public ViewTask(RoomsFragment.BannerSlideTask target) {
        this.taskId = 1;
        this.target = target;
    }

    public ViewTask(RoomsFragment target) {
        this.taskId = 0;
        this.target = target;
    }

    public ViewTask(ContestListFragment target) {
        this.taskId = 5;
        this.target = target;
    }

    public ViewTask(FeedsFragment target) {
        this.taskId = 6;
        this.target = target;
    }

    public ViewTask(ExhibitorInformationFragment target) {
        this.taskId = 7;
        this.target = target;
    }

    /**
     * 10 has no case of its own and runs the default branch.
     */
    public ViewTask(BooleanCallback target) {
        this.taskId = 10;
        this.target = target;
    }

    public ViewTask(BookmarksDelegateFragment target) {
        this.taskId = 8;
        this.target = target;
    }

    public ViewTask(DorteRexFragment target) {
        this.taskId = 9;
        this.target = target;
    }
}
