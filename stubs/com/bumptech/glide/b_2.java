/*
 * Stand-in for Glide (com.bumptech.glide.Glide) under the name the app's build gave it, handing on
 * to the real Glide:
 *   e(context) is Glide.with(context), a RequestManager (here b_2.Requests);
 *   b(context) is Glide.get(context), and its field m the RequestManagerRetriever, whose d(activity)
 *   is get(activity).
 * Requests' j() is RequestManager.asBitmap() and o(url) its load(String); both give the builder
 * under its shrunk name f_2.
 */
package com.bumptech.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class b_2 {

    /** The RequestManagerRetriever (getRequestManagerRetriever()). */
    public final Retriever m;

    private b_2(Glide glide) {
        this.m = new Retriever(glide.getRequestManagerRetriever());
    }

    /** Glide.with(context). */
    public static Requests e(Context context) {
        return new Requests(Glide.with(context));
    }

    /** Glide.get(context). */
    public static b_2 b(Context context) {
        return new b_2(Glide.get(context));
    }

    /** A RequestManagerRetriever. */
    public static final class Retriever {
        private final com.bumptech.glide.manager.RequestManagerRetriever retriever;

        Retriever(com.bumptech.glide.manager.RequestManagerRetriever retriever) {
            this.retriever = retriever;
        }

        /** get(activity). */
        public Requests d(Activity activity) {
            return new Requests(retriever.get(activity));
        }
    }

    /** A RequestManager. */
    public static final class Requests {
        private final RequestManager manager;

        Requests(RequestManager manager) {
            this.manager = manager;
        }

        /** asBitmap(). */
        public f_2<Bitmap> j() {
            return new f_2<>(manager.asBitmap());
        }

        /** load(url), as a drawable. */
        public f_2<Drawable> o(String url) {
            return new f_2<>(manager.load(url));
        }
    }
}
