/*
 * Handles taps on one item of a product video list, reading the item from the adapter's video list
 * at the stored position. In mode 0 it starts ProductVideoActivity with the item's type and link
 * as extras. In mode 1 it builds a bundle describing the item and asks the host activity's
 * fragment navigator to show the exhibitor add-video screen.
 */
package app.exhibitor.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.torritra.common.AppFragmentState;
import com.torritra.enumeration.SessionEnum;
import com.torritra.ui.activity.weldetec.ProductVideoActivity;
import com.torritra.ui.activity.weldetec.WeldeTecActivity;

import java.util.Objects;

import navigation.ContestNavigationCallback;

public final class VideoItemClickListener implements View.OnClickListener {

    // 0 plays the video, any other value opens the add-video screen for this item
    public final int mode;
    public final int position;
    public final ProductVideoAdapter adapter;

    /**
     * Argument order selects the mode: position first gives mode 1, the navigation behaviour.
     */
    public VideoItemClickListener(int position, ProductVideoAdapter adapter){
        this.mode = 1;
        this.position = position;
        this.adapter = adapter;
    }

    /**
     * Adapter first gives mode 0, which starts the video activity.
     */
    public VideoItemClickListener(ProductVideoAdapter adapter, int position) {
        this.mode = 0;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                // Both branches put the same two extras, the item's type and its youtube_link
                // value, so the YOUTUBE type comparison does not change the intent that is
                // started.
                if (Objects.equals(adapter.getProductVideos().get(position).getType(), SessionEnum.SessionLiveStreamVideoType.YOUTUBE.toString())) {
                    Intent intent = new Intent(adapter.getContext(), ProductVideoActivity.class);
                    intent.putExtra("SESSION_VIDEO_TYPE", adapter.getProductVideos().get(position).getType());
                    intent.putExtra("SESSION_VIDEO_ID", adapter.getProductVideos().get(position).getYoutube_link());
                    adapter.getContext().startActivity(intent);
                } else {
                    Intent intent = new Intent(adapter.getContext(), ProductVideoActivity.class);
                    intent.putExtra("SESSION_VIDEO_TYPE", adapter.getProductVideos().get(position).getType());
                    intent.putExtra("SESSION_VIDEO_ID", adapter.getProductVideos().get(position).getYoutube_link());
                    adapter.getContext().startActivity(intent);
                }
                return;
            default:
                Bundle bundle = new Bundle();
                bundle.putBoolean("EC_VIDEO_ADD", false);
                bundle.putInt("EC_PRODUCT_POSITION", position);
                // The whole video list goes in the bundle, with EC_PRODUCT_POSITION marking which
                // entry was tapped.
                bundle.putSerializable("EC_PRODUCT_ITEM", adapter.getProductVideos());
                // The cast assumes the adapter context is an WeldeTecActivity; any other
                // context throws ClassCastException on click.
                ContestNavigationCallback navigationCallback = ((WeldeTecActivity) adapter.getContext()).fragmentNavigator;
                // Navigation is skipped silently when the activity has no navigator set.
                if (navigationCallback != null) {
                    navigationCallback.navigateTo(AppFragmentState.EXHIBITOR_CENTRAL_ADD_VIDEO, bundle, true);
                }
        }
    }
}
