/*
 * Handles the response to a feed vote or a feed removal request, each instance bound to one
 * FeedsFragment, a list position and a mode fixed at construction. Both modes first check the
 * response for an error, then set up the shared SecurePrefs singleton if needed and read the
 * stored "itemPosition", falling back to the constructor's position. A vote result with options
 * writes the new result, total votes and options into the item at that position and redraws its
 * row. A removal result takes the item out of the adapter's list and rebinds the rows after it.
 * Errors from either mode go to AppUtils.showError with the server message.
 */
package app.feeds2;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FeedAdapter;
import app.util2.AppUtils;
import app.util2.SecurePrefs;

import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.feeds.FeedLikeResponse;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.feeds.VoteResponse;

import com.torritra.dartmouthfest.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FeedActionObserver implements Observer {
    // 0: vote response, otherwise feed removal response
    public final int type;
    /**
     * Fragment whose feedsListAdapter is read and changed; it also supplies the context and
     * activity for preferences and messages.
     */
    public final FeedsFragment owner;
    /**
     * Fallback index, used only when the preferences hold no "itemPosition" value.
     */
    public final int position;

    @Override
    public final void onChanged(Object obj) {
        int type = this.type;
        int count = 0;
        List list = null;
        // Replaces a null error message, so showError always receives a non-null string.
        String empty = "";
        switch (type) {
            case 0: {
                FeedsFragment feedsFragment = this.owner;
                int position = this.position;
                CommonResponse commonResponse = (CommonResponse) obj;
                int i1 = FeedsFragment.SORT_NONE;
                // Throws NullPointerException if the fragment was null, before any response field
                // is read.
                Intrinsics.checkNotNullParameter(feedsFragment, "this$0");
                if (commonResponse.getError() == null) {
                    Context requireContext = feedsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // Creates the singleton on first use and opens its SharedPreferences in
                    // private mode (0), named from the app name resource and Store.prefsSuffix;
                    // later calls reuse the same instance.
                    if (SecurePrefs.instance == null) {
                        SecurePrefs.instance = new SecurePrefs();
                        SecurePrefs securePrefs = SecurePrefs.instance;
                        if (securePrefs != null) {
                            String appName = requireContext.getString(R.string.app_name);
                            Store store = Store.INSTANCE;
                            securePrefs.prefs = requireContext.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.prefsSuffix, 0);
                        }
                    }
                    SecurePrefs securePrefs2 = SecurePrefs.instance;
                    int intValue;
                    if (securePrefs2 == null) {
                        // -1 marks no usable position and blocks every list update below.
                        intValue = -1;
                    } else {
                        // A stored "itemPosition" takes precedence over this observer's own
                        // position.
                        intValue = securePrefs2.getInt("itemPosition", position);
                    }
                    Success success = commonResponse.getSuccess();
                    // An update needs both a VoteResponse payload and a usable position; otherwise
                    // the success path changes nothing.
                    if ((success == null ? null : (VoteResponse) success.getData()) != null && intValue != -1) {
                        FeedAdapter feedAdapter = feedsFragment.feedsListAdapter;
                        int size;
                        ArrayList<FeedsItem> arrayList;
                        if (feedAdapter != null && (arrayList = feedAdapter.items) != null) {
                            size = arrayList.size();
                        } else {
                            size = 0;
                        }
                        // Bounds check on the index: with 5 items, indices 0 to 4 pass and 5
                        // fails. A missing adapter or list gives size 0 and skips the update.
                        if (intValue < size) {
                            Success success2 = commonResponse.getSuccess();
                            VoteResponse voteResponse;
                            if (success2 == null) {
                                voteResponse = null;
                            } else {
                                voteResponse = (VoteResponse) success2.getData();
                            }
                            Collection options;
                            if (voteResponse == null) {
                                options = null;
                            } else {
                                options = voteResponse.getOption();
                            }
                            // count is still 0 here, so the test passes only when options is
                            // non-null and non-empty. For example, 3 options give 0 == 0 and the
                            // item is updated, while an empty list gives 1 and the item is left
                            // untouched.
                            if ((options == null || options.isEmpty() ? 1 : count) == 0) {
                                // Each of the three setters looks up the item at intValue again;
                                // all three find the same item because the list is not changed in
                                // between.
                                FeedAdapter feedAdapter2 = feedsFragment.feedsListAdapter;
                                FeedsItem feedsItem;
                                ArrayList<FeedsItem> arrayList2;
                                if (feedAdapter2 != null && (arrayList2 = feedAdapter2.items) != null) {
                                    feedsItem = arrayList2.get(intValue);
                                } else {
                                    feedsItem = null;
                                }
                                if (feedsItem != null) {
                                    feedsItem.setResult(voteResponse == null ? null : voteResponse.getResult());
                                }
                                FeedAdapter feedAdapter3 = feedsFragment.feedsListAdapter;
                                FeedsItem feedsItem2;
                                ArrayList<FeedsItem> arrayList3;
                                if (feedAdapter3 != null && (arrayList3 = feedAdapter3.items) != null) {
                                    feedsItem2 = arrayList3.get(intValue);
                                } else {
                                    feedsItem2 = null;
                                }
                                if (feedsItem2 != null) {
                                    feedsItem2.setTotalVotes(voteResponse == null ? null : voteResponse.getTotalVotes());
                                }
                                FeedAdapter feedAdapter4 = feedsFragment.feedsListAdapter;
                                FeedsItem feedsItem3;
                                ArrayList<FeedsItem> arrayList4;
                                if (feedAdapter4 != null && (arrayList4 = feedAdapter4.items) != null) {
                                    feedsItem3 = arrayList4.get(intValue);
                                } else {
                                    feedsItem3 = null;
                                }
                                if (feedsItem3 != null) {
                                    feedsItem3.setOption(voteResponse != null ? voteResponse.getOption() : list);
                                }
                                RecyclerView.Adapter adapter = feedsFragment.feedsListAdapter;
                                if (adapter != null) {
                                    // The row is redrawn only after result, total votes and
                                    // options are all set, so the bound view shows them together.
                                    adapter.notifyItemChanged(intValue);
                                }
                            }
                        }
                    }
                } else {
                    // Error path: the server's Error object and its message, or "" when the
                    // message is null, go to showError.
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = feedsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    com.torritra.models.error.Error error = commonResponse.getError();
                    String message = commonResponse.getError().getMessage();
                    appUtils.showError(requireActivity, error, message != null ? message : empty);
                }
                return;
            }
            default: {
                FeedsFragment feedsFragment = this.owner;
                int position = this.position;
                CommonResponse commonResponse = (CommonResponse) obj;
                int i1 = FeedsFragment.SORT_NONE;
                Intrinsics.checkNotNullParameter(feedsFragment, "this$0");
                if (commonResponse.getError() == null) {
                    Context requireContext = feedsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    if (SecurePrefs.instance == null) {
                        SecurePrefs.instance = new SecurePrefs();
                        SecurePrefs securePrefs = SecurePrefs.instance;
                        if (securePrefs != null) {
                            String appName = requireContext.getString(R.string.app_name);
                            Store store = Store.INSTANCE;
                            securePrefs.prefs = requireContext.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.prefsSuffix, 0);
                        }
                    }
                    SecurePrefs securePrefs2 = SecurePrefs.instance;
                    int intValue;
                    if (securePrefs2 == null) {
                        intValue = -1;
                    } else {
                        intValue = securePrefs2.getInt("itemPosition", position);
                    }
                    Success success = commonResponse.getSuccess();
                    // Removal needs a FeedLikeResponse payload and a usable position.
                    if ((success == null ? null : (FeedLikeResponse) success.getData()) != null && intValue != -1) {
                        FeedAdapter feedAdapter = feedsFragment.feedsListAdapter;
                        if (feedAdapter != null) {
                            ArrayList<FeedsItem> arrayList = feedAdapter.items;
                            if (arrayList != null) {
                                // count is reused as the list size; it stays 0 when the adapter or
                                // list is missing, which makes the bounds check below fail.
                                count = arrayList.size();
                            }
                        }
                        if (intValue < count) {
                            FeedAdapter feedAdapter2 = feedsFragment.feedsListAdapter;
                            if (feedAdapter2 != null) {
                                ArrayList<FeedsItem> arrayList = feedAdapter2.items;
                                if (arrayList != null) {
                                    // Removes the item from the adapter's list first, so the
                                    // notifications below describe a change that has already
                                    // happened.
                                    FeedsItem removed = arrayList.remove(intValue);
                                }
                            }
                            RecyclerView.Adapter adapter = feedsFragment.feedsListAdapter;
                            if (adapter != null) {
                                // Removing index 2 of 5 leaves 4 items; this call tells the
                                // RecyclerView that row 2 is gone.
                                adapter.notifyItemRemoved(intValue);
                            }
                            FeedAdapter feedAdapter3 = feedsFragment.feedsListAdapter;
                            if (feedAdapter3 != null) {
                                // Rebinds the rows from the removed index onward, because each of
                                // them moved up by one position.
                                feedAdapter3.notifyItemRangeChanged(intValue, feedAdapter3.getItemCount());
                            }
                        }
                    }
                    // Runs for every error-free response, whether or not a row was removed, and
                    // shows the success message with a null error.
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = feedsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                    Success success2 = commonResponse.getSuccess();
                    appUtils.showError(requireActivity, null, String.valueOf(success2 == null ? null : success2.getMessage()));
                } else {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = feedsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    com.torritra.models.error.Error error = commonResponse.getError();
                    String message = commonResponse.getError().getMessage();
                    appUtils.showError(requireActivity, error, message != null ? message : empty);
                }
                return;
            }
        }
    }

    /**
     * The argument order differs from the field order: i is the position and i2 selects the mode
     * (0 for vote, anything else for removal).
     */
    public FeedActionObserver(FeedsFragment feedsFragment, int i, int i2) {
        this.type = i2;
        this.owner = feedsFragment;
        this.position = i;
    }
}
