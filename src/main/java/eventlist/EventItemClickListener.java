/*
 * Click listener for one row of AllEventsAdapter. On each click it looks up the event at its
 * stored position in the adapter's current list and passes that event to the adapter's onItemClick
 * callback. The click kind sent with it depends on the type fixed at construction.
 */
package eventlist;

import android.view.View;

import com.torritra.models.event_list.EventListItem;
import com.torritra.ui.adapters.event_list.AllEventsAdapter;

import java.util.List;

public final class EventItemClickListener implements View.OnClickListener {
    public final int type;
    public final AllEventsAdapter adapter;
    /**
     * Fixed when the listener is made, so it refers to whatever item is at this index when the
     * click happens, not necessarily the item that was bound.
     */
    public final int position;

    public EventItemClickListener(AllEventsAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    // Type 0 adds the event to the calendar, any other type opens it
    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                {
                    AllEventsAdapter allEventsAdapter = this.adapter;
                    int i = this.position;
                    // Reads the adapter's list at click time. If the list is null or the entry is
                    // null, the click does nothing, while an index past the end throws from
                    // list.get.
                    List<EventListItem> list = allEventsAdapter.events;
                    if (list != null) {
                        EventListItem eventListItem = list.get(i);
                        if (eventListItem != null) {
                            allEventsAdapter.onItemClick.invoke(eventListItem, AllEventsAdapter.ClickType.ADD_EVENT_TO_CALENDER);
                        }
                    }
                    return;
                }
            default:
                {
                    // Same lookup as case 0. Only the ClickType passed to the callback differs.
                    AllEventsAdapter allEventsAdapter = this.adapter;
                    int i = this.position;
                    List<EventListItem> list = allEventsAdapter.events;
                    if (list != null) {
                        EventListItem eventListItem = list.get(i);
                        if (eventListItem != null) {
                            allEventsAdapter.onItemClick.invoke(eventListItem, AllEventsAdapter.ClickType.NAVIGATE_TO_NEXT);
                        }
                    }
                    return;
                }
        }
    }
}
