/*
 * Contract the activity component fulfils so an EventListActivity can receive its dependencies.
 */
package app.errors;

import com.torritra.ui.activity.event_list.EventListActivity;

public interface EventListInjector {
   void inject(EventListActivity baseActivity);
}
