/*
 * Keeps the title, subtitle, info layout, badge layout, date, tag, price and venue views of an
 * event card for direct access. The constructor hands setup to ViewDataBinding and stores these
 * views in public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Bindable card content.
 */
public abstract class AbstractEventCardBinding extends ViewDataBinding {

    public final TextView titleText;    public final TextView subtitleText;    public final LinearLayout infoLayout;    public final CustomThemeRelativeLayout badgeLayout;    public final CustomThemeTextView dateText;    public final AppCompatTextView tagText;    public final CustomThemeTextView priceText;    public final CustomThemeTextView venueText;
    /**
     * This is assigned in the static block rather than at its declaration, so it is not a constant
     * expression, and readers in other classes get the runtime value 0.
     */
    public static final int sourceVersion;

    static {
        sourceVersion = 0;
    }

    /**
     * Fields map by argument: eventTitleTv goes to titleText, eventDescriptionTv to subtitleText,
     * llSimpleViewDetails to infoLayout, relEventContentSquare to badgeLayout and eventLabel to
     * tagText.
     */
    public AbstractEventCardBinding(Object bindingComponent, View view, int localFieldCount ,TextView eventTitleTv, TextView eventDescriptionTv, LinearLayout linFamilyMember, LinearLayout llSimpleViewDetails, LinearLayout linMis, CustomThemeRelativeLayout relEventContentSquare, CustomThemeTextView eventDateTv, AppCompatTextView eventLabel, CustomThemeTextView eventPriceTv, CustomThemeTextView eventPlaceTv) {
        super(bindingComponent, view, localFieldCount);
         this.titleText = eventTitleTv;
         this.subtitleText = eventDescriptionTv;
         this.infoLayout = llSimpleViewDetails;
         this.badgeLayout = relEventContentSquare;
         this.dateText = eventDateTv;
         this.tagText = eventLabel;
         this.priceText = eventPriceTv;
         this.venueText = eventPlaceTv;
    }
}
