package room;

import androidx.room.EmptyResultSetException;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.concurrent.Callable;

/**
 * Runs a DAO's query callable for a Single on subscription: its result is the Single's value, and
 * an empty result set (EmptyResultSetException) becomes the Single's error.
 */
public final class CallableWrapper<T> implements SingleOnSubscribe<T> {
    public final Callable<T> callable;

    public CallableWrapper(Callable<T> callable) {
        this.callable = callable;
    }

    @Override
    public void subscribe(SingleEmitter<T> emitter) throws Exception {
        try {
            emitter.onSuccess(callable.call());
        } catch (EmptyResultSetException e) {
            emitter.tryOnError(e);
        }
    }
}
