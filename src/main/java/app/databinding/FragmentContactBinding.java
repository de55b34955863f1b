/*
 * Gives typed access to the views of a message compose area: an edit text, two attachment images,
 * send and close icons, containers, a send label and an included footer binding. The abstract
 * class only stores what a concrete subclass passes in. Several fields take their value from a
 * parameter with a different name, so the field name alone does not tell you which layout view it
 * holds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public abstract class FragmentContactBinding extends ViewDataBinding {

    public final CustomThemeEditText edtMessage;
    public final ImageView imgAttachOne;
    public final ImageView imgAttachTwo;
    public final CustomThemeImageView imgSendIcon;
    public final CustomThemeImageView imgCloseIcon;
    public final LinearLayout llAttachments;
    public final LinearLayout llReplyContainer;
    /**
     * Holds a child binding rather than a view; a concrete subclass still has to register and
     * rebind it.
     */
    public final LinearLayoutBindingBase includeListFooter;
    public final LinearLayout llFooter;
    public final CustomThemeTextView txtSendLabel;

    /**
     * Arguments are bound by position. The three LinearLayout parameters share a type, so swapping
     * any two would compile but store the wrong container.
     */
    public FragmentContactBinding(Object bindingComponent, View root, int localFieldCount,
                                     CustomThemeEditText edtMessage,
                                     ImageView imgAttachOne,
                                     ImageView imgAttachTwo,
                                     CustomThemeImageView imgSendIcon,
                                     CustomThemeImageView imgCloseIcon,
                                     LinearLayout llAttachments,
                                     CustomThemeLinearLayout llCurrentAttachmentContainer,
                                     LinearLayout llMainContainer,
                                     LinearLayoutBindingBase listFooter,
                                     LinearLayout llSendContainer,
                                     CustomThemeTextView txtSendLabel) {
        // The base class takes the component, root and field count before any field is set.
        super(bindingComponent, root, localFieldCount);
        this.edtMessage = edtMessage;
        this.imgAttachOne = imgAttachOne;
        this.imgAttachTwo = imgAttachTwo;
        this.imgSendIcon = imgSendIcon;
        this.imgCloseIcon = imgCloseIcon;
        this.llAttachments = llAttachments;
        // This field receives the llMainContainer argument.
        this.llReplyContainer = llMainContainer;
        // This field receives the listFooter argument.
        this.includeListFooter = listFooter;
        // This field receives the llSendContainer argument.
        this.llFooter = llSendContainer;
        this.txtSendLabel = txtSendLabel;
    }
}
