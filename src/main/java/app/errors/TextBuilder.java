/*
 * Appends the activity's string resource and then the separator, mutating the caller's builder.
 */
package app.errors;

import com.torritra.ui.activity.event_list.EventListActivity;

public final class TextBuilder {
   public static void appendResource(EventListActivity activity, int resId, StringBuilder builder, char separator) {
      builder.append(activity.getString(resId)).append(separator);
   }
}
