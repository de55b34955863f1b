/*
 * Gson type token that keeps the List<OptionItem> element type at runtime.
 */
package app.dao;

import com.torritra.models.feeds.OptionItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class FeedOptionItemListToken  extends TypeToken<List<OptionItem>> {
}
