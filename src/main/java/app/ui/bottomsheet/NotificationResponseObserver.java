/*
 * Handles CommonResponse values for a NotificationBottomSheet in three ways, chosen by kind. Kind
 * 0 clears the mark-read view model's disposables and, on success, dismisses the sheet's dialog
 * and shows the success message. Kind 1 places a page of notifications into the sheet's list,
 * builds or refreshes the adapter, updates counts and paging, and sets the empty-state views. Any
 * other kind clears the call-to-action on the item at selectedIndex after a schedule response, or
 * shows the error. The observer reads and writes the sheet's fields directly. It throws
 * UninitializedPropertyAccessException wherever a binding or dialog it needs is unset.
 */
package app.ui.bottomsheet;

import app.adapters.NotificationAdapter;
import app.databinding.ProfileHeaderBinding4;
import app.response.BaseBindingActivity;
import app.util2.AppUtils;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.meeting.ListSchedule;
import com.torritra.models.notification.ListItem;
import com.torritra.models.notification.NotificationResponse;
import com.torritra.viewmodels.feed.FeedViewModel;
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class NotificationResponseObserver implements Observer {
    public final int kind;
    public final NotificationBottomSheet owner;

    @Override
    public final void onChanged(Object obj) {
        // Starts as last page; only the paging check near the end of kind 1 can set it to false.
        boolean isLastPage = true;
        switch (this.kind) {
            case 0:
                NotificationBottomSheet notificationBottomSheet = this.owner;
                CommonResponse commonResponse = (CommonResponse) obj;
                NotificationBottomSheet notificationBottomSheet2 = NotificationBottomSheet.emptyInstance;
                Intrinsics.checkNotNullParameter(notificationBottomSheet, "this$0");
                // Disposables are cleared on every response, whether it succeeded or failed.
                notificationBottomSheet.getMarkReadViewModel().getDisposables().clear();
                // On error nothing is shown and the dialog stays open.
                if (commonResponse.getError() == null) {
                    AppCompatDialog dialog = notificationBottomSheet.bottomSheet;
                    if (dialog != null) {
                        dialog.dismiss();
                        AppUtils appUtils = AppUtils.INSTANCE;
                        FragmentActivity requireActivity = notificationBottomSheet.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "this.requireActivity()");
                        Success success = commonResponse.getSuccess();
                        // String.valueOf turns a missing success or message into the text "null",
                        // and that text is what gets shown.
                        appUtils.showError(requireActivity, null, String.valueOf(success != null ? success.getMessage() : null));
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("bottomSheet");
                    throw null;
                }
                return;
            case 1:
                NotificationBottomSheet notificationBottomSheet3 = this.owner;
                CommonResponse commonResponse2 = (CommonResponse) obj;
                NotificationBottomSheet notificationBottomSheet4 = NotificationBottomSheet.emptyInstance;
                Intrinsics.checkNotNullParameter(notificationBottomSheet3, "this$0");
                // As in kind 0, disposables are cleared before the response is inspected.
                notificationBottomSheet3.getNotificationViewModel().getDisposables().clear();
                ProfileHeaderBinding4 binding = notificationBottomSheet3.layoutBottomSheetBinding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
                // rlAttendees is hidden and p0 is called before the response is checked, so both
                // also happen on error responses.
                binding.rlAttendees.setVisibility(View.GONE);
                ProfileHeaderBinding4 binding2 = notificationBottomSheet3.layoutBottomSheetBinding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
                binding2.rvLoginFlow.p0();
                // The error must be null, success and its data non-null, and the sheet still
                // added. Otherwise only the loading flag and empty-state views are updated below,
                // and paging is untouched.
                if (commonResponse2 != null && commonResponse2.getError() == null && commonResponse2.getSuccess() != null) {
                    Success success2 = commonResponse2.getSuccess();
                    if ((success2 != null ? (NotificationResponse) success2.getData() : null) != null && notificationBottomSheet3.isAdded()) {
                        Success success3 = commonResponse2.getSuccess();
                        NotificationResponse notificationResponse = success3 != null ? (NotificationResponse) success3.getData() : null;
                        Intrinsics.checkNotNull(notificationResponse);
                        // A null or empty list adds nothing, but the header visibility, page count
                        // and paging steps after it still run.
                        if (notificationResponse.getList() != null && !notificationResponse.getList().isEmpty()) {
                            // Page 0 is a fresh load: old notifications are dropped and the scroll
                            // container is shown before the new page is appended.
                            if (notificationBottomSheet3.currentPage == 0) {
                                notificationBottomSheet3.notifications.clear();
                                ProfileHeaderBinding4 binding3 = notificationBottomSheet3.layoutBottomSheetBinding;
                                if (binding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                    throw null;
                                }
                                binding3.nestedScrollView.setVisibility(View.VISIBLE);
                            }
                            notificationBottomSheet3.notifications.addAll(notificationResponse.getList());
                            ProfileHeaderBinding4 binding4 = notificationBottomSheet3.layoutBottomSheetBinding;
                            if (binding4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                throw null;
                            }
                            ShimmerRecyclerView shimmerRecyclerView = binding4.rvLoginFlow;
                            // A new vertical layout manager (orientation 1) is set for every
                            // non-empty page.
                            shimmerRecyclerView.setLayoutManager(new LinearLayoutManager(notificationBottomSheet3.requireContext(), 1, false));
                            // Page 0 builds a new adapter over the notifications list and stores
                            // it in listener. Later pages only notify the stored adapter.
                            if (notificationBottomSheet3.currentPage == 0) {
                                // Counts are overwritten only when the response carries them, so a
                                // missing count keeps the earlier value.
                                if (notificationResponse.getUserNotCount() != null) {
                                    notificationBottomSheet3.userNotCount = notificationResponse.getUserNotCount();
                                }
                                if (notificationResponse.getOrgNotCount() != null) {
                                    notificationBottomSheet3.orgNotCount = notificationResponse.getOrgNotCount();
                                }
                                ArrayList<ListItem> arrayList = notificationBottomSheet3.notifications;
                                String simpleName = NotificationBottomSheet.class.getSimpleName();
                                FragmentActivity requireActivity2 = notificationBottomSheet3.requireActivity();
                                Intrinsics.checkNotNullExpressionValue(requireActivity2, "this.requireActivity()");
                                Context requireContext = notificationBottomSheet3.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                MeetingInteractionViewModel meetingViewModel = notificationBottomSheet3.getMeetingViewModel();
                                FragmentActivity requireActivity3 = notificationBottomSheet3.requireActivity();
                                NotificationAdapter notificationAdapter = new NotificationAdapter(arrayList, simpleName, requireActivity2, requireContext, meetingViewModel, requireActivity3, notificationBottomSheet3.getFeedViewModel(), new MeetingInteractionCallback(notificationBottomSheet3));
                                notificationBottomSheet3.listener = notificationAdapter;
                                ProfileHeaderBinding4 binding5 = notificationBottomSheet3.layoutBottomSheetBinding;
                                if (binding5 != null) {
                                    binding5.rvLoginFlow.setAdapter(notificationAdapter);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                    throw null;
                                }
                            } else {
                                if (notificationResponse.getUserNotCount() != null) {
                                    notificationBottomSheet3.userNotCount = notificationResponse.getUserNotCount();
                                }
                                if (notificationResponse.getOrgNotCount() != null) {
                                    notificationBottomSheet3.orgNotCount = notificationResponse.getOrgNotCount();
                                }
                                // If no adapter was stored, for example because page 0 never had
                                // items, later pages change the list without any notification.
                                RecyclerView.Adapter adapter = notificationBottomSheet3.listener;
                                if (adapter != null) {
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }
                        // Event name and date headers are visible only while at least one
                        // notification is held, counting earlier pages.
                        if (notificationBottomSheet3.notifications.size() > 0) {
                            ProfileHeaderBinding4 binding6 = notificationBottomSheet3.layoutBottomSheetBinding;
                            if (binding6 != null) {
                                binding6.txtEventname.setVisibility(View.VISIBLE);
                                ProfileHeaderBinding4 binding7 = notificationBottomSheet3.layoutBottomSheetBinding;
                                if (binding7 != null) {
                                    binding7.txtDate.setVisibility(View.VISIBLE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                throw null;
                            }
                        } else {
                            ProfileHeaderBinding4 binding8 = notificationBottomSheet3.layoutBottomSheetBinding;
                            if (binding8 != null) {
                                binding8.txtEventname.setVisibility(View.GONE);
                                ProfileHeaderBinding4 binding9 = notificationBottomSheet3.layoutBottomSheetBinding;
                                if (binding9 != null) {
                                    binding9.txtDate.setVisibility(View.GONE);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                throw null;
                            }
                        }
                        // The total page count is read only on page 0, and later pages reuse it.
                        // It is reset to 0 first, so a missing value or any exception while
                        // reading leaves it at 0.
                        if (notificationBottomSheet3.currentPage == 0) {
                            notificationBottomSheet3.loadedCount = 0;
                            try {
                                if (notificationResponse.getTotalPages() != null) {
                                    notificationBottomSheet3.loadedCount = notificationResponse.getTotalPages();
                                }
                            } catch (Exception unused) {
                            }
                        }
                        // Move to the next page unless there is at most one page or the last one is reached.
                        int pageCount = notificationBottomSheet3.loadedCount;
                        // Example: with loadedCount 3, currentPage moves 0→1, 1→2 and 2→3 on
                        // successive responses, with reachedEnd false each time. At 3 the values
                        // match, so nothing advances and reachedEnd becomes true. With 0 or 1
                        // pages, reachedEnd is true straight away.
                        if (!(pageCount == 0 || pageCount == 1) && pageCount != notificationBottomSheet3.currentPage) {
                            notificationBottomSheet3.currentPage++;
                            isLastPage = false;
                        }
                        // reachedEnd is written only for successful responses with data; any other
                        // response leaves it unchanged.
                        notificationBottomSheet3.reachedEnd = isLastPage;
                        // The progress dialog is hidden only when the host activity is a
                        // BaseBindingActivity.
                        if (notificationBottomSheet3.isAdded() && (notificationBottomSheet3.requireActivity() instanceof BaseBindingActivity)) {
                            ((BaseBindingActivity) notificationBottomSheet3.requireActivity()).hideProgressDialog();
                        }
                    }
                }
                // isLoading is cleared for every response, including errors and empty pages.
                notificationBottomSheet3.isLoading = false;
                ProfileHeaderBinding4 binding10 = notificationBottomSheet3.layoutBottomSheetBinding;
                if (binding10 != null) {
                    // Empty state: with no adapter or zero items, the list is hidden, rlEventVenue
                    // and the notification icon are shown, and the header title and subtitle are
                    // hidden. Otherwise rlEventVenue is hidden and the list is shown.
                    if (binding10.rvLoginFlow.getAdapter() == null || binding10.rvLoginFlow.getAdapter().getItemCount() <= 0) {
                        binding10.nestedScrollView.setVisibility(View.GONE);
                        binding10.rlEventVenue.setVisibility(View.VISIBLE);
                        binding10.headerLayout.imageView.setImageResource(R.drawable.ic_notification);
                        binding10.headerLayout.titleText.setVisibility(View.GONE);
                        binding10.headerLayout.subtitleText.setVisibility(View.GONE);
                        return;
                    }
                    binding10.rlEventVenue.setVisibility(View.GONE);
                    binding10.nestedScrollView.setVisibility(View.VISIBLE);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                throw null;
            // Any kind other than 0 and 1.
            default:
                NotificationBottomSheet notificationBottomSheet5 = this.owner;
                CommonResponse commonResponse3 = (CommonResponse) obj;
                NotificationBottomSheet notificationBottomSheet6 = NotificationBottomSheet.emptyInstance;
                Intrinsics.checkNotNullParameter(notificationBottomSheet5, "this$0");
                // On success the item changes only when the data is a non-null ListSchedule and an
                // adapter is stored. Otherwise the response is dropped silently.
                if (commonResponse3.getError() == null) {
                    Success success4 = commonResponse3.getSuccess();
                    if ((success4 != null ? (ListSchedule) success4.getData() : null) != null) {
                        NotificationAdapter notificationAdapter2 = notificationBottomSheet5.listener;
                        if (notificationAdapter2 != null) {
                            int position = notificationBottomSheet5.selectedIndex;
                            // selectedIndex must be a valid position in the adapter's items, or
                            // get throws IndexOutOfBoundsException. A null item is skipped but
                            // still notified.
                            ListItem listItem = notificationAdapter2.items.get(position);
                            if (listItem != null) {
                                listItem.setShowCta(Boolean.FALSE);
                            }
                            // The single-item change is followed by a full refresh, so every row
                            // rebinds.
                            notificationAdapter2.notifyItemRangeChanged(position, 1, null);
                            notificationAdapter2.notifyDataSetChanged();
                            return;
                        }
                        return;
                    }
                    return;
                }
                // On error, the message text is shown, or "null" if it is absent, with true passed
                // as the last argument to showErrorMessage.
                String valueOf = String.valueOf(commonResponse3.getError().getMessage());
                AppUtils appUtils2 = AppUtils.INSTANCE;
                FragmentActivity requireActivity3 = notificationBottomSheet5.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity3, "this.requireActivity()");
                appUtils2.showErrorMessage(requireActivity3, null, valueOf, true);
                return;
        }
    }

    /**
     * kind 0 or 1 selects those branches, and any other value selects the default. owner must be
     * non-null or onChanged fails its first check.
     */
    public NotificationResponseObserver(NotificationBottomSheet notificationBottomSheet, int kind) {
        this.kind = kind;
        this.owner = notificationBottomSheet;
    }
}
