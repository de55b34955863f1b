package app.dao;

import com.torritra.models.people.RecommendationItem;

import java.util.List;

import za.a_2;

/**
 * Token that carries the recommendation list type for Gson.
 */
public class RecommendationListType extends a_2<List<RecommendationItem>> {
}
