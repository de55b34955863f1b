package app.dao;

import com.torritra.models.welcomevideo.WelcomeModel;

import java.util.List;

/**
 * Room DAO implemented by WelcomeVideoDaoImpl.
 */
public interface WelcomeVideoDao {
    ch.d_2<Long> insertWelcomeVideo(WelcomeModel welcomeModel);
    List<WelcomeModel> findByWelcomeVideoId(String welcomeVideoId);
}
