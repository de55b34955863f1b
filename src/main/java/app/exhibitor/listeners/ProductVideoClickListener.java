/*
 * Handles taps on a product-video item. Every tap logs a product-video-view event in Torritra
 * mode, carrying the booth id and the video link in a bundle. Variant 0 then opens
 * ProductVideoActivity with the video's type and link, while other variants only log.
 */
package app.exhibitor.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsTracker;
import app.dorterex.DorteRexProfileFragment;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.enumeration.SessionEnum;
import com.torritra.ui.activity.weldetec.ProductVideoActivity;

import java.util.Objects;

import org.json.JSONObject;

public final class ProductVideoClickListener implements View.OnClickListener {

    /**
     * 0 logs and opens the player, and any other value only logs.
     */
    public final int variant;
    /**
     * The click reads boothId, arrayProductVideo, activity and context from this adapter.
     */
    public final ProductVideosAdapter holder;
    /**
     * Index into arrayProductVideo, fixed when the listener is created.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ProductVideosAdapter holder1 = this.holder;
                int position1 = this.position;
                Bundle bundle = new Bundle();
                bundle.putString("ACTION", AnalyticsEnum.TorritraAnalyticsActionEnum.PRODUCT_VIDEO_VIEW.toString());
                bundle.putString("TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.EXHIBITOR.toString());
                // The booth id is sent as text in the TYPE_ID slot.
                bundle.putString("TYPE_ID", String.valueOf(holder1.boothId));
                bundle.putString("PRODUCT_VIDEO", holder1.arrayProductVideo.get(position1).getYoutube_link());
                // Torritra mode is logged with an empty event name; the action and type are carried
                // in the bundle.
                new AnalyticsTracker(9).track(holder1.activity, AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(), "", DorteRexProfileFragment.class.getSimpleName(), bundle, new JSONObject());
                // Either result of the YouTube type check starts ProductVideoActivity with the
                // same two extras, the type and the link.
                if (Objects.equals(holder1.arrayProductVideo.get(position1).getType(), SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString())) {
                    // The link goes in SESSION_VIDEO_ID and the raw type in SESSION_VIDEO_TYPE, so
                    // the player sees both.
                    holder1.context.startActivity(new Intent(holder1.context, ProductVideoActivity.class).putExtra("SESSION_VIDEO_TYPE", holder1.arrayProductVideo.get(position1).getType()).putExtra("SESSION_VIDEO_ID", holder1.arrayProductVideo.get(position1).getYoutube_link()));
                    return;
                } else {
                    holder1.context.startActivity(new Intent(holder1.context, ProductVideoActivity.class).putExtra("SESSION_VIDEO_TYPE", holder1.arrayProductVideo.get(position1).getType()).putExtra("SESSION_VIDEO_ID", holder1.arrayProductVideo.get(position1).getYoutube_link()));
                    return;
                }
            // Any non-zero variant sends the same analytics bundle but starts no activity.
            default:
                ProductVideosAdapter holder2 = this.holder;
                int position2 = this.position;
                Bundle bundle2 = new Bundle();
                bundle2.putString("ACTION", AnalyticsEnum.TorritraAnalyticsActionEnum.PRODUCT_VIDEO_VIEW.toString());
                bundle2.putString("TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.EXHIBITOR.toString());
                bundle2.putString("TYPE_ID", String.valueOf(holder2.boothId));
                bundle2.putString("PRODUCT_VIDEO", holder2.arrayProductVideo.get(position2).getYoutube_link());
                new AnalyticsTracker(9).track(holder2.activity, AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(), "", DorteRexProfileFragment.class.getSimpleName(), bundle2, new JSONObject());
                return;
        }
    }

    public ProductVideoClickListener(ProductVideosAdapter holder, int position, int variant) {
        this.variant = variant;
        this.holder = holder;
        this.position = position;
    }
}
