/*
 * Turns LiveData emissions from the analytics screen into UI updates on a
 * WeldeTecAnalyticsFragment, and the constructor's mode chooses the handler. Mode 0 reads the
 * value as an Error and shows it; any other mode reads it as a CommonResponse holding an
 * ExhibitorAnalyticsResponse. The response path writes counts and paging state into the fragment's
 * fields, merges the page of per-item analytics into the fragment's shared list, and rebuilds the
 * summary tiles from those fields. Page 0 resets the list and builds a new engage adapter, while
 * later pages only append and refresh the existing one.
 */
package app.weldetec;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.exhibitor.video.AnalyticsAdapter;
import app.exhibitor.video.ExhibitorEngageAdapter;
import app.util2.AppUtils;
import app.util2.SecurePrefs;

import com.torritra.dartmouthfest.R;
import com.torritra.di.Store;
import com.torritra.models.AnalyticsSummaryModel;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.weldetec.AnalyticsItem;
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one fragment and one mode for its lifetime; the same class serves both the error stream
 * and the response stream.
 */
public final class AnalyticsObserver implements Observer {
    public final int mode;
    public final WeldeTecAnalyticsFragment owner;

    public AnalyticsObserver(WeldeTecAnalyticsFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object any) {
        // Every mode other than 0 falls to the response handler, so modes 1 and 5, for example,
        // behave the same.
        switch (mode) {
            case 0: {
                Fragment fragment = this.owner;
                // The cast accepts null, and a null emission is ignored below rather than shown.
                com.torritra.models.error.Error error = (com.torritra.models.error.Error)any;
                int i = WeldeTecAnalyticsFragment.NO_FLAG;
                if (error != null) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = fragment.requireActivity();
                    // The empty third argument adds no extra message, so the shown text comes from
                    // showError and the Error itself.
                    appUtils.showError(requireActivity,error, "");
                }
                return;
            }
            default: {
                WeldeTecAnalyticsFragment fragment = this.owner;
                CommonResponse response = (CommonResponse)any;
                int i = WeldeTecAnalyticsFragment.NO_FLAG;
                // Loading is cleared before the error check, so it ends whether the request
                // succeeded or failed.
                fragment.isLoading = false;
                if (response.getError() == null) {
                    Success data = response.getSuccess();
                    // A missing success wrapper yields null here, and the check on the next line
                    // then throws, so a success response must carry analytics data.
                    ExhibitorAnalyticsResponse data2 = data == null ? null :
                            (ExhibitorAnalyticsResponse) data.getData();
                    Intrinsics.checkNotNull(data2);
                    // Each count is copied only when present; a null count keeps the value from an
                    // earlier response, so a page-2 reply without chatCount still shows the chat
                    // total from page 1.
                    if (data2.getProfileViewCount() != null) {
                        fragment.profileViewCount = (data2.getProfileViewCount());
                    }
                    if (data2.getProfileDownloadCount() != null) {
                        fragment.profileDownloadCount = (data2.getProfileDownloadCount());
                    }
                    if (data2.getChatCount() != null) {
                        fragment.chatCount = (data2.getChatCount());
                    }
                    if (data2.getMeetingCount() != null) {
                        fragment.meetingCount = (data2.getMeetingCount());
                    }
                    if (data2.getCtaCount() != null) {
                        fragment.ctaCount = (data2.getCtaCount());
                    }
                    if (data2.getImageViewCount() != null) {
                        fragment.imageViewCount = (data2.getImageViewCount());
                    }
                    if (data2.getVideoViewCount() != null) {
                        fragment.videoViewCount = (data2.getVideoViewCount());
                    }
                    if (data2.getBusinessCount() != null) {
                        fragment.businessCount = (data2.getBusinessCount());
                    }
                    if (data2.getLoungeMeetingCount() != null) {
                        fragment.loungeMeetingCount = (data2.getLoungeMeetingCount());
                    }
                    if (data2.getLeadsScanned() != null) {
                        fragment.leadsScanned = (data2.getLeadsScanned());
                    }
                    // Null or empty analytics skip the whole list update: the list, totalPages and
                    // the engage adapter keep their earlier state, even on page 0.
                    if (data2.getAnalytics() != null && !data2.getAnalytics().isEmpty()) {
                        // Page 0 is a fresh load: totalPages is taken from it (a null value makes
                        // the check throw), and old items are dropped before the new ones are
                        // added.
                        if (fragment.page == 0) {
                            Integer totalPages = data2.getTotalPages();
                            Intrinsics.checkNotNull(totalPages);
                            fragment.totalPages = totalPages;
                            fragment.analyticsItems.clear();
                        }
                        // Only this page's items are sorted with ActionCountComparator before they
                        // are appended, so the list is ordered within each page, not across pages.
                        fragment.analyticsItems.addAll(CollectionsKt.sortedWith(data2.getAnalytics(),
                                new ActionCountComparator()));
                        if (fragment.page == 0) {
                            // On page 0 a new ExhibitorEngageAdapter is built over the same list
                            // object the fragment keeps, so later pages can add to that list and
                            // only call notifyDataSetChanged.
                            if (!fragment.analyticsItems.isEmpty()) {
                                fragment.getBinding().headerLayout.setVisibility(View.VISIBLE);
                                ArrayList<AnalyticsItem> list = fragment.analyticsItems;
                                Context contextToPass = fragment.getContextToPass();
                                Activity activityToPass = fragment.activityToPass;
                                // An unset activityToPass throws Kotlin's uninitialized-property
                                // exception instead of passing null to the adapter.
                                if (activityToPass == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("activityToPass");
                                    throw null;
                                }
                                fragment.engageAdapter = (new ExhibitorEngageAdapter(list,
                                        contextToPass, activityToPass));
                                fragment.getBinding().secondList.setAdapter((fragment.engageAdapter));
                            } else {
                                fragment.getBinding().headerLayout.setVisibility(View.GONE);
                            }
                        } else if (!fragment.analyticsItems.isEmpty()) {
                            // Later pages reuse the existing adapter; if none has been built yet,
                            // the appended items stay in the list without a refresh.
                            RecyclerView.Adapter adapter = fragment.engageAdapter;
                            if (adapter != null) {
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // Everything from here runs for each successful response, whether or not it
                    // held analytics items.
                    FragmentActivity requireActivity = fragment.requireActivity();
                    fragment.getBinding().footerText.setVisibility(View.VISIBLE);
                    // The summary tiles are rebuilt from the fragment's fields rather than from
                    // data2, as nine tiles in a fixed order; the product-views tile shows
                    // imageViewCount.
                    ArrayList<AnalyticsSummaryModel> list2 = new ArrayList<>();
                    AnalyticsSummaryModel productViewsModel = new AnalyticsSummaryModel();
                    productViewsModel.setSummaryCategory((
                            fragment.getContextToPass().getResources().getString(R.string.PRODUCT_VIEWS_UPPERCASE)));
                    productViewsModel.setImageId(R.drawable.ic_ec_product_view);
                    productViewsModel.setSummaryCount(fragment.imageViewCount);
                    list2.add(productViewsModel);
                    AnalyticsSummaryModel analyticsSummaryModel = new AnalyticsSummaryModel();
                    analyticsSummaryModel.setSummaryCategory((
                            fragment.getContextToPass().getResources().getString(R.string.VIDEO_VIEWS_UPPERCASE)));
                    analyticsSummaryModel.setImageId(R.drawable.ic_ec_video);
                    analyticsSummaryModel.setSummaryCount(fragment.videoViewCount);
                    list2.add(analyticsSummaryModel);
                    AnalyticsSummaryModel analyticsSummaryModel3 = new AnalyticsSummaryModel();
                    analyticsSummaryModel3.setSummaryCategory((
                            fragment.getContextToPass().getResources().getString(R.string.BUSINESS_CARDS_UPPERCASE)));
                    analyticsSummaryModel3.setImageId(R.drawable.ic_ec_business_card);
                    analyticsSummaryModel3.setSummaryCount(fragment.businessCount);
                    list2.add(analyticsSummaryModel3);
                    AnalyticsSummaryModel analyticsSummaryModel4 = new AnalyticsSummaryModel();
                    analyticsSummaryModel4.setSummaryCategory((
                            fragment.getContextToPass().getResources().getString(R.string.PROFILE_VIEWS)));
                    analyticsSummaryModel4.setImageId(R.drawable.ic_ec_profile_view);
                    analyticsSummaryModel4.setSummaryCount(fragment.profileViewCount);
                    list2.add(analyticsSummaryModel4);
                    AnalyticsSummaryModel analyticsSummaryModel5 = new AnalyticsSummaryModel();
                    analyticsSummaryModel5.setSummaryCategory((
                            fragment.getContextToPass().getResources().getString(R.string.DOWNLOADS_UPPERCASE)));
                    analyticsSummaryModel5.setImageId(R.drawable.ic_ec_download);
                    analyticsSummaryModel5.setSummaryCount(fragment.profileDownloadCount);
                    list2.add(analyticsSummaryModel5);
                    AnalyticsSummaryModel analyticsSummaryModel6 = new AnalyticsSummaryModel();
                    analyticsSummaryModel6.setSummaryCategory((
                            fragment.getContextToPass().getResources().getString(R.string.CHATS_UPPERCASE)));
                    analyticsSummaryModel6.setImageId(R.drawable.ic_ec_chat);
                    analyticsSummaryModel6.setSummaryCount(fragment.chatCount);
                    list2.add(analyticsSummaryModel6);
                    AnalyticsSummaryModel analyticsSummaryModel7 = new AnalyticsSummaryModel();
                    analyticsSummaryModel7.setSummaryCategory((
                            fragment.getContextToPass().getResources().getString(R.string.SCHEDULE_MEETINGS_UPPERCASE)));
                    analyticsSummaryModel7.setImageId(R.drawable.ic_ec_schedule_meeting);
                    analyticsSummaryModel7.setSummaryCount(fragment.meetingCount);
                    list2.add(analyticsSummaryModel7);
                    AnalyticsSummaryModel analyticsSummaryModel8 = new AnalyticsSummaryModel();
                    analyticsSummaryModel8.setSummaryCategory((
                            fragment.getContextToPass().getResources().getString(R.string.LOUNGE_MEETINGS_UPPERCASE)));
                    analyticsSummaryModel8.setImageId(R.drawable.ic_ec_lounge_meeting);
                    analyticsSummaryModel8.setSummaryCount(fragment.loungeMeetingCount);
                    list2.add(analyticsSummaryModel8);
                    AnalyticsSummaryModel analyticsSummaryModel9 = new AnalyticsSummaryModel();
                    analyticsSummaryModel9.setSummaryCategory((
                            fragment.getContextToPass().getResources().getString(R.string.CTA_CLICK)));
                    analyticsSummaryModel9.setImageId(R.drawable.ic_ec_cta_click);
                    analyticsSummaryModel9.setSummaryCount(fragment.ctaCount);
                    list2.add(analyticsSummaryModel9);
                    Context requireContext = fragment.requireContext();
                    // SecurePrefs is created here if no instance exists yet, and it opens private
                    // shared preferences named from the app name and Store.defaultEventType; for
                    // example, app name A and event type B give TORRITRA_APP_A_B.
                    if (SecurePrefs.instance == null) {
                        SecurePrefs.instance = (new SecurePrefs());
                        SecurePrefs securePrefs = SecurePrefs.instance;
                        if (securePrefs != null) {
                            String string = requireContext.getString(com.torritra.dartmouthfest.R.string.app_name);
                            Store store = Store.instance;
                            securePrefs.prefs = (requireContext.getSharedPreferences(
                                    "TORRITRA_APP_" + string + "_" + Store.defaultEventType, 0));
                        }
                    }
                    SecurePrefs companion = SecurePrefs.instance;
                    // A missing instance counts as not hybrid; only when IS_HYBRID is true is a
                    // tenth tile for leadsScanned appended, and it reuses the product-view icon.
                    if (companion == null ? false : (companion.getBoolean("IS_HYBRID", false))) {
                        AnalyticsSummaryModel analyticsSummaryModel10 = new AnalyticsSummaryModel();
                        analyticsSummaryModel10.setSummaryCategory((
                                fragment.getContextToPass().getResources().getString(R.string.LEADS_SCANNED)));
                        analyticsSummaryModel10.setImageId(R.drawable.ic_ec_product_view);
                        analyticsSummaryModel10.setSummaryCount(fragment.leadsScanned);
                        list2.add(analyticsSummaryModel10);
                    }
                    // A new AnalyticsAdapter replaces the previous one on every successful
                    // response, so the summary grid shows the latest field values.
                    fragment.analyticsAdapter = new AnalyticsAdapter(list2, requireActivity);
                    fragment.getBinding().thirdList.setAdapter((fragment.analyticsAdapter));
                    // Paging stops once page reaches totalPages. With totalPages 3, page 3 sets
                    // hasMorePages to false and page 2 leaves it unchanged; it is never set back
                    // to true here.
                    if (fragment.page >= fragment.totalPages) {
                        fragment.hasMorePages = false;
                    }
                } else {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = fragment.requireActivity();
                    // String.valueOf turns a null message into the text "null" rather than
                    // throwing.
                    appUtils.showError(requireActivity, response.getError(),
                            String.valueOf(response.getError().getMessage()));
                }
                return;
            }
        }
    }
}
