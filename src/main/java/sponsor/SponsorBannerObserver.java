/*
 * Observes a CommonResponse and rebuilds a sponsor banner carousel for one named tab. On each
 * successful response it clears the controller's ad list and stores the response on the
 * controller. It then finds the first web tab whose section meta name equals the tab name and
 * keeps the main ads that share that tab's section ID. If any match, the ViewPager2 is shown with
 * a sorted adapter, a margin transformer and a delayed AutoScrollTask; otherwise it is hidden.
 */
package sponsor;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.torritra.dartmouthfest.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.statecall.SponsorAdsData;
import com.torritra.models.statecall.SponsorAdsMain;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.WebTabItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Objects;
import java.util.Timer;

import app.adapters.SponsorBannerAdapter;
import scroll.AutoScrollTask;

public final class SponsorBannerObserver implements Observer {
    public final SponsorAdsController controller;
    public final ViewPager2 viewPager;
    public final Activity activity;
    public final Context context;
    /**
     * Compared with each web tab's meta name through Objects.equals, so a null value matches a
     * null name.
     */
    public final String tabName;
    /**
     * Handed to each AutoScrollTask that gets posted.
     */
    public final Timer timer;

    public SponsorBannerObserver(SponsorAdsController sponsorAdsController, ViewPager2 view_pager_2, Activity activity, Context context, String str, Timer timer) {
        this.controller = sponsorAdsController;
        this.viewPager = view_pager_2;
        this.activity = activity;
        this.context = context;
        this.tabName = str;
        this.timer = timer;
    }

    @Override
    public final void onChanged(Object obj) {
        StateCallResponse stateCallResponse;
        WebTabItem webTabItem;
        WebTabItem webTabItem2;
        SponsorAdsData sponsorAdsData;
        SponsorAdsController sponsorAdsController = this.controller;
        ViewPager2 view_pager_2 = this.viewPager;
        Activity activity = this.activity;
        Context context = this.context;
        String str = this.tabName;
        Timer timer = this.timer;
        CommonResponse commonResponse = (CommonResponse) obj;
        // An error response returns before the clear, so the ad list, the stored response and the
        // pager all stay as they were.
        if (commonResponse.getError() != null) {
            return;
        }
        // The clear happens before every early return below, so a response without web tabs leaves
        // the list empty and the pager's visibility unchanged.
        sponsorAdsController.sponsorAds.clear();
        Success success = commonResponse.getSuccess();
        Iterable<SponsorAdsMain> iterable = null;
        if (success == null) {
            stateCallResponse = null;
        } else {
            stateCallResponse = (StateCallResponse) success.getData();
        }
        // A response with no success part stores null here, replacing any earlier response.
        sponsorAdsController.stateCallResponse = stateCallResponse;
        if (stateCallResponse == null || stateCallResponse.getWebTab() == null) {
            return;
        }
        StateCallResponse stateCallResponse2 = sponsorAdsController.stateCallResponse;
        Objects.requireNonNull(stateCallResponse2);
        Collection<WebTabItem> webTab = stateCallResponse2.getWebTab();
        Objects.requireNonNull(webTab);
        // An empty tab list ends the handling here, without hiding the pager.
        if (webTab.isEmpty()) {
            return;
        }
        StateCallResponse stateCallResponse3 = sponsorAdsController.stateCallResponse;
        if (stateCallResponse3 == null) {
            webTabItem2 = null;
        } else {
            Iterable<WebTabItem> webTab2 = stateCallResponse3.getWebTab();
            if (webTab2 == null) {
                webTabItem = null;
            } else {
                Iterator<WebTabItem> it = webTab2.iterator();
                // Linear scan that stops at the first match, treating a null item as having a null
                // meta name.
                while (true) {
                    if (!it.hasNext()) {
                        webTabItem = null;
                        break;
                    }
                    webTabItem = it.next();
                    if (Objects.equals(webTabItem != null ? webTabItem.getEventSectionMetaName() : null, str)) {
                        break;
                    }
                }
            }
            webTabItem2 = webTabItem;
        }
        // With no matching tab the pager is hidden.
        if (webTabItem2 == null) {
            view_pager_2.setVisibility(View.GONE);
            return;
        }
        StateCallResponse stateCallResponse4 = sponsorAdsController.stateCallResponse;
        if (!(stateCallResponse4 == null || (sponsorAdsData = stateCallResponse4.getSponsorAdsData()) == null)) {
            iterable = sponsorAdsData.getMainAd();
        }
        Collection arrayList = new ArrayList();
        if (iterable != null) {
            for (SponsorAdsMain sponsorAdsMain : iterable) {
                // Keeps the ads whose section ID equals the tab's. E.g. ads with IDs 7, 7 and 3
                // against a tab with ID 7 keep the first two, in their original order, before the
                // sort.
                if (Objects.equals(sponsorAdsMain == null ? null : sponsorAdsMain.getEventSectionId(), webTabItem2.getEventSectionId())) {
                    arrayList.add(sponsorAdsMain);
                }
            }
        }
        if (arrayList != null && !arrayList.isEmpty()) {
            view_pager_2.setVisibility(View.VISIBLE);
            sponsorAdsController.sponsorAds.addAll(arrayList);
            // Order comes from SponsorPositionComparator, and a single ad needs no sort.
            if (sponsorAdsController.sponsorAds.size() > 1) {
                Collections.sort(sponsorAdsController.sponsorAds, new SponsorPositionComparator());
            }
            view_pager_2.setAdapter(new SponsorBannerAdapter(activity, context, sponsorAdsController.sponsorAds));
            view_pager_2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
            // Keeps up to three pages on each side of the current one created.
            view_pager_2.setOffscreenPageLimit(3);
            float dimensionPixelOffset = activity.getResources().getDimensionPixelOffset(R.dimen.pageMargin);
            float dimensionPixelOffset2 = activity.getResources().getDimensionPixelOffset(R.dimen.offset);
            // The offset dimension goes first and the pageMargin dimension second, which matches
            // the transformer's parameter order.
            view_pager_2.setPageTransformer(new MarginPageTransformer(dimensionPixelOffset2, dimensionPixelOffset, view_pager_2));
            // Auto-scroll starts 500 ms later on the main thread, and every response that yields
            // ads posts another task.
            new Handler(Looper.getMainLooper()).postDelayed(new AutoScrollTask(sponsorAdsController, activity, view_pager_2, timer), 500L);
            return;
        }
        // A matching tab with no matching ads also hides the pager.
        view_pager_2.setVisibility(View.GONE);
    }
}
