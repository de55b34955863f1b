/*
 * Carries the generic List<TagsItem> type so Gson can deserialize tag lists.
 */
package app.dao;

import com.torritra.models.session.TagsItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class TagsListTypeToken extends TypeToken<List<TagsItem>> {
}
