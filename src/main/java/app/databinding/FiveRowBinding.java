/*
 * Exposes five RelativeLayout rows of one layout as public final fields, each set once by the
 * constructor from views the binding runtime has already located.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FiveRowBinding extends ViewDataBinding {
    public final RelativeLayout rowOne;
    public final RelativeLayout rowTwo;
    public final RelativeLayout rowThree;
    public final RelativeLayout rowFour;
    public final RelativeLayout rowFive;

    /**
     * Arguments map to fields purely by position, and all five share one type, so swapped
     * arguments still compile and quietly store rows in the wrong fields.
     */
    public FiveRowBinding(Object bindingComponent,
                          View root,
                          int localFieldCount,
                          RelativeLayout rowOne,
                          RelativeLayout rowTwo,
                          RelativeLayout rowThree,
                          RelativeLayout rowFour,
                          RelativeLayout rowFive) {
        super(bindingComponent, root, localFieldCount);
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.rowFour = rowFour;
        this.rowFive = rowFive;
    }
}
