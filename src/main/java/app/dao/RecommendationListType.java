/*
 * Captures the generic type List<RecommendationItem> so that Gson can deserialize that list.
 */
package app.dao;

import com.torritra.models.people.RecommendationItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class RecommendationListType extends TypeToken<List<RecommendationItem>> {
}
