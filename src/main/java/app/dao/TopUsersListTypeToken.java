/*
 * Captures the generic type List<TopUsersItem> so Gson can deserialize such lists.
 */
package app.dao;

import com.google.gson.reflect.TypeToken;
import com.torritra.models.weldetec.TopUsersItem;

import java.util.List;

public class TopUsersListTypeToken extends TypeToken<List<TopUsersItem>> {
}
