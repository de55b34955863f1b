/*
 * Declares a Maybe-wrapped insert of a WelcomeModel, and a lookup by video id that returns a plain
 * List directly instead of a reactive type.
 */
package app.dao;

import com.torritra.models.welcomevideo.WelcomeModel;

import java.util.List;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by WelcomeVideoDaoImpl.
 */
public interface WelcomeVideoDao {
    Maybe<Long> insertWelcomeVideo(WelcomeModel welcomeModel);
    List<WelcomeModel> findByWelcomeVideoId(String welcomeVideoId);
}
