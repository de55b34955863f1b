/*
 * Stand-in for Glide's Executors (com.bumptech.glide.util.Executors) under the shrunk name the
 * app's build gave it: `a` is the main-thread executor that RequestBuilder.into(target) hands its
 * callbacks to.
 */
package y2;

import java.util.concurrent.Executor;

public final class e_2 {

    public static final Executor a = com.bumptech.glide.util.Executors.mainThreadExecutor();

    private e_2() {
    }
}
