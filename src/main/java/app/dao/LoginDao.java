package app.dao;

import com.torritra.models.login.LoginResponse;

/**
 * Room DAO implemented by LoginDaoImpl.
 */
public interface LoginDao {
    ch.d_2<Long> insert(LoginResponse list);
    ch.d_2<Integer> deleteAll();
}
