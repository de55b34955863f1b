package app.errors;

import androidx.lifecycle.Observer;

import com.torritra.models.error.Error;
import com.torritra.ui.activity.event_list.EventListActivity;

/**
 * The event list's observer of the registration reply: it casts the value and reads the screen's
 * flag, and keeps nothing. (The shrunk build had merged it into ErrorHandler as its index 0.)
 */
public final class EventListErrorHandler implements Observer {
   public static final EventListErrorHandler eventListHandler = new EventListErrorHandler();

   @Override
   public final void onChanged(Object error) {
      Error error2 = (Error) error;
      int i = EventListActivity.DEFAULT_FLAG2;
   }
}
