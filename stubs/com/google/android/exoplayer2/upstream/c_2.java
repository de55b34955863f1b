/*
 * Stand-in for ExoPlayer's DefaultDataSourceFactory (served as ExoPlayer 2.14.2) under the name the
 * app's build gave it. The real class is final, so this factory hands on to one.
 */
package com.google.android.exoplayer2.upstream;

import android.content.Context;

public final class c_2 implements DataSource.Factory {

    private final DefaultDataSourceFactory factory;

    /** DefaultDataSourceFactory(context, userAgent). */
    public c_2(Context context, String userAgent) {
        this.factory = new DefaultDataSourceFactory(context, userAgent);
    }

    /** DefaultDataSourceFactory(context, baseDataSourceFactory). */
    public c_2(Context context, DataSource.Factory baseDataSourceFactory) {
        this.factory = new DefaultDataSourceFactory(context, baseDataSourceFactory);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
