/*
 * Abstract ViewDataBinding base whose constructor receives the views of a CardView-rooted layout,
 * from a frame and two images down to two text views, and hands the binding component, root view
 * and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardListBinding extends ViewDataBinding  {

    public CardListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CardView cardRoot
            , FrameLayout rootFrame
            , ImageView imageLeft
            , ImageView imageRight
            , LinearLayout containerLayout
            , LinearLayout innerLayout
            , TextView titleText
            , TextView subtitleText
    ) {
        // ViewDataBinding uses _localFieldCount to size its observer slots for observable fields.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
