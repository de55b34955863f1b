package app.dispatch;

import android.view.View;

import app.databinding.FeedItemBinding6;
import app.databinding.ImageCardBinding2;
import app.exhibitor.listeners.ExhibitorsAdapter;
import app.exhibitor.listeners.ProductImageAdapter;

/**
 * The app's delayed re-enabling of a booth card (not in the tree; written from its callers, the
 * booth list's click listeners, and a booth or product row of the merged
 * onboarding.picker.ExhibitorClickListener): the card takes taps again once the booth's profile is opening.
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

    @Override
    public void run() {
        view.setEnabled(true);
    }
}
