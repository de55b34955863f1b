/*
 * Captures List<LikedByItem> as a Gson type token for generic deserialisation at runtime.
 */
package app.dao;

import com.torritra.models.feeds.LikedByItem;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public class LikedByListTypeToken extends TypeToken<List<LikedByItem>> {
}
