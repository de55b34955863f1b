package app.dao;

import com.torritra.models.session.TagsItem;

import java.util.List;

import za.a_2;

/**
 * Captures the generic type List<TagsItem> so that Gson can deserialize a JSON array into typed
 * elements despite type erasure.
 */
public class TagsListTypeToken extends a_2<List<TagsItem>> {
}
