/*
 * Gson type token whose getType() yields List<LiveUserDataItem> for deserialization.
 */
package app.dao;

import com.torritra.models.joinroom.LiveUserDataItem;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public class LiveUserListToken extends TypeToken<List<LiveUserDataItem>> {
}
