package app.adapters;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;

import com.torritra.models.feeds.CommentsItem;

import java.util.ArrayList;

import app.databinding.ExhibitorDetailBinding;

/**
 * A session question's answer submit: the text typed in the row goes to the adapter's listener as
 * action 3. (ItemClickListener's type 6, on its own: that merged class's other cases name row
 * views and classes that are not in the build.)
 */
public final class QnaAnswerSubmitListener implements View.OnClickListener {
    public final QnaAdapter.QnaViewHolder holder;
    public final QnaAdapter adapter;
    public final ArrayList items;
    public final int position;

    public QnaAnswerSubmitListener(QnaAdapter.QnaViewHolder qnaViewHolder, QnaAdapter qnaAdapter, ArrayList arrayList, int position) {
        this.holder = qnaViewHolder;
        this.adapter = qnaAdapter;
        this.items = arrayList;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CharSequence text;
        boolean hasText = false;
        AppCompatEditText appCompatEditText;
        ExhibitorDetailBinding binding37 = holder.getBinding();
        if (!(binding37 == null || (appCompatEditText = binding37.searchEditText) == null || (text = appCompatEditText.getText()) == null || text.length() <= 0)) {
            hasText = true;
        }
        if (hasText) {
            ExhibitorDetailBinding binding38 = holder.getBinding();
            RelativeLayout relativeLayout16 = binding38 == null ? null : binding38.mainLayout;
            if (relativeLayout16 != null) {
                relativeLayout16.setVisibility(8);
            }
            QnaAdapter.OnItemActionListener onItemActionListener2 = adapter.actionListener;
            if (onItemActionListener2 != null) {
                String id2 = ((CommentsItem) items.get(position)).getId();
                if (id2 == null) {
                    id2 = "";
                }
                ExhibitorDetailBinding binding39 = holder.getBinding();
                AppCompatEditText appCompatEditText5 = binding39 == null ? null : binding39.searchEditText;
                onItemActionListener2.onItemAction(3, "", id2, ui.n_2.y0(String.valueOf(appCompatEditText5 != null ? appCompatEditText5.getText() : null)).toString(), position);
            }
        }
    }
}
