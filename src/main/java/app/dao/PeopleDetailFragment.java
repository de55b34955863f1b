/*
 * Captures the generic type List<ListItem> so Gson can deserialize it.
 */
package app.dao;

import com.torritra.models.dorteRex.ListItem;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public class PeopleDetailFragment extends TypeToken<List<ListItem>> {
}
