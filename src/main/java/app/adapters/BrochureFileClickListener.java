/*
 * Handles clicks on a file row in FilesAdapter, and the int type chosen at construction picks what
 * a click does. Types 0 and 2 and the default branch build a CDN address for the row's file and
 * open it in WebViewActivity. PDF files are sent to a hosted viewer address instead. Type 1 opens
 * the adapter's options popup for the row, and type 3 passes the row's product file to the
 * adapter's onOptionClick callback. Types 0, 3 and default read adapter.arrayListProductFiles,
 * types 1 and 2 read adapter.fileItems, and every branch uses the holder's binding adapter
 * position as it is at click time.
 */
package app.adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torritra.dartmouthfest.R;
import com.torritra.di.Store;
import com.torritra.enumeration.FileFormatEnum;
import com.torritra.models.session.MultipleFileItemDetail;
import com.torritra.models.dorteRex.ProductFilesModel;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.ui.activity.WebViewActivity;

import java.util.List;

import app.databinding.ImageTextBinding;
import eventconfig.EventConfig;
import kotlin.jvm.internal.Intrinsics;

public final class BrochureFileClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1, 2 and 3 each have their own branch, and every other value
     * takes the default branch.
     */
    public final int type;
    /**
     * Source of the activity, both file lists, the options popup and the onOptionClick callback
     * used by the branches.
     */
    public final FilesAdapter adapter;
    /**
     * Only the holder's position is used, and it is read again on each click, so a row that has
     * moved since binding still maps to its current list entry.
     */
    public final FilesAdapter.FilesViewHolder holder;

    public BrochureFileClickListener(FilesAdapter filesAdapter, FilesAdapter.FilesViewHolder viewHolder, int n) {
        this.type = n;
        this.adapter = filesAdapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int n = this.type;
        // Set only in type 1, where it carries the current item's isInBriefcase value into
        // showOptionsPopup.
        String briefcaseValue = null;
        switch (n) {
            case 0: {
                FilesAdapter adapter = this.adapter;
                FilesAdapter.FilesViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // A position outside arrayListProductFiles returns here, before the list is read.
                if (holder.getBindingAdapterPosition() < 0 || holder.getBindingAdapterPosition() >= adapter.arrayListProductFiles.size()) {
                    return;
                }
                // The direct address is cdnBaseUrl + "brochure/" + eventKey + "/" + filename; for
                // example eventKey "fest" and filename "map.pdf" give cdnBaseUrl followed by
                // "brochure/fest/map.pdf".
                String string = Store.cdnBaseUrl + "brochure/" + EventConfig.eventKey + "/"
                        + adapter.arrayListProductFiles.get(holder.getBindingAdapterPosition()).getFilename();
                // PDF files are shown through the Google Docs viewer
                if (adapter.arrayListProductFiles.size() > holder.getBindingAdapterPosition()
                        && Intrinsics.areEqual(adapter.arrayListProductFiles.get(holder.getBindingAdapterPosition()).getFormat(), FileFormatEnum.PDF.toString())) {
                    // Same CDN path as above, placed after the viewer prefix and encoded as a
                    // single query value (':' and '/' may stay in a query).
                    string = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(Store.cdnBaseUrl + "brochure/"
                            + EventConfig.eventKey + "/" + adapter.arrayListProductFiles.get(holder.getBindingAdapterPosition()).getFilename(), ":/");
                }
                String filePath = Intrinsics.stringPlus("File Path => ", string);
                System.out.println(filePath);
                // Three extras are passed to WebViewActivity: TITLE is the PREVIEW string, URL is
                // the address built above, and camefrom is the simple name "FilesAdapter". The
                // activity is started from adapter.activity.
                Intent intent = new Intent(adapter.activity, WebViewActivity.class);
                intent.putExtra("TITLE", adapter.activity.getString(R.string.PREVIEW));
                intent.putExtra("URL", string);
                intent.putExtra("camefrom", FilesAdapter.class.getSimpleName());
                adapter.activity.startActivity(intent);
                return;
            }
            // Opens the options popup anchored on the row's photoImage view. The popup gets the
            // row position and a briefcase value: the item's own value when it is present and
            // non-empty, otherwise "NO".
            case 1: {
                FilesAdapter adapter = this.adapter;
                FilesAdapter.FilesViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                List<MultipleFileItemDetail> fileItems = adapter.fileItems;
                Intrinsics.checkNotNull(fileItems);
                // A row without a position (-1) opens no popup, whose rows would read the list
                // at -1; the size guard protects the get calls below.
                if (holder.getBindingAdapterPosition() < 0) {
                    return;
                }
                if (fileItems.size() > holder.getBindingAdapterPosition()) {
                    List<MultipleFileItemDetail> items = adapter.fileItems;
                    Intrinsics.checkNotNull(items);
                    MultipleFileItemDetail detail = items.get(holder.getBindingAdapterPosition());
                    // The first item read only tests for presence. A null item or a null
                    // isInBriefcase skips the rest and falls through to the "NO" call below.
                    if ((detail == null ? null : detail.isInBriefcase()) != null) {
                        List<MultipleFileItemDetail> currentItems = adapter.fileItems;
                        Intrinsics.checkNotNull(currentItems);
                        MultipleFileItemDetail currentDetail = currentItems.get(holder.getBindingAdapterPosition());
                        String inBriefcase;
                        if (currentDetail == null) {
                            inBriefcase = null;
                        } else {
                            inBriefcase = currentDetail.isInBriefcase();
                        }
                        Intrinsics.checkNotNull(inBriefcase);
                        // Any non-empty value is passed to the popup unchanged. An empty string
                        // falls through to the "NO" call in the same way as a missing value.
                        if (inBriefcase.length() > 0) {
                            ImageTextBinding binding = holder.layoutFilesBroucherItemBinding;
                            Intrinsics.checkNotNull(binding);
                            CustomThemeImageView imgMore = binding.photoImage;
                            Intrinsics.checkNotNullExpressionValue(imgMore, "holder.layoutFilesBroucherItemBinding!!.imgMore");
                            int position = holder.getBindingAdapterPosition();
                            List<MultipleFileItemDetail> latestItems = adapter.fileItems;
                            Intrinsics.checkNotNull(latestItems);
                            MultipleFileItemDetail latestDetail = latestItems.get(holder.getBindingAdapterPosition());
                            if (latestDetail != null) {
                                briefcaseValue = latestDetail.isInBriefcase();
                            }
                            Intrinsics.checkNotNull(briefcaseValue);
                            adapter.showOptionsPopup(imgMore, position, briefcaseValue);
                            return;
                        }
                    }
                }
                // This fallback is also reached when the position is at or past the end of
                // fileItems. The position itself is non-negative here because of the earlier
                // return.
                ImageTextBinding binding = holder.layoutFilesBroucherItemBinding;
                Intrinsics.checkNotNull(binding);
                CustomThemeImageView imgMore = binding.photoImage;
                Intrinsics.checkNotNullExpressionValue(imgMore, "holder.layoutFilesBroucherItemBinding!!.imgMore");
                adapter.showOptionsPopup(imgMore, holder.getBindingAdapterPosition(), "NO");
                return;
            }
            // Does the same as type 0, but reads from fileItems, whose entries may be null.
            case 2: {
                FilesAdapter adapter = this.adapter;
                FilesAdapter.FilesViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                // The prefix is built before the position check and is simply dropped when that
                // check returns.
                StringBuilder builder = new StringBuilder().append(Store.cdnBaseUrl).append("brochure/")
                        .append(EventConfig.eventKey).append('/');
                List<MultipleFileItemDetail> fileItems = adapter.fileItems;
                Intrinsics.checkNotNull(fileItems);
                // An out-of-range position returns here, before the list is indexed.
                if (holder.getBindingAdapterPosition() < 0 || holder.getBindingAdapterPosition() >= fileItems.size()) {
                    return;
                }
                MultipleFileItemDetail detail = fileItems.get(holder.getBindingAdapterPosition());
                String string = builder.append(detail == null ? null : detail.getFilename()).toString();
                List<MultipleFileItemDetail> items = adapter.fileItems;
                Intrinsics.checkNotNull(items);
                if (items.size() > holder.getBindingAdapterPosition()) {
                    List<MultipleFileItemDetail> currentItems = adapter.fileItems;
                    Intrinsics.checkNotNull(currentItems);
                    MultipleFileItemDetail currentDetail = currentItems.get(holder.getBindingAdapterPosition());
                    // Intrinsics.areEqual accepts null, so a null entry or a null format counts as
                    // not PDF and keeps the direct address.
                    if (Intrinsics.areEqual(currentDetail == null ? null : currentDetail.getFormat(), FileFormatEnum.PDF.toString())) {
                        StringBuilder viewerBuilder = new StringBuilder()
                                .append(Store.cdnBaseUrl).append("brochure/").append(EventConfig.eventKey).append('/');
                        List<MultipleFileItemDetail> latestItems = adapter.fileItems;
                        Intrinsics.checkNotNull(latestItems);
                        MultipleFileItemDetail latestDetail = latestItems.get(holder.getBindingAdapterPosition());
                        // In Uri.encode, ':' and '/' are left as they are, while characters such
                        // as '&', '?' and spaces are percent-encoded. This keeps the inner address
                        // as one url value and stops it from adding parameters to the viewer
                        // query.
                        string = "https://drive.google.com/viewerng/viewer?embedded=true&url="
                                + Uri.encode(viewerBuilder.append(latestDetail != null ? latestDetail.getFilename() : null).toString(), ":/");
                    }
                }
                String filePath = Intrinsics.stringPlus("File Path => ", string);
                System.out.println(filePath);
                Intent intent = new Intent(adapter.activity, WebViewActivity.class);
                intent.putExtra("TITLE", adapter.activity.getString(R.string.PREVIEW));
                intent.putExtra("URL", string);
                intent.putExtra("camefrom", FilesAdapter.class.getSimpleName());
                adapter.activity.startActivity(intent);
                return;
            }
            // Both bounds are checked in one condition, so a click with no position or a stale
            // position does nothing. The callback gets the ProductFilesModel and the row's
            // photoImage, or null when the binding is absent.
            case 3: {
                FilesAdapter adapter = this.adapter;
                FilesAdapter.FilesViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                if (holder.getBindingAdapterPosition() >= 0 && adapter.arrayListProductFiles.size() > holder.getBindingAdapterPosition()) {
                    kotlin.jvm.functions.Function2 onOptionClick = adapter.onOptionClick;
                    Object item = adapter.arrayListProductFiles.get(holder.getBindingAdapterPosition());
                    Intrinsics.checkNotNullExpressionValue(item, "arrayListProductFiles[holder.bindingAdapterPosition]");
                    ImageTextBinding binding = holder.layoutFilesBroucherItemBinding;
                    onOptionClick.invoke(item, binding != null ? binding.photoImage : null);
                }
                return;
            }
            // Reached by every type outside 0 to 3. It works like type 0, except that the filename
            // for the direct address is read in a way that tolerates a null model.
            default: {
                FilesAdapter adapter = this.adapter;
                FilesAdapter.FilesViewHolder holder = this.holder;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                StringBuilder builder = new StringBuilder().append(Store.cdnBaseUrl).append("brochure/")
                        .append(EventConfig.eventKey).append('/');
                if (holder.getBindingAdapterPosition() < 0 || holder.getBindingAdapterPosition() >= adapter.arrayListProductFiles.size()) {
                    return;
                }
                ProductFilesModel model = adapter.arrayListProductFiles.get(holder.getBindingAdapterPosition());
                String string = builder.append(model != null ? model.getFilename() : null).toString();
                if (adapter.arrayListProductFiles.size() > holder.getBindingAdapterPosition()
                        && Intrinsics.areEqual(adapter.arrayListProductFiles.get(holder.getBindingAdapterPosition()).getFormat(), FileFormatEnum.PDF.toString())) {
                    string = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(Store.cdnBaseUrl + "brochure/"
                            + EventConfig.eventKey + "/" + adapter.arrayListProductFiles.get(holder.getBindingAdapterPosition()).getFilename(), ":/");
                }
                String filePath = Intrinsics.stringPlus("File Path => ", string);
                System.out.println(filePath);
                Intent intent = new Intent(adapter.activity, WebViewActivity.class);
                intent.putExtra("TITLE", adapter.activity.getString(R.string.PREVIEW));
                intent.putExtra("URL", string);
                intent.putExtra("camefrom", FilesAdapter.class.getSimpleName());
                adapter.activity.startActivity(intent);
                return;
            }
        }
    }
}
