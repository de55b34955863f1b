/*
 * Sends a click from a poll option popup to the adapter's listener as a duplicate or delete
 * request for the poll at the stored position, then closes the popup. Codes 0 and 2 send the
 * ACTION_DUPLICATE resource string, and code 1 and any other code send ACTION_DELETE, so the four
 * branches come down to two requests.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.PopupWindow;

import com.torritra.dartmouthfest.R;
import com.torritra.models.dorteRex.GetOptionItem;

import java.util.ArrayList;

public final class PollActionClickListener2 implements View.OnClickListener {
    public final int action;
    public final PollOptionAdapter adapter;
    public final int position;
    public final PopupWindow popupWindow;

    /**
     * Stores the adapter, row position and popup without checking them; nulls only show up when
     * onClick runs.
     */
    public PollActionClickListener2(PollOptionAdapter adapter, int position, PopupWindow popupWindow, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        int action = this.action;
        // Placeholders so every branch can assign the same three locals; each branch overwrites
        // them before use.
        PollOptionAdapter adapter = null;
        int position = 0;
        PopupWindow popupWindow = null;
        switch (action) {
            case 0: {
                adapter = this.adapter;
                position = this.position;
                popupWindow = this.popupWindow;
                // Throws if the adapter or popup is null, before the listener is called.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                ArrayList<GetOptionItem> optionList = new ArrayList<>();
                // The poll id is converted with String.valueOf, so a numeric id 42 is sent as
                // "42"; the second and fifth arguments are empty strings and the option list is
                // empty.
                adapter.listener.onPollAction(String.valueOf(adapter.items.get(position).getPollId()), "", adapter.context.getResources().getString(R.string.ACTION_DUPLICATE), optionList, "");

                // Closed only after the listener returns, so an exception in onPollAction leaves
                // the popup open.
                popupWindow.dismiss();
                return;
            }
            case 1: {
                adapter = this.adapter;
                position = this.position;
                popupWindow = this.popupWindow;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                ArrayList<GetOptionItem> optionList = new ArrayList<>();
                adapter.listener.onPollAction(String.valueOf(adapter.items.get(position).getPollId()), "", adapter.context.getResources().getString(R.string.ACTION_DELETE), optionList, "");

                popupWindow.dismiss();
                return;
            }
            // Same duplicate request as code 0.
            case 2: {
                adapter = this.adapter;
                position = this.position;
                popupWindow = this.popupWindow;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                ArrayList<GetOptionItem> optionList = new ArrayList<>();
                adapter.listener.onPollAction(String.valueOf(adapter.items.get(position).getPollId()), "", adapter.context.getResources().getString(R.string.ACTION_DUPLICATE), optionList, "");

                popupWindow.dismiss();
                return;
            }
            // Same delete request as code 1, taken for any code outside 0 to 2.
            default: {
                adapter = this.adapter;
                position = this.position;
                popupWindow = this.popupWindow;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                ArrayList<GetOptionItem> optionList = new ArrayList<>();
                adapter.listener.onPollAction(String.valueOf(adapter.items.get(position).getPollId()), "", adapter.context.getResources().getString(R.string.ACTION_DELETE), optionList, "");

                popupWindow.dismiss();
                return;
            }
        }
    }
}
