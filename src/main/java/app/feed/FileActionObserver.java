/*
 * Reacts to one LiveData result at a time and updates the screen that started the request: each
 * constructor stores that screen and a row position, and onChanged uses kind to cast the screen
 * and the result back. Comment deletions on the feed and on contest screens take the row index
 * from a stored "itemPosition" entry in the shared SecurePrefs instance, creating that instance
 * first if needed. They then remove the row, refresh the adapter, and for the feed and contest
 * detail screens lower the comment count and broadcast the updated item. Briefcase results show
 * their message and redraw one file row, and product or video results show a toast and tell their
 * adapter that a row was removed.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.weldetec.WeldeTecProductVideosFragment;
import app.weldetec.ExhibitorProductAndServiceFragment;
import app.sheets.SessionDetailBottomSheet;
import app.util2.AppUtils;
import app.util2.SecurePrefs;

import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.feeds.CommentsItem;
import com.torritra.models.profile.BriefcaseActionResponse;
import com.torritra.ui.activity.feed.FeedDetailActivity;
import com.torritra.ui.activity.session.SessionDetailActivity;

import contest.ui.ContestDetailFragment;
import contest.ui.ContestListFragment;

import com.torritra.dartmouthfest.R;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class FileActionObserver implements Observer {
    /**
     * Kind values are 0 FeedDetailActivity, 1 SessionDetailActivity, 2 SessionDetailBottomSheet, 3
     * ContestDetailFragment, 4 ContestListFragment, 5 ExhibitorProductAndServiceFragment, and 6
     * WeldeTecProductVideosFragment.
     */
    public final int kind;
    /**
     * Holds the screen that the constructor received; onChanged casts it back to the type that
     * matches kind, so kind and target must always be set together.
     */
    public final Object target;
    /**
     * The adapter row this result refers to; the comment-removal kinds use it only as the second
     * argument to the SecurePrefs lookup.
     */
    public final int position;

    public FileActionObserver(FeedDetailActivity activity, int position) {
        this.kind = 0;
        this.target = activity;
        this.position = position;
    }

    public FileActionObserver(SessionDetailActivity activity, int position) {
        this.kind = 1;
        this.target = activity;
        this.position = position;
    }

    public FileActionObserver(SessionDetailBottomSheet bottomSheet, int position) {
        this.kind = 2;
        this.target = bottomSheet;
        this.position = position;
    }

    /**
     * The kind numbers do not follow the order of the constructors: this list fragment gets 4 and
     * the detail fragment below gets 3, and onChanged depends on exactly this pairing.
     */
    public FileActionObserver(ContestListFragment fragment, int position) {
        this.kind = 4;
        this.target = fragment;
        this.position = position;
    }

    public FileActionObserver(ContestDetailFragment fragment, int position) {
        this.kind = 3;
        this.target = fragment;
        this.position = position;
    }

    public FileActionObserver(ExhibitorProductAndServiceFragment fragment, int position) {
        this.kind = 5;
        this.target = fragment;
        this.position = position;
    }

    public FileActionObserver(WeldeTecProductVideosFragment fragment, int position) {
        this.kind = 6;
        this.target = fragment;
        this.position = position;
    }

    @Override
    public final void onChanged(Object arg) {
        // The observer is raw, so arg arrives as Object and each branch casts it; a result of the
        // wrong type throws ClassCastException. Branches that read getError without a null check
        // fail on a null result.
        switch (kind) {
            case 0: {
                // From FeedDetailActivity
                FeedDetailActivity activity = (FeedDetailActivity) target;
                int position = this.position;
                CommonResponse response = (CommonResponse) arg;

                if (response.getError() == null) {

                    // Builds the shared SecurePrefs on first use, with a preferences file named
                    // from the app name and the event type; for example, app name A and event type
                    // B give "TORRITRA_APP_A_B". Creating it here makes the lookup below find a
                    // value.
                    if (SecurePrefs.instance == null) {
                        SecurePrefs.instance = new SecurePrefs();
                        SecurePrefs secure = SecurePrefs.instance;
                        if (secure != null) {
                            String appName = activity.getString(R.string.app_name);
                            String prefsName = "TORRITRA_APP_" + appName + "_" + Store.defaultEventType;
                            secure.prefs = activity.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                        }
                    }

                    // -1 is kept only if there is still no SecurePrefs instance after the step
                    // above.
                    int itemPosition = -1;
                    SecurePrefs securePrefs = SecurePrefs.instance;
                    if (securePrefs != null) {
                        itemPosition = securePrefs.getInt("itemPosition", position);
                    }

                    if (activity.commentsAdapter != null) {
                        ArrayList<CommentsItem> comments = activity.commentsAdapter.comments;
                        if (comments != null) {
                            // The row is removed from the adapter's list before the removal is
                            // announced, so the adapter's item count already reflects the removal
                            // when notifyItemRemoved runs.
                            comments.remove(itemPosition);
                        }
                    }

                    if (activity.commentsAdapter != null) {
                        activity.commentsAdapter.notifyItemRemoved(itemPosition);
                    }

                    if (activity.commentsAdapter != null) {
                        // Rebinds every row from the removed index onward, so rows that moved up
                        // show their new positions; for example, removing index 2 of 5 comments
                        // rebinds from index 2 with a count of 4.
                        activity.commentsAdapter.notifyItemRangeChanged(itemPosition, activity.commentsAdapter.getItemCount());
                    }

                    if (activity.feedsItem != null) {
                        int commentCount = 0;
                        if (activity.feedsItem.getCommentCount() != null) {
                            commentCount = activity.feedsItem.getCommentCount();
                        }
                        // A missing count counts as 0, so 5 becomes 4 but null becomes -1;
                        // bindFeedByType then redraws the feed with the new count.
                        activity.feedsItem.setCommentCount(commentCount - 1);
                    }
                    if (activity.feedsItem != null) {
                        activity.bindFeedByType(activity.feedsItem);
                    }
                    Success success = response.getSuccess();
                    // If there is no success part, String.valueOf turns the null message into the
                    // text "null", which is then shown.
                    AppUtils.INSTANCE.showError(activity, null, String.valueOf(success == null ? null : success.getMessage()));

                    Intent intent = new Intent();
                    intent.setAction("com.example.ACTION_SOMETHING");
                    // Other receivers get the feed item with its lowered comment count under the
                    // "FeedCommentData" extra.
                    intent.putExtra("FeedCommentData", activity.feedsItem);
                    activity.sendBroadcast(intent);
                }
                break;
            }
            case 1: {
                // From SessionDetailActivity
                SessionDetailActivity activity = (SessionDetailActivity) target;
                int position = this.position; // captured
                BriefcaseActionResponse response = (BriefcaseActionResponse) arg;

                // The toast appears only for a non-empty message, but the row below is redrawn
                // even when the response is null.
                if (response != null && response.getMessage() != null) {
                    String message = response.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    if (message.length() > 0) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }
                }


                RecyclerView.Adapter adapter = activity.filesAdapter;
                // Throws if the session screen has no files adapter, so this result must only
                // arrive after the adapter has been created.
                Intrinsics.checkNotNull(adapter);
                // Rebinds just the one row at the stored position, with a null payload, so that
                // its briefcase state is drawn again.
                adapter.notifyItemRangeChanged(position, 1, null);
                break;
            }
            case 2: {
                // From SessionDetailBottomSheet
                SessionDetailBottomSheet bottomSheet = (SessionDetailBottomSheet) target;
                int position = this.position; // captured
                BriefcaseActionResponse response = (BriefcaseActionResponse) arg;

                if (response != null && response.getMessage() != null) {
                    FragmentActivity activity = bottomSheet.requireActivity();
                    String message = response.getMessage();
                    if (message == null) {
                        message = "";
                    }
                    if (message.length() > 0) {
                        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                    }
                }

                RecyclerView.Adapter actionListener = bottomSheet.actionListener;
                if (actionListener != null) {
                    // Unlike kind 1, a missing adapter is skipped quietly here instead of
                    // throwing.
                    actionListener.notifyItemRangeChanged(position, 1, (Object) null);
                }
                break;
            }
            case 3: {
                // From ContestDetailFragment
                ContestDetailFragment fragment = (ContestDetailFragment) target;
                int position = this.position; // captured
                CommonResponse response = (CommonResponse) arg;

                if (response.getError() == null) {

                    Context context = fragment.requireContext();

                    // Stays null if SecurePrefs is still missing after the creation step; each
                    // checkNotNull below would then throw before any list change.
                    Integer itemPosition = null;
                    if (SecurePrefs.instance == null) {
                        SecurePrefs.instance = new SecurePrefs();
                        SecurePrefs secure = SecurePrefs.instance;
                        if (secure != null) {
                            String appName = context.getString(R.string.app_name);
                            String prefsName = "TORRITRA_APP_" + appName + "_" + Store.defaultEventType;
                            secure.prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                        }
                    }

                    SecurePrefs secure = SecurePrefs.instance;
                    if (secure != null) {
                        itemPosition = secure.getInt("itemPosition", position);
                    }

                    if (fragment.feedAdapter != null && fragment.feedAdapter.comments != null) {
                        Intrinsics.checkNotNull(itemPosition);
                        // Unboxing to int calls the index-based remove, so the row at that
                        // position is removed rather than a matching element being searched for.
                        fragment.feedAdapter.comments.remove(itemPosition.intValue());
                    }

                    if (fragment.feedAdapter != null) {
                        Intrinsics.checkNotNull(itemPosition);
                        fragment.feedAdapter.notifyItemRemoved(itemPosition);
                    }

                    if (fragment.feedAdapter != null) {
                        Intrinsics.checkNotNull(itemPosition);
                        fragment.feedAdapter.notifyItemRangeChanged(
                                itemPosition,
                                fragment.feedAdapter.getItemCount()
                        );
                    }

                    if (fragment.contestItem != null) {
                        Integer commentCount = fragment.contestItem.getCommentCount();
                        // Unlike kind 0, a null comment count throws here instead of counting as
                        // 0.
                        Intrinsics.checkNotNull(commentCount);
                        fragment.contestItem.setCommentCount(commentCount - 1);
                    }
                    // Runs even when contestItem is null, so the contest view is redrawn in every
                    // successful case.
                    fragment.bindContest();

                    FragmentActivity activity = fragment.requireActivity();
                    Success success = response.getSuccess();
                    // A successful response without a success part throws here, after the list and
                    // the count have already been changed.
                    Intrinsics.checkNotNull(success);
                    AppUtils.INSTANCE.showError(
                            activity,
                            null, String.valueOf(success.getMessage())
                    );

                    Intent intent = new Intent();
                    intent.setAction("com.example.ACTION_SOMETHING");
                    intent.putExtra("FeedCommentData", fragment.contestItem);
                    // If fragment.getActivity() is unset, no broadcast is sent and nothing reports it.
                    if (fragment.getActivity() != null) {
                        fragment.getActivity().sendBroadcast(intent);
                    }
                }

                break;
            }
            case 4: {
                // From ContestListFragment
                ContestListFragment fragment = (ContestListFragment) target;
                int position = this.position; // captured
                CommonResponse response = (CommonResponse) arg;

                if (response.getError() == null) {

                    Context context = fragment.requireContext();

                    Integer itemPosition = null;
                    if (SecurePrefs.instance == null) {
                        SecurePrefs.instance = new SecurePrefs();
                        SecurePrefs secure = SecurePrefs.instance;
                        if (secure != null) {
                            String appName = context.getString(R.string.app_name);
                            String prefsName = "TORRITRA_APP_" + appName + "_" + Store.defaultEventType;
                            secure.prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
                        }
                    }

                    SecurePrefs secure = SecurePrefs.instance;
                    if (secure != null) {
                        itemPosition = secure.getInt("itemPosition", position);
                    }
                    if (fragment.responseAdapter != null) {
                        if (fragment.responseAdapter.responseContestList != null) {
                            Intrinsics.checkNotNull(itemPosition);
                            // Removes by index from the contest list before telling the adapter,
                            // the same order as the comment branches.
                            fragment.responseAdapter.responseContestList.remove(itemPosition.intValue());
                        }
                        if (fragment.responseAdapter != null) {
                            Intrinsics.checkNotNull(itemPosition);
                            fragment.responseAdapter.notifyItemRemoved(itemPosition);
                        }
                        if (fragment.responseAdapter != null) {
                            Intrinsics.checkNotNull(itemPosition);
                            int index = itemPosition;
                            // The count passed on is the list size after removal; if the list is
                            // null, checkNotNull throws.
                            Integer listSize = fragment.responseAdapter != null
                                    && fragment.responseAdapter.responseContestList != null
                                            ? (Integer) fragment.responseAdapter.responseContestList.size()
                                            : null;
                            Intrinsics.checkNotNull(listSize);
                            fragment.responseAdapter.notifyItemRangeChanged(index, listSize);
                        }
                        // Empty list: hide the shimmer and show the footer
                        if (fragment.responseAdapter != null && fragment.responseAdapter.getItemCount() == 0) {
                            ViewGroup shimmerList = fragment.binding == null ? null : fragment.binding.shimmerList;
                            if (shimmerList != null) {
                                shimmerList.setVisibility(View.GONE);
                            }
                            LinearLayout footerLayout = fragment.binding == null ? null : fragment.binding.footerLayout;
                            if (footerLayout != null) {
                                footerLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                break;
            }
            case 5: {
                // From ExhibitorProductAndServiceFragment
                ExhibitorProductAndServiceFragment fragment = (ExhibitorProductAndServiceFragment) target;
                int position = this.position; // captured
                CommonResponse response = (CommonResponse) arg;

                if (response.getError() == null) {

                    FragmentActivity activity = fragment.requireActivity();
                    Success success = response.getSuccess();
                    String message = success == null ? null : success.getMessage();
                    // The success message must be present; a missing success part or a missing
                    // message throws before the toast.
                    Intrinsics.checkNotNull(message);
                    AppUtils.showToast(activity, message, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);


                    Intrinsics.checkNotNull(fragment.productAdapter);
                    // This branch does not change any list itself; it only tells productAdapter
                    // that one row at the stored position was removed and then that all of the
                    // data changed.
                    fragment.productAdapter.notifyItemRangeRemoved(position, 1);


                    Intrinsics.checkNotNull(fragment.productAdapter);
                    fragment.productAdapter.notifyDataSetChanged();
                } else {
                    AppUtils utils = AppUtils.INSTANCE;
                    CommonResponse errorResponse = response;
                    utils.showError(
                            fragment.requireActivity(),
                            errorResponse.getError(),
                            String.valueOf(errorResponse.getError().getMessage())
                    );
                }
                break;
            }
            // Any kind other than 0 to 5 ends up here; the only constructor that produces such a
            // value sets 6 for the videos fragment.
            default: {
                // From WeldeTecProductVideosFragment
                WeldeTecProductVideosFragment fragment = (WeldeTecProductVideosFragment) target;
                int position = this.position; // captured
                CommonResponse response = (CommonResponse) arg;

                if (response.getError() == null) {

                    FragmentActivity activity = fragment.requireActivity();
                    Success success = response.getSuccess();
                    String message = success == null ? null : success.getMessage();
                    Intrinsics.checkNotNull(message);
                    AppUtils.showToast(activity, message, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);

                    Intrinsics.checkNotNull(fragment.adapter);
                    // As in kind 5, the adapter is only notified about the removed row and the
                    // changed data; a null adapter throws at each check.
                    fragment.adapter.notifyItemRangeRemoved(position, 1);

                    Intrinsics.checkNotNull(fragment.adapter);
                    fragment.adapter.notifyDataSetChanged();
                } else {
                    // The failure path mirrors kind 5: it reports the error and its message and
                    // leaves the adapter untouched.
                    AppUtils.INSTANCE.showError(
                            fragment.requireActivity(),
                            response.getError(),
                            String.valueOf(response.getError().getMessage())
                    );
                }

                break;
            }
        }
    }

}
