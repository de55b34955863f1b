/*
 * Warms Glide's cache by preloading one image per character from 'A' to '[', each URL built by
 * AppUtils from Store.cdnBaseUrl.
 */
package app.di

import android.content.Context
import app.util2.AppUtils
import com.bumptech.glide.Glide
import com.torritra.di.Store

// Pre-cache all alphabet icons; 'Z' is loaded as the "#" placeholder
fun preCacheAllPlaceHolderAlphabets(context: Context) {
    for (alphabet in 'A'..'[') {
        // 'Z' requests "#.png" in place of its own letter; every other character requests its own
        // name plus ".png".
        var alphabetUrl: String = if (alphabet != 'Z') {
            AppUtils.buildProfileImageUrl(
                Store.cdnBaseUrl,
                "${alphabet}${".png".trim()}",
                true
            )
        } else {
            AppUtils.buildProfileImageUrl(Store.cdnBaseUrl, "#.png",true)
        }

        Glide.with(context).load(alphabetUrl).preload()
    }
}
