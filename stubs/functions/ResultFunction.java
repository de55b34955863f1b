/**
 * Stand-in for RxJava 2's Function (io.reactivex.functions.Function) under the name the app's
 * build gave it: the app's switching result mappers implement it with apply(Object).
 */
package functions;

public interface ResultFunction extends io.reactivex.functions.Function<Object, Object> {
}
