/**
 * Stand-in for RxJava 2's Consumer (io.reactivex.functions.Consumer) under the name the app's
 * build gave it: the app's switching consumers implement it with accept(Object).
 */
package functions;

public interface ResultConsumer extends io.reactivex.functions.Consumer<Object> {
}
