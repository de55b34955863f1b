/*
 * Supplies ViewPager pages, one per EventDataItem in eventList. Each page is an inflated layout
 * that shows the event's logo, loaded by Glide from the CDN logo path, with the title text hidden.
 * instantiateItem adds the page to the container and returns the view itself as the page key.
 * destroyItem removes that same view, and isViewFromObject matches views against keys by identity.
 */
package app.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.torritra.dartmouthfest.R;
import com.torritra.di.Store;
import com.torritra.models.statecall.EventDataItem;

import java.util.List;

import eventconfig.EventConfig;

public class LogoPagerAdapter extends PagerAdapter {
    public Activity activity;
    public List<EventDataItem> eventList;
    public LayoutInflater inflater;

    public LogoPagerAdapter(Activity activity2, List<EventDataItem> list) {
        this.activity = activity2;
        this.eventList = list;
        // The inflater is fetched once here from the activity's layout inflater service and reused
        // for every page.
        this.inflater = (LayoutInflater) this.activity.getSystemService("layout_inflater");
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The key is the view returned by instantiateItem, so the cast needs the page layout's
        // root to be a LinearLayout.
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getCount() {
        return this.eventList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Passing false for attachToRoot lets the code below choose whether to add the page to the
        // container at all.
        View layout = this.inflater.inflate(R.layout.single_layout_logo_viewpager, container, false);
        // For a null entry the inflated layout is returned without being filled in or added to the
        // container.
        if (this.eventList.get(position) != null) {
            ImageView imgLogo = (ImageView) layout.findViewById(R.id.imgLogo);
            String loadUrl = this.eventList.get(position).getImgFileName() != null && !this.eventList.get(position).getImgFileName().equals("") ? this.eventList.get(position).getImgFileName() : "";
            // With imgFileName "a.png" the address is cdnBaseUrl + "logo/" + eventKey +
            // "/300/a.png". A null or empty name leaves the address ending at "/300/".
            loadUrl = Store.cdnBaseUrl + "logo/" + EventConfig.eventKey + "/300/" + loadUrl;
            // Glide is given the application context, so the load is tied to the application's
            // lifecycle rather than the activity's.
            Glide.with(this.activity.getApplicationContext()).load(loadUrl).into(imgLogo);
            ((TextView) layout.findViewById(R.id.txtTitle)).setVisibility(View.GONE);
            // Clicks on the logo are consumed without any action
            imgLogo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            container.addView(layout);
        }
        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Keys are the page views themselves, so reference equality is the only test needed.
        if (view != (LinearLayout) object) return false;
        return true;
    }
}
