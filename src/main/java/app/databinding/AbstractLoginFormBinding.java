/*
 * Keeps the submit button, the email and password inputs, the error text and the forgot-password
 * text of a login form, after handing the binding component, root and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torritra.customview.ProgressButton;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Bindable login form layout.
 */
public abstract class AbstractLoginFormBinding extends ViewDataBinding {

    public final ProgressButton submitButton;    public final CustomThemeEditText emailInput;    public final CustomThemeEditText passwordInput;    public final TextView errorText;    public final TextView forgotText;
    /**
     * Mapping is by position: btnLogin goes to submitButton, edtEmail to emailInput, edtPass to
     * passwordInput, txtTermsError to errorText and txtForgotPass to forgotText. The two inputs
     * share a type, so swapping them still compiles.
     */
    public AbstractLoginFormBinding(Object bindingComponent, View view, int localFieldCount ,ProgressButton btnLogin, CustomThemeEditText edtEmail, CustomThemeEditText edtPass, LinearLayout llEmail, LinearLayout llPassword, LinearLayout llError, TextView txtTermsError, CustomThemeTextView txtPasswordLabel, TextView txtForgotPass, CustomThemeTextView txtEmailLabel) {
        super(bindingComponent, view, localFieldCount);
         this.submitButton = btnLogin;
         this.emailInput = edtEmail;
         this.passwordInput = edtPass;
         this.errorText = txtTermsError;
         this.forgotText = txtForgotPass;
    }
}
