/*
 * Abstract binding for a form with email and password inputs and an action button; the constructor
 * stores the three views a subclass passes in as public final fields, so callers reach them
 * without looking views up.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

public abstract class EmailPasswordBinding extends ViewDataBinding {

    public final Button actionButton;
    public final EditText emailEdit;
    public final EditText passwordEdit;

    public EmailPasswordBinding(Object bindingComponent, View root, int localFieldCount
            , Button actionButton
            , EditText emailEdit
            , EditText passwordEdit
    ) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
        this.emailEdit = emailEdit;
        this.passwordEdit = passwordEdit;
    }

}
