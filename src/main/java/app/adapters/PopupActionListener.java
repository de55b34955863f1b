/*
 * Handles the two options in a QnA row's popup menu, and the constructor used decides which. The
 * (holder, adapter, popup) form switches the row into edit mode with a save-changes label. The
 * (adapter, holder, popup) form reports the row's item id to the adapter's action listener with
 * action code 1. Both close the popup when they finish.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.torritra.dartmouthfest.R;
import com.torritra.models.feeds.CommentsItem;
import com.torritra.theme.views.CustomThemeTextView;

import java.util.ArrayList;

import app.databinding.ExhibitorDetailBinding;

public final class PopupActionListener implements View.OnClickListener {

    /**
     * Set only by the constructors, which differ only in argument order: 0 for edit mode, 1 for
     * the item action.
     */
    public final int type;
    public final QnaAdapter.QnaViewHolder holder;
    public final QnaAdapter adapter;
    public final PopupWindow popupWindow;

    public PopupActionListener(QnaAdapter.QnaViewHolder qnaViewHolder, QnaAdapter qnaAdapter, PopupWindow popupWindow) {
        this.type = 0;
        this.holder = qnaViewHolder;
        this.adapter = qnaAdapter;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CustomThemeTextView customThemeTextView2;
        EditText editText;
        EditText editText2;
        CommentsItem commentsItem;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.holder, "$holder");
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.popupWindow, "$popupWindow");
                QnaAdapter.QnaViewHolder qnaViewHolder = this.holder;
                // Each view is reached through the nullable binding; with a null binding every
                // step is skipped and only the popup is dismissed.
                ExhibitorDetailBinding exhibitorDetailBinding = qnaViewHolder.binding;
                // Shows linearLayoutF and mainLayout and removes rootLayout and linearLayoutH from
                // the layout, whereas the reset listener never touches rootLayout.
                LinearLayout linearLayout3 = exhibitorDetailBinding == null ? null : exhibitorDetailBinding.linearLayoutF;
                if (linearLayout3 != null) {
                    linearLayout3.setVisibility(View.VISIBLE);
                }
                ExhibitorDetailBinding exhibitorDetailBinding2 = qnaViewHolder.binding;
                RelativeLayout relativeLayout5 = exhibitorDetailBinding2 == null ? null : exhibitorDetailBinding2.rootLayout;
                if (relativeLayout5 != null) {
                    relativeLayout5.setVisibility(View.GONE);
                }
                ExhibitorDetailBinding exhibitorDetailBinding3 = qnaViewHolder.binding;
                LinearLayout linearLayout4 = exhibitorDetailBinding3 == null ? null : exhibitorDetailBinding3.linearLayoutH;
                if (linearLayout4 != null) {
                    linearLayout4.setVisibility(View.GONE);
                }
                ExhibitorDetailBinding exhibitorDetailBinding4 = qnaViewHolder.binding;
                RelativeLayout relativeLayout6 = exhibitorDetailBinding4 == null ? null : exhibitorDetailBinding4.mainLayout;
                if (relativeLayout6 != null) {
                    relativeLayout6.setVisibility(View.VISIBLE);
                }
                ExhibitorDetailBinding exhibitorDetailBinding5 = qnaViewHolder.binding;
                RelativeLayout relativeLayout7 = exhibitorDetailBinding5 == null ? null : exhibitorDetailBinding5.extraLayout;
                if (relativeLayout7 != null) {
                    // Makes extraLayout fully opaque; the reset listener leaves its alpha as it
                    // is.
                    relativeLayout7.setAlpha(1.0f);
                }
                ExhibitorDetailBinding exhibitorDetailBinding6 = qnaViewHolder.binding;
                // Both focus flags are set so a tap can focus the field; any text already there is
                // kept, whereas ResetFormClickListener clears it.
                if (!(exhibitorDetailBinding6 == null || (editText = exhibitorDetailBinding6.searchEditText) == null)) {
                    editText.setFocusable(true);
                }
                ExhibitorDetailBinding exhibitorDetailBinding7 = qnaViewHolder.binding;
                if (!(exhibitorDetailBinding7 == null || (editText2 = exhibitorDetailBinding7.searchEditText) == null)) {
                    editText2.setFocusableInTouchMode(true);
                }
                ExhibitorDetailBinding exhibitorDetailBinding8 = qnaViewHolder.binding;
                if (!(exhibitorDetailBinding8 == null || (customThemeTextView2 = exhibitorDetailBinding8.subtitleText) == null)) {
                    // The label comes from the adapter's context resources, so it follows that
                    // context's locale.
                    customThemeTextView2.setText(this.adapter.context.getResources().getString(R.string.SAVE_CHANGES));
                }
                this.popupWindow.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                Intrinsics.checkNotNullParameter(this.holder, "$holder");
                Intrinsics.checkNotNullParameter(this.popupWindow, "$popupWindow");
                // Only the exact value SESSION_TYPE reads the id from commentItems; any other
                // value, including null, reads it from listItems.
                String sessionType = this.adapter.sessionType;
                String str;
                if (sessionType != null && Intrinsics.areEqual(sessionType, "SESSION_TYPE")) {
                    ArrayList<CommentsItem> commentItems = this.adapter.commentItems;
                    // String.valueOf turns a null list, item or id into the text "null" rather
                    // than failing, and a numeric id 7 becomes "7"; getAdapterPosition returns -1
                    // once the holder is unbound, which ArrayList.get rejects.
                    str = String.valueOf((commentItems == null || (commentsItem = commentItems.get(this.holder.getAdapterPosition())) == null) ? null : commentsItem.getId());
                } else {
                    // Here a null id becomes an empty string, unlike in the comment branch.
                    str = this.adapter.listItems.get(this.holder.getAdapterPosition()).getId();
                    if (str == null) {
                        str = "";
                    }
                }
                // The listener is optional; without one, the click only closes the popup.
                QnaAdapter.OnItemActionListener onItemActionListener = this.adapter.onItemActionListener;
                if (onItemActionListener != null) {
                    onItemActionListener.onItemAction(1, "", str, "", this.holder.getAdapterPosition());
                }
                this.popupWindow.dismiss();
                return;
        }
    }

    public PopupActionListener(QnaAdapter qnaAdapter, QnaAdapter.QnaViewHolder qnaViewHolder, PopupWindow popupWindow) {
        this.type = 1;
        this.adapter = qnaAdapter;
        this.holder = qnaViewHolder;
        this.popupWindow = popupWindow;
    }
}
