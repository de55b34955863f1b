package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for the email and password fields, stored in the order they are given.
 */
public abstract class EmailPasswordBinding extends ViewDataBinding {

    public final EditText emailEdit;
    public final EditText passwordEdit;

    public EmailPasswordBinding(Object bindingComponent, View root, int localFieldCount
            , EditText emailEdit
            , EditText passwordEdit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
    }

}
