/*
 * Declares insertRating and getRating, both returned as Maybe, and deleteAllRatings for
 * ExhibitorRatingResponse.
 */
package app.dao;

import com.torritra.models.dorteRex.ExhibitorRatingResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by ExhibitorRatingDao.
 */
public interface ExhibitorRatingDataAccess {
    Maybe<Long> insertRating(ExhibitorRatingResponse ratingResponse);
    Maybe<ExhibitorRatingResponse> getRating();
    ch.k_2<Integer> deleteAllRatings();
}
