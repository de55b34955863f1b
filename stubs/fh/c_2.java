/** Stand-in for RxJava 2's Consumer (io.reactivex.functions.Consumer) under the shrunk name the app's build gave it. */
package fh;

public interface c_2<T> extends io.reactivex.functions.Consumer<T> {
    /**
     * Consumer.accept, declared again with its value @Nullable (RxJava marks it @NonNull) so that Kotlin implementers may
     * take a nullable value (override fun accept(value: Any?)).
     */
    @Override
    void accept(@androidx.annotation.Nullable T value) throws Exception;
}
