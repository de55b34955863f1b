/*
 * Stand-in for Glide's CenterCrop transformation (com.bumptech.glide.load.resource.bitmap.CenterCrop)
 * under the shrunk name the app's build gave it; the feed's link card crops its cover image with it.
 */
package m2;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public final class h_2 extends CenterCrop {
}
