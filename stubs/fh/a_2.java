/** Stand-in for RxJava 2's Action (io.reactivex.functions.Action) under the shrunk name the app's build gave it. */
package fh;

public interface a_2 extends io.reactivex.functions.Action {
}
