/*
 * Click handler for a file's popup menu that dispatches on a fixed action code. It dismisses the
 * popup and then does one of three things: it asks for delete confirmation through a bottom sheet,
 * it opens the file's CDN address in a viewer, or it asks the owning fragment to toggle the file's
 * hidden state. The owner fragment supplies the strings, the activity and performFileAction, and
 * the files model supplies the name, format and hidden flag.
 */
package app.bookmarks;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.dialog.YesNoBottomSheet;
import app.util2.AppUtils;
import com.torritra.dartmouthfest.R;
import com.torritra.di.Store;
import com.torritra.enumeration.FileFormatEnum;
import com.torritra.models.dorteRex.ProductFilesModel;
import eventconfig.EventConfig;

/** Handles the file popup actions: 0 deletes, 1 opens, any other value hides or unhides the file. */
public final class FileActionClickListener implements View.OnClickListener {
   /**
    * Fixed at construction; 0 and 1 pick their own cases and every other value falls to the
    * hide/unhide branch.
    */
   public final int action;
   public final PopupWindow popupWindow;
   public final ProductFilesModel filesModel;
   public final FileAndDocumentsFragment owner;

   /**
    * Full constructor; pass the action code explicitly to get the open or hide/unhide behaviour.
    */
   public FileActionClickListener(PopupWindow popupWindow, ProductFilesModel filesModel, FileAndDocumentsFragment owner, int action) {
      this.action = action;
      this.popupWindow = popupWindow;
      this.filesModel = filesModel;
      this.owner = owner;
   }

   /**
    * Shortcut constructor that always produces a delete listener, since it sets action to 0.
    */
   public FileActionClickListener(PopupWindow popupWindow, FileAndDocumentsFragment owner, ProductFilesModel filesModel) {
      this.action = 0;
      this.popupWindow = popupWindow;
      this.owner = owner;
      this.filesModel = filesModel;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0: {
            // The confirmation sheet is shown only while the popup is still open, so a click that
            // arrives after dismissal does nothing.
            if (this.popupWindow.isShowing()) {
               this.popupWindow.dismiss();
               FragmentActivity activity = this.owner.requireActivity();
               String title = this.owner.getString(R.string.DELETE);
               String message = this.owner.getString(R.string.ARE_YOU_SURE_YOU_WANT_TO_DELETE);
               String positiveText = this.owner.getString(R.string.DELETE);
               String negativeText = this.owner.getString(R.string.CANCEL);
               // RemoveFileCallback carries the owner and the model, and it is set as the sheet's
               // listener after the sheet is shown.
               RemoveFileCallback callback = new RemoveFileCallback(this.owner, this.filesModel);
               YesNoBottomSheet dialog = new YesNoBottomSheet(title, message, positiveText, negativeText);
               FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
               dialog.show(supportFragmentManager, YesNoBottomSheet.Companion.getTAG());
               dialog.setListener(callback);
            }
            return;
         }
         case 1: {
            if (this.popupWindow.isShowing()) {
               this.popupWindow.dismiss();
            }
            // Unlike the other cases, opening goes ahead even when the popup was already closed.
            // Non-PDF files use this plain URL with the raw filename.
            String fileUrl = Store.cdnBaseUrl + "brochure/" + EventConfig.eventKey + "/" + this.filesModel.getFilename();
            // PDFs are opened through the embedded Google Drive viewer.
            String url = Intrinsics.areEqual(this.filesModel.getFormat(), FileFormatEnum.PDF.toString())
                  ? "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(Store.cdnBaseUrl + "brochure/"
                  + EventConfig.eventKey + "/" + Uri.encode(this.filesModel.getFilename()), ":/") : fileUrl;
            AppUtils appUtils = AppUtils.INSTANCE;
            FragmentActivity activity = this.owner.requireActivity();
            AppUtils.openFile(activity, url);
            return;
         }
         default: {
            if (this.popupWindow.isShowing()) {
               this.popupWindow.dismiss();
               // Any value other than exactly YES, including null, counts as visible and requests
               // HIDE.
               if (Intrinsics.areEqual(this.filesModel.isHidden(), "YES")) {
                  this.owner.performFileAction(this.filesModel, "UNHIDDEN");
               } else {
                  this.owner.performFileAction(this.filesModel, "HIDE");
               }
            }
            return;
         }
      }
   }
}
