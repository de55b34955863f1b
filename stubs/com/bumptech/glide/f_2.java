/*
 * Stand-in for Glide's RequestBuilder (com.bumptech.glide.RequestBuilder) under the name the app's
 * build gave it, handing on to the real builder:
 *   E(model) load(model); y(model) error(model); d(strategy) diskCacheStrategy(strategy);
 *   h(width, height) override(width, height); C(imageView) into(imageView);
 *   B(target, listener, options, executor) into(target, listener, executor), the builder's own
 *   options being these.
 */
package com.bumptech.glide;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.target.ViewTarget;

import java.util.concurrent.Executor;

public final class f_2<T> {

    private RequestBuilder<T> builder;

    f_2(RequestBuilder<T> builder) {
        this.builder = builder;
    }

    /** load(model). */
    public f_2<T> E(Object model) {
        builder = builder.load(model);
        return this;
    }

    /** error(model): what loads when the model fails. */
    public f_2<T> y(Object model) {
        builder = builder.error(model);
        return this;
    }

    /** diskCacheStrategy(strategy). */
    public f_2<T> d(DiskCacheStrategy strategy) {
        builder = builder.diskCacheStrategy(strategy);
        return this;
    }

    /** override(width, height). */
    public f_2<T> h(int width, int height) {
        builder = builder.override(width, height);
        return this;
    }

    /** optionalTransform(downsampleStrategy, transformation): downsample(strategy), then the optional transformation. */
    public f_2<T> o(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy,
            com.bumptech.glide.load.Transformation<android.graphics.Bitmap> transformation) {
        builder = builder.downsample(strategy).optionalTransform(transformation);
        return this;
    }

    /** into(view). */
    public ViewTarget<ImageView, T> C(ImageView view) {
        return builder.into(view);
    }

    /** into(target, listener, executor). */
    public <Y extends Target<T>> Y B(Y target, RequestListener<T> listener, Object options, Executor executor) {
        return builder.into(target, listener, executor);
    }
}
