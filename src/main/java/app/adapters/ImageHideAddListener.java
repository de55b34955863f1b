/*
 * Adds input rows to a poll's option list when clicked. The clicked image is hidden, and then the
 * layout gets one more row built by the adapter for the stored position, but only while the layout
 * holds fewer than ten children.
 */
package app.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

public final class ImageHideAddListener implements View.OnClickListener {

    // Selects whether the layout may be null (0) or not.
    public final int kind;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final PollOptionAdapter adapter;
    public final int position;

    public ImageHideAddListener(ImageView imageView, LinearLayout linearLayout, PollOptionAdapter pollOptionAdapter, int position, int kind) {
        this.kind = kind;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.adapter = pollOptionAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Both branches do the same work. Kind 0 tolerates a null layout by skipping the add,
        // while any other kind calls the layout directly and needs it to be non-null.
        switch (this.kind) {
            case 0:
                ImageView imageView = this.imageView;
                LinearLayout linearLayout = this.linearLayout;
                PollOptionAdapter pollOptionAdapter = this.adapter;
                int position = this.position;
                // The image is hidden even when the ten-row limit stops a new row from being
                // added.
                imageView.setVisibility(View.GONE);
                // Adds another option row while fewer than ten exist.
                if ((linearLayout == null ? 0 : linearLayout.getChildCount()) < 10 && linearLayout != null) {
                    linearLayout.addView(pollOptionAdapter.createOptionInputRow(position, linearLayout));
                }
                return;
            default:
                ImageView imageView2 = this.imageView;
                LinearLayout linearLayout2 = this.linearLayout;
                PollOptionAdapter pollOptionAdapter2 = this.adapter;
                int position2 = this.position;
                imageView2.setVisibility(View.GONE);
                // With nine children a row is added, making ten. A later click on a re-shown image
                // would then add nothing.
                if (linearLayout2.getChildCount() < 10) {
                    linearLayout2.addView(pollOptionAdapter2.createOptionInputRow(position2, linearLayout2));
                }
                return;
        }
    }
}
