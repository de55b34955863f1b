/*
 * When run, sets one view in a QnA row's binding back to enabled: type 0 the caption text, any
 * other type the avatar image. If the holder's binding or that view is null, the run changes
 * nothing.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

import app.databinding.ExhibitorDetailBinding;

public final class EnableButtonRunnable implements Runnable {

    /**
     * 0 targets the caption text; every other value targets the avatar image.
     */
    public final int type;
    public final QnaAdapter.QnaViewHolder holder;

    public EnableButtonRunnable(QnaAdapter.QnaViewHolder qnaViewHolder, int type) {
        this.type = type;
        this.holder = qnaViewHolder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                QnaAdapter.QnaViewHolder qnaViewHolder = this.holder;
                Intrinsics.checkNotNullParameter(qnaViewHolder, "$holder");
                ExhibitorDetailBinding exhibitorDetailBinding = qnaViewHolder.binding;
                // The binding is nullable, so the view is read behind a null check and missing
                // views are skipped.
                CustomThemeTextView customThemeTextView = exhibitorDetailBinding == null ? null : exhibitorDetailBinding.captionText;
                if (customThemeTextView != null) {
                    customThemeTextView.setEnabled(true);
                    return;
                }
                return;
            default:
                QnaAdapter.QnaViewHolder qnaViewHolder2 = this.holder;
                Intrinsics.checkNotNullParameter(qnaViewHolder2, "$holder");
                ExhibitorDetailBinding exhibitorDetailBinding2 = qnaViewHolder2.binding;
                // Same null handling as the caption branch.
                CircularImageView circularImageView = exhibitorDetailBinding2 == null ? null : exhibitorDetailBinding2.avatarImage;
                if (circularImageView != null) {
                    circularImageView.setEnabled(true);
                    return;
                }
                return;
        }
    }
}
