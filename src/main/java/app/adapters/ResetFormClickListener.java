/*
 * Puts a QnA row back into a blank entry state. It shows the edit layout and mainLayout, hides
 * linearLayoutH, labels subtitleText with the submit string, makes the search field focusable and
 * clears its text. Both type values run the same steps. Unlike PopupActionListener's edit branch,
 * it leaves rootLayout and extraLayout alone, uses the submit label instead of save changes, and
 * empties the field instead of keeping its text.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.torritra.dartmouthfest.R;

import app.databinding.ExhibitorDetailBinding;

public final class ResetFormClickListener implements View.OnClickListener {

    /**
     * Stored and switched on, but 0 and every other value run identical steps.
     */
    public final int type;
    /**
     * The row whose binding is changed; when its binding is null, every step is skipped.
     */
    public final QnaAdapter.QnaViewHolder holder;
    /**
     * Used only to reach the context for the submit label string.
     */
    public final QnaAdapter adapter;

    public ResetFormClickListener(QnaAdapter.QnaViewHolder qnaViewHolder, QnaAdapter qnaAdapter, int type) {
        this.type = type;
        this.holder = qnaViewHolder;
        this.adapter = qnaAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppCompatEditText appCompatEditText;
        Editable editable;
        TextView textView2;
        EditText editText;
        EditText editText2;
        EditText editText3;
        EditText editText4;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(this.holder, "$holder");
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                QnaAdapter.QnaViewHolder qnaViewHolder = this.holder;
                // The binding is null-checked again for each view, so a missing view skips only
                // its own step.
                ExhibitorDetailBinding exhibitorDetailBinding = qnaViewHolder.binding;
                LinearLayout linearLayout2 = exhibitorDetailBinding == null ? null : exhibitorDetailBinding.linearLayoutF;
                if (linearLayout2 != null) {
                    // The edit layout shows and the display
                    // layout is taken out of the layout.
                    linearLayout2.setVisibility(View.VISIBLE);
                }
                ExhibitorDetailBinding exhibitorDetailBinding2 = qnaViewHolder.binding;
                // GONE frees linearLayoutH's space, rather than leaving the blank gap that
                // INVISIBLE would.
                LinearLayout linearLayout3 = exhibitorDetailBinding2 == null ? null : exhibitorDetailBinding2.linearLayoutH;
                if (linearLayout3 != null) {
                    linearLayout3.setVisibility(View.GONE);
                }
                ExhibitorDetailBinding exhibitorDetailBinding3 = qnaViewHolder.binding;
                RelativeLayout relativeLayout3 = exhibitorDetailBinding3 == null ? null : exhibitorDetailBinding3.mainLayout;
                if (relativeLayout3 != null) {
                    relativeLayout3.setVisibility(View.VISIBLE);
                }
                ExhibitorDetailBinding exhibitorDetailBinding4 = qnaViewHolder.binding;
                textView2 = exhibitorDetailBinding4 != null ? exhibitorDetailBinding4.subtitleText : null;
                if (textView2 != null) {
                    // The label is resolved from the adapter's context, so it follows that
                    // context's locale and configuration.
                    textView2.setText(this.adapter.context.getResources().getString(R.string.SUBMIT));
                }
                ExhibitorDetailBinding exhibitorDetailBinding5 = qnaViewHolder.binding;
                // Both flags are needed for a touch to focus the field; setFocusable alone does
                // not make it focusable in touch mode.
                if (!(exhibitorDetailBinding5 == null || (editText3 = exhibitorDetailBinding5.searchEditText) == null)) {
                    editText3.setFocusable(true);
                }
                ExhibitorDetailBinding exhibitorDetailBinding6 = qnaViewHolder.binding;
                if (!(exhibitorDetailBinding6 == null || (editText4 = exhibitorDetailBinding6.searchEditText) == null)) {
                    editText4.setFocusableInTouchMode(true);
                }
                ExhibitorDetailBinding exhibitorDetailBinding7 = qnaViewHolder.binding;
                // Clearing the Editable empties the field in place; a null binding, field or text
                // skips this, and the method returns either way.
                if (!(exhibitorDetailBinding7 == null || (appCompatEditText = exhibitorDetailBinding7.searchEditText) == null || (editable = appCompatEditText.getText()) == null)) {
                    editable.clear();
                    return;
                }
                return;
            default:
                // Runs exactly the same steps as type 0, in the same order.
                Intrinsics.checkNotNullParameter(this.holder, "$holder");
                Intrinsics.checkNotNullParameter(this.adapter, "this$0");
                QnaAdapter.QnaViewHolder qnaViewHolder2 = this.holder;
                ExhibitorDetailBinding exhibitorDetailBinding8 = qnaViewHolder2.binding;
                LinearLayout linearLayout4 = exhibitorDetailBinding8 == null ? null : exhibitorDetailBinding8.linearLayoutF;
                if (linearLayout4 != null) {
                    linearLayout4.setVisibility(View.VISIBLE);
                }
                ExhibitorDetailBinding exhibitorDetailBinding9 = qnaViewHolder2.binding;
                LinearLayout linearLayout5 = exhibitorDetailBinding9 == null ? null : exhibitorDetailBinding9.linearLayoutH;
                if (linearLayout5 != null) {
                    linearLayout5.setVisibility(View.GONE);
                }
                ExhibitorDetailBinding exhibitorDetailBinding10 = qnaViewHolder2.binding;
                RelativeLayout relativeLayout4 = exhibitorDetailBinding10 == null ? null : exhibitorDetailBinding10.mainLayout;
                if (relativeLayout4 != null) {
                    relativeLayout4.setVisibility(View.VISIBLE);
                }
                ExhibitorDetailBinding exhibitorDetailBinding11 = qnaViewHolder2.binding;
                textView2 = exhibitorDetailBinding11 != null ? exhibitorDetailBinding11.subtitleText : null;
                if (textView2 != null) {
                    textView2.setText(this.adapter.context.getResources().getString(R.string.SUBMIT));
                }
                ExhibitorDetailBinding exhibitorDetailBinding12 = qnaViewHolder2.binding;
                if (!(exhibitorDetailBinding12 == null || (editText = exhibitorDetailBinding12.searchEditText) == null)) {
                    editText.setFocusable(true);
                }
                ExhibitorDetailBinding exhibitorDetailBinding13 = qnaViewHolder2.binding;
                if (!(exhibitorDetailBinding13 == null || (editText2 = exhibitorDetailBinding13.searchEditText) == null)) {
                    editText2.setFocusableInTouchMode(true);
                }
                ExhibitorDetailBinding exhibitorDetailBinding14 = qnaViewHolder2.binding;
                if (!(exhibitorDetailBinding14 == null || (appCompatEditText = exhibitorDetailBinding14.searchEditText) == null || (editable = appCompatEditText.getText()) == null)) {
                    editable.clear();
                    return;
                }
                return;
        }
    }
}
