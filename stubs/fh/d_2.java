/** Stand-in for RxJava 2's Function (io.reactivex.functions.Function) under the shrunk name the app's build gave it. */
package fh;

public interface d_2<T, R> extends io.reactivex.functions.Function<T, R> {
    /**
     * Function.apply, declared again with its value @Nullable (RxJava marks it @NonNull) so that Kotlin implementers may
     * take and return nullable values (override fun apply(value: Any?): Any?).
     */
    @Override
    R apply(@androidx.annotation.Nullable T value) throws Exception;
}
