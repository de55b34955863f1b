/*
 * Stand-in for Glide's DiskCacheStrategy constants (com.bumptech.glide.load.engine.DiskCacheStrategy)
 * under the name the app's build gave them: a is DiskCacheStrategy.ALL, which the same loads use
 * under their real names elsewhere in the app.
 */
package com.bumptech.glide.load.engine;

public final class j_2 {

    /** DiskCacheStrategy.ALL. */
    public static final DiskCacheStrategy a = DiskCacheStrategy.ALL;

    private j_2() {
    }
}
