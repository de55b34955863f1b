/*
 * Listens to the focus of a new-option EditText in PollOptionAdapter. When the field loses focus
 * and holds text, that text is written into the option list of the item at position. It either
 * appends a new GetOptionItem or retitles the one this listener added earlier.
 */
package app.adapters;

import android.view.View;
import android.widget.EditText;

import com.torritra.models.dorteRex.GetOptionItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class OptionFocusListener implements View.OnFocusChangeListener {
    public final EditText editText;
    public final PollOptionAdapter adapter;
    public final int position;
    /**
     * Remembers the option this listener appended, so that later focus losses edit that option
     * instead of adding a duplicate.
     */
    private GetOptionItem option;

    public OptionFocusListener(EditText editText, PollOptionAdapter pollOptionAdapter, int n) {
        this.editText = editText;
        this.adapter = pollOptionAdapter;
        this.position = n;
    }

    @Override
    public final void onFocusChange(View view, boolean bl) {
        EditText editText = this.editText;
        PollOptionAdapter pollOptionAdapter = this.adapter;
        int n = this.position;
        Intrinsics.checkNotNullParameter(editText, "$editText");
        Intrinsics.checkNotNullParameter(pollOptionAdapter, "this$0");
        // Gaining focus, or losing it with empty text, changes nothing.
        if (bl || editText.getText().toString().length() <= 0) return;
        // The first focus loss with text appends a new option; later ones update that option's title.
        GetOptionItem getOptionItem = new GetOptionItem();
        getOptionItem.setTitle(editText.getText().toString());
        ArrayList<GetOptionItem> options = pollOptionAdapter.items.get(n).getOption();
        // An item with a null option list is left untouched.
        if (options == null) return;
        // If the remembered option has been removed from the list, the check fails. A fresh option
        // is then appended and remembered in its place.
        if (this.option != null && options.contains(this.option)) {
            this.option.setTitle(editText.getText().toString());
            return;
        }
        options.add(getOptionItem);
        this.option = getOptionItem;
    }
}
