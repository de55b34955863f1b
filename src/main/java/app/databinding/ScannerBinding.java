/*
 * Abstract base binding for a barcode scanning screen, exposing the themed content layout, an icon
 * and the DecoratedBarcodeView that shows the camera scan.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ScannerBinding extends ViewDataBinding
{

    public final CustomThemeLinearLayout content;

    public final CustomThemeImageView icon;

    public final DecoratedBarcodeView scanner;

    /**
     * Subclasses pass in the views they found; var goes to ViewDataBinding as the observable field
     * count.
     */
    public ScannerBinding(Object bindingComponent, View contentView, int var, CustomThemeAppBarLayout appBar, CustomThemeLinearLayout content, CustomThemeImageView icon, LinearLayout layoutLightMode, CustomThemeTextView scannerScanner, DecoratedBarcodeView scanner) {
        super(bindingComponent, contentView, var);
        this.content = content;
        this.icon = icon;
        this.scanner = scanner;
    }
}
