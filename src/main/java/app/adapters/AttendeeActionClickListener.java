/*
 * Routes a click on an attendee row to one of two callbacks on the bookmark adapter, chosen by the
 * action code fixed at construction: code 0 selects the attendee by id, and any other code hands
 * the attendee object to the item-action callback.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.torritra.models.profile.AttendeeItem;

public final class AttendeeActionClickListener implements View.OnClickListener {
    public final int action;
    public final BookmarkAdapter adapter;
    public final AttendeeItem attendee;

    public AttendeeActionClickListener(BookmarkAdapter adapter, AttendeeItem attendee, int action) {
        this.action = action;
        this.adapter = adapter;
        this.attendee = attendee;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;
        switch (action) {
            case 0: {

                BookmarkAdapter adapter = this.adapter;

                // Throws if the adapter is null, before the selection callback runs.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                String str = null;

                AttendeeItem attendeeItem = this.attendee;

                if (attendeeItem != null) {

                     // A null attendee still fires the selection callback, with a null id.
                     str = attendeeItem.getId();
                }


                adapter.onItemSelected.invoke(str);
                return;
            }
            default: {

                this.adapter.onItemAction.invoke(this.adapter.bookmarkType, this.attendee, null);
                return;
            }
        }
    }
}
