package app.dao;

import com.torritra.models.people.RecommendationItem;

import java.util.List;

import app.reflect.GenericTypeToken;

/**
 * Token that carries the recommendation list type for Gson.
 */
public class RecommendationListType extends GenericTypeToken<List<RecommendationItem>> {
}
