/*
 * Stand-in for ExoPlayer's ProgressiveMediaSource (served as ExoPlayer 2.14.2) under the name the
 * app's build gave it. The real class is final, so this source wraps one and hands everything on
 * to it. b_2 is its Factory, whose a(uri) is createMediaSource(uri).
 */
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public final class l_2 extends CompositeMediaSource<Void> {

    private final ProgressiveMediaSource source;

    l_2(ProgressiveMediaSource source) {
        this.source = source;
    }

    /** ProgressiveMediaSource.Factory. */
    public static final class b_2 {
        private final ProgressiveMediaSource.Factory factory;

        public b_2(DataSource.Factory dataSourceFactory) {
            this.factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        }

        /** createMediaSource(uri). */
        public l_2 a(Uri uri) {
            return new l_2(factory.createMediaSource(MediaItem.fromUri(uri)));
        }
    }

    @Override
    public MediaItem getMediaItem() {
        return source.getMediaItem();
    }

    @Override
    protected void prepareSourceInternal(TransferListener mediaTransferListener) {
        super.prepareSourceInternal(mediaTransferListener);
        prepareChildSource(null, source);
    }

    @Override
    protected void onChildSourceInfoRefreshed(Void id, MediaSource mediaSource, Timeline timeline) {
        refreshSourceInfo(timeline);
    }

    @Override
    public MediaPeriod createPeriod(MediaPeriodId id, Allocator allocator, long startPositionUs) {
        return source.createPeriod(id, allocator, startPositionUs);
    }

    @Override
    public void releasePeriod(MediaPeriod mediaPeriod) {
        source.releasePeriod(mediaPeriod);
    }
}
