/*
 * Stand-in for ExoPlayer's CacheDataSourceFactory (served as ExoPlayer 2.14.2) under the name the
 * app's build gave it: reads through the cache of a d_2 (SimpleCache) from the upstream factory.
 * The real class is final, so this factory hands on to one.
 */
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

public final class b_2 implements DataSource.Factory {

    private final CacheDataSourceFactory factory;

    /** CacheDataSourceFactory(cache, upstreamFactory). */
    public b_2(d_2 cache, DataSource.Factory upstreamFactory) {
        this.factory = new CacheDataSourceFactory(cache.cache, upstreamFactory);
    }

    /** CacheDataSourceFactory(cache, upstreamFactory), on the real cache (AppUtils.videoCache). */
    public b_2(Cache cache, DataSource.Factory upstreamFactory) {
        this.factory = new CacheDataSourceFactory(cache, upstreamFactory);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
