/*
 * Stand-in for ExoPlayer's SimpleCache (served as ExoPlayer 2.14.2) under the name the app's build
 * gave it. The real class is final, so this holds one, which b_2 (CacheDataSourceFactory) reads
 * from.
 */
package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.database.DatabaseProvider;

import java.io.File;

public final class d_2 {

    final SimpleCache cache;

    /** SimpleCache(directory, evictor, databaseProvider). */
    public d_2(File directory, CacheEvictor evictor, DatabaseProvider databaseProvider) {
        this.cache = new SimpleCache(directory, evictor, databaseProvider);
    }
}
