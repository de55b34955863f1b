package app.dao;

import com.torritra.models.login.LoginResponse;
import io.reactivex.Maybe;

/**
 * Room DAO implemented by LoginDaoImpl.
 */
public interface LoginDao {
    Maybe<Long> insert(LoginResponse list);
    Maybe<Integer> deleteAll();
}
