/*
 * Exposes a detail screen's views to code. These include three nested bindings for included
 * sub-layouts, themed containers and images, a GIPHY media view, a rounded view, a shimmer
 * recycler view and a title text. A subclass locates the views and passes them to one long
 * constructor. Its argument order must match the parameters exactly, because several parameters
 * share a type.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.giphy.sdk.ui.views.GPHMediaView;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeCardView;
import com.torritra.theme.views.CustomThemeFrameLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.theme.views.RoundedView;

public abstract class EventDetailBinding2 extends ViewDataBinding {
   /**
    * Included sub-layouts arrive as their own bindings. Their inner views are therefore reached
    * through header, emptyState and loaderInclude rather than as fields of this class.
    */
   @NonNull
   public final DualButtonLayoutBinding header;
   @NonNull
   public final FragmentContactBinding emptyState;
   @NonNull
   public final CustomThemeLinearLayout contentLayout;
   @NonNull
   public final ImageLinearBinding loaderInclude;
   @NonNull
   public final FrameLayout frameLayout;
   @NonNull
   public final CustomThemeFrameLayout fragmentFrame;
   @NonNull
   public final CustomThemeCardView cardView;
   @NonNull
   public final GPHMediaView mediaView;
   @NonNull
   public final CustomThemeImageView imageView;
   @NonNull
   public final CustomThemeImageView thumbnailView;
   @NonNull
   public final RelativeLayout rootLayout;
   @NonNull
   public final RoundedView roundedView;
   @NonNull
   public final ShimmerRecyclerView recyclerView;
   @NonNull
   public final CustomThemeTextView titleText;

   /**
    * Four parameters share the type CustomThemeImageView: backImage, imageView, secondImageView
    * and thumbnailView. Swapping any two of them would still compile, so callers must follow this
    * exact order or the fields will point at the wrong views.
    */
   public EventDetailBinding2(Object bindingComponent, View root, int localFieldCount, CustomThemeAppBarLayout appBarLayout, DualButtonLayoutBinding header, CustomThemeImageView backImage, FragmentContactBinding emptyState, CustomThemeLinearLayout contentLayout, ImageLinearBinding loaderInclude, FrameLayout frameLayout, CustomThemeFrameLayout fragmentFrame, CustomThemeCardView cardView, GPHMediaView mediaView, CustomThemeImageView imageView, CustomThemeImageView secondImageView, CustomThemeImageView thumbnailView, RelativeLayout rootLayout, RoundedView roundedView, ShimmerRecyclerView recyclerView, CustomThemeTextView titleText, TextView countText) {
      super(bindingComponent, root, localFieldCount);
      this.header = header;
      this.emptyState = emptyState;
      this.contentLayout = contentLayout;
      this.loaderInclude = loaderInclude;
      this.frameLayout = frameLayout;
      this.fragmentFrame = fragmentFrame;
      this.cardView = cardView;
      this.mediaView = mediaView;
      this.imageView = imageView;
      this.thumbnailView = thumbnailView;
      this.rootLayout = rootLayout;
      this.roundedView = roundedView;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
   }
}
