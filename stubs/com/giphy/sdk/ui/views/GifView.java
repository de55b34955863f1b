/*
 * Stand-in for the Giphy SDK's GifView (com.giphy.sdk.ui.views.GifView), the base of GPHMediaView,
 * an outside SDK with no served package. It holds the media that it was given and shows nothing of
 * it: there is no GIPHY service to load a GIF from here. Written in Java so that the app's Kotlin
 * code reaches the media both as media and as getMedia(), as it does.
 */
package com.giphy.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.giphy.sdk.core.models.Media;

public class GifView extends AppCompatImageView {

    private Media media;

    public GifView(Context context) {
        super(context);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The media shown, or null. */
    public Media getMedia() {
        return media;
    }

    /** Shows media, or nothing for null. */
    public void setMedia(Media media) {
        this.media = media;
        setContentDescription(media != null ? media.getId() : null);
    }
}
