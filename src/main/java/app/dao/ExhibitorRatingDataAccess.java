package app.dao;

import com.torritra.models.dorteRex.ExhibitorRatingResponse;

/**
 * Room DAO implemented by ExhibitorRatingDao.
 */
public interface ExhibitorRatingDataAccess {
    ch.d_2<Long> insertRating(ExhibitorRatingResponse ratingResponse);
    ch.d_2<ExhibitorRatingResponse> getRating();
    ch.k_2<Integer> deleteAllRatings();
}
