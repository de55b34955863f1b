/*
 * Handles a tap on a row's like icon in a QnaAdapter list; the mode decides whether the row's data
 * is a ListItem or a CommentsItem. Each tap first checks that the holder's current absolute
 * position is inside the items list and that the adapter is not compact. It then tints the
 * holder's bannerImage with the accent color when liking or the primary font color when unliking,
 * and reports the new "YES"/"NO" state to the adapter's actionListener. In mode 0 the ListItem's
 * liked flag and like count change before the tint and the report, and the row is refreshed last.
 */
package app.adapters;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import app.databinding.ExhibitorDetailBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.models.feeds.CommentsItem;
import com.torritra.models.dorteRex.ListItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import theme.ThemeColors;

public final class LikeClickListener implements View.OnClickListener {
    /**
     * 0 reads items as ListItem and updates them; any other value reads them as CommentsItem. A
     * list holding the other type fails with ClassCastException at the first cast.
     */
    public final int mode;
    public final QnaAdapter.QnaViewHolder holder;
    public final QnaAdapter owner;
    /**
     * List passed to the constructor. It is indexed by the holder's absolute adapter position at
     * the moment of the tap, so a row that moved after binding still reaches its current item.
     */
    public final ArrayList items;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    ArrayList arrayList = items;
                    QnaAdapter.QnaViewHolder qnaViewHolder = holder;
                    QnaAdapter adapter = owner;

                    Intrinsics.checkNotNullParameter(arrayList, "$arrayList");
                    Intrinsics.checkNotNullParameter(qnaViewHolder, "$holder");
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    // getAbsoluteAdapterPosition is -1 (RecyclerView.NO_POSITION) for a row not
                    // bound to the adapter, and the >= 0 test rejects it; with 3 items, position 3
                    // is rejected too. In compact mode every tap is ignored.
                    if (arrayList.size() > qnaViewHolder.getAbsoluteAdapterPosition() && qnaViewHolder.getAbsoluteAdapterPosition() >= 0 && !adapter.isCompact) {
                        // The liked flag is a string, and only exactly "YES" counts as liked, so
                        // null or any other value takes the like branch below.
                        if (Intrinsics.areEqual(((ListItem) arrayList.get(qnaViewHolder.getAbsoluteAdapterPosition())).isLiked(), "YES")) {
                            ((ListItem) arrayList.get(qnaViewHolder.getAbsoluteAdapterPosition())).setLiked("NO");
                            ListItem item = (ListItem) arrayList.get(qnaViewHolder.getAbsoluteAdapterPosition());
                            Integer likes = ((ListItem) arrayList.get(qnaViewHolder.getAbsoluteAdapterPosition())).getLikes();
                            // A null count stays null; otherwise 5 becomes 4.
                            item.setLikes(likes != null ? Integer.valueOf(likes.intValue() - 1) : null);
                            ExhibitorDetailBinding viewBinding = qnaViewHolder.binding;
                            // Tinting is skipped when the holder has no binding or the binding has
                            // no bannerImage; the model change, the report and the refresh still
                            // happen.
                            if (!(viewBinding == null) && viewBinding.bannerImage != null) {
                                ImageView imageView = viewBinding.bannerImage;
                                ThemeColors instance = ThemeColors.INSTANCE;

                                Context context = adapter.context;
                                String str = context.getString(R.string.PRIMARY_FONT_COLOR);
                                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.PRIMARY_FONT_COLOR)");
                                // The unliked tint is whatever ThemeColors.resolveColor returns
                                // for the PRIMARY_FONT_COLOR string, called with 0 and a fixed hex
                                // string as its other arguments.
                                imageView.setColorFilter(ThemeColors.INSTANCE.resolveColor(context, str, 0, "#172DE3"));
                            }
                            QnaAdapter.OnItemActionListener likeListendr = adapter.actionListener;
                            if (likeListendr != null) {
                                String id = ((ListItem) arrayList.get(qnaViewHolder.getAbsoluteAdapterPosition())).getId();
                                if (id == null) {
                                    id = "";
                                }
                                // Action code 4 with "NO": the listener gets the new state, the
                                // item id (an empty string when the model has none), an empty
                                // fourth argument and the current position.
                                likeListendr.onItemAction(4, "NO", id, "", qnaViewHolder.getAbsoluteAdapterPosition());
                            }
                            // Runs after the model was changed, so the refreshed row shows the new
                            // liked flag and count.
                            adapter.refreshItem(qnaViewHolder.getAbsoluteAdapterPosition());
                        } else {
                            ((ListItem) arrayList.get(qnaViewHolder.getAbsoluteAdapterPosition())).setLiked("YES");
                            ListItem item = (ListItem) arrayList.get(qnaViewHolder.getAbsoluteAdapterPosition());
                            Integer likes = ((ListItem) arrayList.get(qnaViewHolder.getAbsoluteAdapterPosition())).getLikes();
                            // Like branch: a count of 5 becomes 6, and a null count stays null.
                            item.setLikes(likes != null ? Integer.valueOf(likes.intValue() + 1) : null);
                            ExhibitorDetailBinding viewBinding = qnaViewHolder.binding;
                            if (!(viewBinding == null) && viewBinding.bannerImage != null) {
                                ImageView imageView = viewBinding.bannerImage;
                                ThemeColors instance = ThemeColors.INSTANCE;

                                Context context = adapter.context;
                                String str = context.getString(R.string.ACCENT_COLOR);
                                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.ACCENT_COLOR)");
                                // The liked tint uses the ACCENT_COLOR resource string, resolved
                                // the same way as the unliked tint.
                                imageView.setColorFilter(ThemeColors.INSTANCE.resolveColor(context, str, 0, "#172DE3"));
                            }
                            QnaAdapter.OnItemActionListener likeListenerr = adapter.actionListener;
                            if (likeListenerr != null) {
                                String id = ((ListItem) arrayList.get(qnaViewHolder.getAbsoluteAdapterPosition())).getId();
                                if (id == null) {
                                    id = "";
                                }
                                // Same report as the unlike branch, but with "YES".
                                likeListenerr.onItemAction(4, "YES", id, "", qnaViewHolder.getAbsoluteAdapterPosition());
                            }
                            adapter.refreshItem(qnaViewHolder.getAbsoluteAdapterPosition());
                        }
                    }
                    return;
                }
            default:
                {
                    ArrayList arrayList = items;
                    QnaAdapter.QnaViewHolder qnaViewHolder = holder;
                    QnaAdapter adapter = owner;

                    Intrinsics.checkNotNullParameter(qnaViewHolder, "$holder");
                    Intrinsics.checkNotNullParameter(adapter, "this$0");
                    // Same position and compact-mode guard as mode 0, applied to the CommentsItem
                    // list.
                    if (arrayList.size() > qnaViewHolder.getAbsoluteAdapterPosition() && qnaViewHolder.getAbsoluteAdapterPosition() >= 0 && !adapter.isCompact) {
                        // In this mode the CommentsItem is only read. A current "YES" picks the
                        // font-color tint and a "NO" report; anything else picks the accent tint
                        // and a "YES" report.
                        if (Intrinsics.areEqual(((CommentsItem) arrayList.get(qnaViewHolder.getAbsoluteAdapterPosition())).isLiked(), "YES")) {
                            ExhibitorDetailBinding viewBinding = qnaViewHolder.binding;
                            if (!(viewBinding == null) && viewBinding.bannerImage != null) {
                                ImageView imageView = viewBinding.bannerImage;
                                ThemeColors instance = ThemeColors.INSTANCE;

                                Context context = adapter.context;
                                String str = context.getString(R.string.PRIMARY_FONT_COLOR);
                                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.PRIMARY_FONT_COLOR)");
                                imageView.setColorFilter(ThemeColors.INSTANCE.resolveColor(context, str, 0, "#172DE3"));
                            }
                            QnaAdapter.OnItemActionListener likeListendr = adapter.actionListener;
                            if (likeListendr != null) {
                                String id = ((CommentsItem) arrayList.get(qnaViewHolder.getAbsoluteAdapterPosition())).getId();
                                if (id == null) {
                                    id = "";
                                }
                                likeListendr.onItemAction(4, "NO", id, "", qnaViewHolder.getAbsoluteAdapterPosition());
                            }
                        } else {
                            ExhibitorDetailBinding viewBinding = qnaViewHolder.binding;
                            if (!(viewBinding == null) && viewBinding.bannerImage != null) {
                                ImageView imageView = viewBinding.bannerImage;
                                ThemeColors instance = ThemeColors.INSTANCE;

                                Context context = adapter.context;
                                String str = context.getString(R.string.ACCENT_COLOR);
                                Intrinsics.checkNotNullExpressionValue(str, "context.getString(R.string.ACCENT_COLOR)");
                                imageView.setColorFilter(ThemeColors.INSTANCE.resolveColor(context, str, 0, "#172DE3"));
                            }
                            QnaAdapter.OnItemActionListener likeListenerr = adapter.actionListener;
                            if (likeListenerr != null) {
                                String id = ((CommentsItem) arrayList.get(qnaViewHolder.getAbsoluteAdapterPosition())).getId();
                                if (id == null) {
                                    id = "";
                                }
                                likeListenerr.onItemAction(4, "YES", id, "", qnaViewHolder.getAbsoluteAdapterPosition());
                            }
                        }
                    }
                    return;
                }
        }
    }

    /**
     * The arguments come in the order items, holder, owner, mode, which differs from the field
     * order; mode 0 selects the ListItem path.
     */
    public LikeClickListener(ArrayList items, QnaAdapter.QnaViewHolder holder, QnaAdapter owner, int mode) {
        this.mode = mode;
        this.items = items;
        this.holder = holder;
        this.owner = owner;
    }
}
