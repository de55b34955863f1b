/*
 * Holds the four views of the phone_code_text_view layout and offers a static inflate for it.
 * inflate goes through ViewDataBinding.inflateInternal, which returns a concrete subclass. This
 * class only stores the references its constructor receives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeDividerLine;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class PhoneCodeTextViewBinding extends ViewDataBinding {

    @NonNull
    public final CustomThemeDividerLine divider;
    @NonNull
    public final CustomThemeImageView imgPhoneCode;
    @NonNull
    public final RelativeLayout relPhoneCode;
    @NonNull
    public final CustomThemeTextView txtPhoneCode;

    public PhoneCodeTextViewBinding(final Object component, final View root, final int localFieldCount
            , final CustomThemeDividerLine divider
            , final CustomThemeImageView imgPhoneCode
            , final RelativeLayout relPhoneCode
            , final CustomThemeTextView txtPhoneCode
    ) {
        super(component, root, localFieldCount);
        this.divider = divider;
        this.imgPhoneCode = imgPhoneCode;
        this.relPhoneCode = relPhoneCode;
        this.txtPhoneCode = txtPhoneCode;
    }

    @NonNull
    public static PhoneCodeTextViewBinding inflate(@NonNull final LayoutInflater inflater) {
        androidx.databinding.DataBindingComponent mapper = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // Inflates with no parent and attachToParent set to false, so the returned root has no
        // parent layout params until the caller adds it to a parent. The null last argument means
        // no binding component is supplied.
        return (PhoneCodeTextViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.phone_code_text_view
                , null
                , false
                , null);
    }
}
