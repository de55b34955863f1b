package app.dispatch;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FeedItemBinding6;
import app.databinding.ImageCardBinding2;
import app.exhibitor.listeners.ExhibitorsAdapter;
import app.adapters.LoungeTableAdapter;
import app.databinding.ProfileCardBinding4;
import app.exhibitor.listeners.ProductImageAdapter;
import app.exhibitor.video.ProductImagesAdapter;

/**
 * The app's delayed re-enabling of a booth card (not in the tree; written from its callers, the
 * booth list's click listeners, and a booth or product row of the merged
 * onboarding.picker.ExhibitorClickListener), and of a lounge table's row and a room's card (the merged
 * app.response.DispatchingClickListener), and of a list row (app.feed.ClickHandler's member, session,
 * agenda and call tile rows) and of a product's delete icon in exhibitor central: the card takes
 * taps again once its sheet is opening.
 */
public final class DelayedUpdateRunnable implements Runnable {
    private final View view;

    public DelayedUpdateRunnable(ImageCardBinding2 binding) {
        this.view = binding.containerRelative;
    }

    public DelayedUpdateRunnable(FeedItemBinding6 binding) {
        this.view = binding.containerRelative;
    }

    public DelayedUpdateRunnable(ExhibitorsAdapter.ExhibitorViewHolder holder) {
        this.view = holder.getBinding().container;
    }

    public DelayedUpdateRunnable(ProductImageAdapter.ProductViewHolder holder) {
        this.view = holder.itemView;
    }

    public DelayedUpdateRunnable(ProductImagesAdapter.ProductViewHolder holder) {
        this.view = holder.getBinding().iconImage;
    }

    public DelayedUpdateRunnable(LoungeTableAdapter.LoungeTableViewHolder holder) {
        this.view = holder.itemView;
    }

    public DelayedUpdateRunnable(RecyclerView.ViewHolder holder) {
        this.view = holder.itemView;
    }

    public DelayedUpdateRunnable(ProfileCardBinding4 binding) {
        this.view = binding.cardPrimary;
    }

    @Override
    public void run() {
        view.setEnabled(true);
    }
}
