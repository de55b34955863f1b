/*
 * Opens the activity's SharedPreferences under the builder's text plus name; for example "a_" with
 * "b" gives "a_b", and the builder keeps the appended name.
 */
package app.errors;

import android.content.SharedPreferences;

import com.torritra.ui.activity.event_list.EventListActivity;

public final class PreferencesHelper {
   public static SharedPreferences openPreferences(StringBuilder builder, String name, EventListActivity activity, int mode) {
      return activity.getSharedPreferences(builder.append(name).toString(), mode);
   }
}
