/*
 * Turns a CommonResponse, delivered as the value of a LiveData observer, into UI updates on either
 * a PeopleProfileSheet or a BrochureUploadFragment. The kind field picks the branch: kinds 0 and 1
 * update bookmark state after a remove or add call, and any other kind handles a brochure
 * response. In each branch a response with no error counts as success, and inList then chooses
 * between updating a list row and updating a detail view or navigating. An error shows its message
 * and stops there. The constructors pair kind with the matching target type, because the branches
 * cast target without checking it.
 */
package app.sheets;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.MembersAdapter;
import app.databinding.EventScreenBinding;
import app.callback.ResultCallback;
import app.weldetec.BrochureUploadFragment;
import navigation.ContestNavigationCallback;
import app.util2.AppUtils;
import app.util2.SecurePrefs;

import com.torritra.common.AppFragmentState;
import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.people.PeopleDetailResponse;
import com.torritra.models.people.UserInfo;
import com.torritra.ui.activity.weldetec.WeldeTecActivity;

import com.torritra.dartmouthfest.R;
import kotlin.jvm.internal.Intrinsics;

public final class ActionResponseHandler implements Observer {
    // 0 handles bookmark removal, 1 bookmark addition, 2 a brochure action
    public final int kind;
    /**
     * Holds a PeopleProfileSheet for kinds 0 and 1 and a BrochureUploadFragment otherwise;
     * onChanged casts it by kind, so a mismatched pair fails with ClassCastException.
     */
    public final Object target;
    /**
     * On success, true takes the list path (an adapter row for bookmarks, a list refresh for
     * brochures). False takes the detail path (an icon swap for bookmarks, navigation for
     * brochures).
     */
    public final boolean inList;
    /**
     * Passed to SecurePrefs.getInt with the "itemPosition" key in the bookmark branches, and used
     * as the removed row index in the brochure branch.
     */
    public final int position;

    @Override
    public final void onChanged(Object obj) {
        // These start null and are filled only on the paths that need them; each one goes through
        // checkNotNull before use, which throws if it is still null.
        Integer num2 = null;
        Integer num3 = null;
        String str = null;
        int currentKind = this.kind;
        int itemPosition = this.position;
        boolean fromList = this.inList;
        Object targetObject = this.target;
        switch (currentKind) {
            case 0:
                // Bookmark removal: the error field alone decides success, and the success payload
                // is not read here.
                PeopleProfileSheet peopleProfileSheet = (PeopleProfileSheet) targetObject;
                Intrinsics.checkNotNullParameter(peopleProfileSheet, "this$0");
                if (((CommonResponse) obj).getError() == null) {
                    // The optional options listener hears the outcome first, before any view or
                    // adapter change.
                    ResultCallback resultCallback = peopleProfileSheet.optionsItemClickListener;
                    if (resultCallback != null) {
                        resultCallback.onResult("BOOKMARK_REMOVED");
                    }
                    if (fromList) {
                        Context requireContext = peopleProfileSheet.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        // Creates the shared SecurePrefs on first use and opens its preferences
                        // file in mode 0. The file name joins app_name and Store.prefsSuffix, so
                        // app_name "Fest" with suffix "1" gives "TORRITRA_APP_Fest_1". Later calls
                        // reuse the same instance.
                        if (SecurePrefs.instance == null) {
                            SecurePrefs.instance = new SecurePrefs();
                            SecurePrefs createdPrefs = SecurePrefs.instance;
                            if (createdPrefs != null) {
                                String appName = requireContext.getString(R.string.app_name);
                                createdPrefs.prefs = requireContext.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.prefsSuffix, 0);
                            }
                        }
                        SecurePrefs securePrefs = SecurePrefs.instance;
                        if (securePrefs != null) {
                            // num3 stays null if no instance exists, and the checkNotNull below
                            // then throws instead of updating a row.
                            num3 = securePrefs.getInt("itemPosition", itemPosition);
                        }
                        MembersAdapter membersAdapter = peopleProfileSheet.subscriptionBinding;
                        // Without an adapter the row is not toggled, and initialListener is not
                        // notified either.
                        if (membersAdapter != null) {
                            Intrinsics.checkNotNull(num3);
                            membersAdapter.toggleBookmark(num3, true);
                            peopleProfileSheet.initialListener.onProfileAction(peopleProfileSheet.sourceType, true);
                        }
                    } else {
                        // Detail path: clears the bookmark flag on the loaded profile if there is
                        // one, then shows the unselected icon and notifies initialListener with
                        // false.
                        PeopleDetailResponse peopleDetailResponse = peopleProfileSheet.peopleDetail;
                        UserInfo userInfo = peopleDetailResponse == null ? null : peopleDetailResponse.getUserInfo();
                        if (userInfo != null) {
                            userInfo.setBookmark(Boolean.FALSE);
                        }
                        EventScreenBinding eventScreenBinding = peopleProfileSheet.layoutBottomSheetBinding;
                        // Reading the binding before it is assigned throws
                        // UninitializedPropertyAccessException, so this path needs the sheet's
                        // view to have been bound.
                        if (eventScreenBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                            throw null;
                        }
                        eventScreenBinding.bookmarkIcon.setImageResource(com.torritra.dartmouthfest.R.drawable.ic_bookmark);
                        peopleProfileSheet.initialListener.onProfileAction(peopleProfileSheet.sourceType, false);
                    }
                    return;
                } else {
                    // Error path: the message must be non-null, otherwise checkNotNull throws
                    // before any toast is shown.
                    String message = ((CommonResponse) obj).getError().getMessage();
                    Intrinsics.checkNotNull(message);
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = peopleProfileSheet.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    // The toast is positioned against the activity's decor view with 3000 as its
                    // duration argument; no bookmark state changes on this path.
                    AppUtils.showPositionedToast(requireActivity, message, (ViewGroup) peopleProfileSheet.requireActivity().getWindow().getDecorView(), 3000);
                    return;
                }
            case 1:
                // Bookmark addition mirrors case 0 with the branches in the other order. The
                // detail path sets the flag to TRUE and shows the selected icon, and the list path
                // passes false to both toggleBookmark and onProfileAction.
                PeopleProfileSheet peopleProfileSheet2 = (PeopleProfileSheet) targetObject;
                Intrinsics.checkNotNullParameter(peopleProfileSheet2, "this$0");
                if (((CommonResponse) obj).getError() == null) {
                    ResultCallback resultCallback2 = peopleProfileSheet2.optionsItemClickListener;
                    if (resultCallback2 != null) {
                        resultCallback2.onResult("BOOKMARK_ADDED");
                    }
                    if (!fromList) {
                        PeopleDetailResponse peopleDetailResponse2 = peopleProfileSheet2.peopleDetail;
                        UserInfo userInfo2 = peopleDetailResponse2 == null ? null : peopleDetailResponse2.getUserInfo();
                        if (userInfo2 != null) {
                            userInfo2.setBookmark(Boolean.TRUE);
                        }
                        EventScreenBinding eventScreenBinding2 = peopleProfileSheet2.layoutBottomSheetBinding;
                        if (eventScreenBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                            throw null;
                        }
                        eventScreenBinding2.bookmarkIcon.setImageResource(com.torritra.dartmouthfest.R.drawable.ic_bookmark_selected);
                        peopleProfileSheet2.initialListener.onProfileAction(peopleProfileSheet2.sourceType, true);
                    } else {
                        Context requireContext2 = peopleProfileSheet2.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        if (SecurePrefs.instance == null) {
                            SecurePrefs.instance = new SecurePrefs();
                            SecurePrefs createdPrefs2 = SecurePrefs.instance;
                            if (createdPrefs2 != null) {
                                String appName2 = requireContext2.getString(R.string.app_name);
                                createdPrefs2.prefs = requireContext2.getSharedPreferences("TORRITRA_APP_" + appName2 + "_" + Store.prefsSuffix, 0);
                            }
                        }
                        SecurePrefs securePrefs2 = SecurePrefs.instance;
                        if (securePrefs2 != null) {
                            num2 = securePrefs2.getInt("itemPosition", itemPosition);
                        }
                        MembersAdapter membersAdapter2 = peopleProfileSheet2.subscriptionBinding;
                        if (membersAdapter2 != null) {
                            Intrinsics.checkNotNull(num2);
                            membersAdapter2.toggleBookmark(num2, false);
                            peopleProfileSheet2.initialListener.onProfileAction(peopleProfileSheet2.sourceType, false);
                        }
                    }
                    return;
                } else {
                    String message2 = ((CommonResponse) obj).getError().getMessage();
                    Intrinsics.checkNotNull(message2);
                    AppUtils appUtils2 = AppUtils.INSTANCE;
                    FragmentActivity requireActivity2 = peopleProfileSheet2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    AppUtils.showPositionedToast(requireActivity2, message2, (ViewGroup) peopleProfileSheet2.requireActivity().getWindow().getDecorView(), 3000);
                    return;
                }
            default:
                // Every kind other than 0 or 1 lands here, so the target must be a
                // BrochureUploadFragment.
                BrochureUploadFragment brochureUploadFragment = (BrochureUploadFragment) targetObject;
                Intrinsics.checkNotNullParameter(brochureUploadFragment, "this$0");
                if (((CommonResponse) obj).getError() != null) {
                    // The footer is re-enabled on failure and on list success; the navigation path
                    // leaves it as it is.
                    brochureUploadFragment.getBinding().footerLayout.setEnabled(true);
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = brochureUploadFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    // showError receives both the error object and its message as text;
                    // String.valueOf turns a null message into "null" instead of throwing.
                    appUtils.showError(requireActivity, ((CommonResponse) obj).getError(), String.valueOf(((CommonResponse) obj).getError().getMessage()));
                    return;
                } else {
                    AppUtils appUtils2 = AppUtils.INSTANCE;
                    FragmentActivity requireActivity2 = brochureUploadFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    Success success = ((CommonResponse) obj).getSuccess();
                    if (success != null) {
                        str = success.getMessage();
                    }
                    // str is null when there is no success object or it carries no message, and
                    // checkNotNull then throws before the toast.
                    Intrinsics.checkNotNull(str);
                    AppUtils.showPositionedToast(requireActivity2, str, (ViewGroup) brochureUploadFragment.requireActivity().getWindow().getDecorView(), 3000);
                    if (fromList) {
                        brochureUploadFragment.getBinding().footerLayout.setEnabled(true);
                        RecyclerView.Adapter adapter = brochureUploadFragment.adapter;
                        Intrinsics.checkNotNull(adapter);
                        // Signals that one row was removed at position; for example, position 2
                        // removes row 2 and later rows move up. notifyDataSetChanged then rebinds
                        // every row.
                        adapter.notifyItemRangeRemoved(itemPosition, 1);
                        RecyclerView.Adapter adapter2 = brochureUploadFragment.adapter;
                        Intrinsics.checkNotNull(adapter2);
                        adapter2.notifyDataSetChanged();
                        return;
                    }
                    // Outside a list, a bundle with EC_NAVIGATION_PAGE set to 1 goes to the host's
                    // navigator, which opens EXHIBITOR_CENTRAL with false as its third argument.
                    Bundle bundle = new Bundle();
                    bundle.putInt("EC_NAVIGATION_PAGE", 1);
                    // The cast assumes the host is WeldeTecActivity; without a navigator
                    // nothing happens after the toast.
                    ContestNavigationCallback fragmentNavigator = ((WeldeTecActivity) brochureUploadFragment.getActivity()).fragmentNavigator;
                    if (fragmentNavigator == null) {
                        return;
                    }
                    fragmentNavigator.navigateTo(AppFragmentState.EXHIBITOR_CENTRAL, bundle, false);
                    return;
                }
        }
    }

    /**
     * Used for the bookmark kinds. kind must be 0 or 1 here, because any other value sends
     * onChanged into the brochure branch and its cast.
     */
    public ActionResponseHandler(PeopleProfileSheet peopleProfileSheet, boolean inList, int position, int kind) {
        this.kind = kind;
        this.target = peopleProfileSheet;
        this.inList = inList;
        this.position = position;
    }

    /**
     * Fixes kind at 2, so onChanged always takes the brochure branch for this target.
     */
    public ActionResponseHandler(BrochureUploadFragment brochureUploadFragment, boolean inList, int position) {
        this.kind = 2;
        this.target = brochureUploadFragment;
        this.inList = inList;
        this.position = position;
    }
}
