/*
 * Listens to the focus of an existing option's EditText in PollOptionAdapter. When the field loses
 * focus and holds text, the text becomes the title of option optionPosition within the item at
 * position. It only changes existing entries and never adds one.
 */
package app.adapters;

import android.view.View;
import android.widget.EditText;

import com.torritra.models.dorteRex.GetOptionItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OptionTitleFocusListener implements View.OnFocusChangeListener {
    public final EditText editText;
    public final PollOptionAdapter adapter;
    public final int position;
    /**
     * Fixed at construction, so it must still index the same option when focus is lost.
     */
    public final int optionPosition;

    public OptionTitleFocusListener(EditText editText, PollOptionAdapter pollOptionAdapter, int n, int n2) {
        this.editText = editText;
        this.adapter = pollOptionAdapter;
        this.position = n;
        this.optionPosition = n2;
    }

    @Override
    public final void onFocusChange(View view, boolean bl) {
        EditText editText = this.editText;
        PollOptionAdapter pollOptionAdapter = this.adapter;
        int n = this.position;
        int n2 = this.optionPosition;
        Intrinsics.checkNotNullParameter(editText, "$editText");
        Intrinsics.checkNotNullParameter(pollOptionAdapter, "this$0");
        // Gaining focus, or losing it with empty text, leaves the option unchanged.
        if (bl || editText.getText().toString().length() <= 0) return;
        ArrayList<GetOptionItem> options = pollOptionAdapter.items.get(n).getOption();
        GetOptionItem getOptionItem;
        if (options == null) {
            getOptionItem = null;
        } else {
            // optionPosition must be within the option list, since get throws for an index outside
            // it.
            getOptionItem = options.get(n2);
        }
        // A null option list, or a null entry at that index, ends the call with no change.
        if (getOptionItem == null) return;
        getOptionItem.setTitle(editText.getText().toString());
    }
}
