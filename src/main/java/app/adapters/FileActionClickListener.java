/*
 * Handles clicks for a file row, with the behaviour picked by the action code fixed at
 * construction. Codes 0 and 2 record a download event with the analytics tracker and then open the
 * file from the CDN brochure folder in a custom tab. Code 1 marks the file as out of the briefcase
 * and reports REMOVE, and any other code marks it as in and reports ADD. Each path reads the file
 * at the stored position from one of two adapter lists: fileItems when screenFrom equals
 * "SessionDetailActivity", arrayListProductFiles otherwise. Each path ends by dismissing the popup
 * unless a step throws first.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.di.Store;
import com.torritra.enumeration.FileFormatEnum;
import com.torritra.models.session.MultipleFileItemDetail;
import eventconfig.EventConfig;
import app.analytics.AnalyticsTracker;
import app.util2.AppUtils;
import app.dorterex.DorteRexProfileFragment;

import java.util.List;

import org.json.JSONObject;

public final class FileActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 2 open the file, 1 removes it from the briefcase, and
     * any other value adds it.
     */
    public final int action;
    public final FilesAdapter adapter;
    /**
     * Index into whichever list the adapter's screenFrom selects; List.get throws if it is out of
     * range.
     */
    public final int position;
    /**
     * Dismissed at the end of every branch once its work completes.
     */
    public final PopupWindow popupWindow;

    /**
     * Stores the adapter, row position and popup without checking them, so null checks happen only
     * when onClick runs.
     */
    public FileActionClickListener(FilesAdapter adapter, int position, PopupWindow popupWindow, int action) {
        this.action = action;
        this.adapter = adapter;
        this.position = position;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;
        switch (action) {
            case 0: {
                FilesAdapter adapter = this.adapter;
                int position = this.position;
                PopupWindow popupWindow = this.popupWindow;
                // Throws if the adapter or popup window is null, so nothing is tracked or opened
                // in that case.
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // The bundle tags the event with the PDFDOWNLOAD action and EXHIBITOR type values,
                // the adapter's exhibitorId as TYPE_ID, and the file name as DOWNLOAD_FILE.
                Bundle bundle = new Bundle();
                bundle.putString("ACTION", AnalyticsEnum.TorritraAnalyticsActionEnum.PDFDOWNLOAD.toString());
                bundle.putString("TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.EXHIBITOR.toString());
                bundle.putString("TYPE_ID", adapter.exhibitorId);
                // On the session screen the list or the item may be null, and then DOWNLOAD_FILE
                // is recorded as null rather than throwing.
                if (Intrinsics.areEqual((Object) adapter.screenFrom, (Object) "SessionDetailActivity")) {
                    List items = adapter.fileItems;
                    String string = null;
                    if (items != null) {
                        MultipleFileItemDetail item = (MultipleFileItemDetail) items.get(position);
                        if (item != null) {
                            string = item.getFilename();
                        }
                    }
                    bundle.putString("DOWNLOAD_FILE", string);
                } else {
                    // Elements of arrayListProductFiles are dereferenced directly, so this path
                    // expects the entry at position to be non-null.
                    bundle.putString("DOWNLOAD_FILE", adapter.arrayListProductFiles.get(position).getFilename());
                }

                JSONObject jsonObject = new JSONObject();
                // The screen name sent is always DorteRexProfileFragment's simple name, even
                // when screenFrom is the session detail screen.
                new AnalyticsTracker(9).track(adapter.activity, AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(), "", DorteRexProfileFragment.class.getSimpleName(), bundle, jsonObject);

                // Opening the file needs a non-null fileItems list, unlike the tracking step
                // above: checkNotNull throws if it is null, after the analytics event has already
                // been sent.
                if (Intrinsics.areEqual((Object) adapter.screenFrom, (Object) "SessionDetailActivity")) {
                    List items = adapter.fileItems;
                    Intrinsics.checkNotNull(items);
                    MultipleFileItemDetail item = (MultipleFileItemDetail) items.get(position);
                    // A null item or null filename skips opening, and so does an empty name below,
                    // but the popup is still dismissed.
                    if ((item == null ? null : item.getFilename()) != null) {
                        List items2 = adapter.fileItems;
                        Intrinsics.checkNotNull(items2);
                        MultipleFileItemDetail item2 = (MultipleFileItemDetail) items2.get(position);
                        String fileName = item2 == null ? null : item2.getFilename();
                        Intrinsics.checkNotNull(fileName);
                        if (fileName.length() > 0) {
                            // fileItems is re-read and re-checked before each access; every access
                            // fetches the same element at position.
                            List items3 = adapter.fileItems;
                            Intrinsics.checkNotNull(items3);
                            MultipleFileItemDetail item3 = (MultipleFileItemDetail) items3.get(position);
                            // The direct path joins the CDN base, the brochure folder, the event
                            // key and the filename; with event key "ev1" and filename "a.pdf" it
                            // ends in "brochure/ev1/a.pdf".
                            String filePath = Store.cdnBaseUrl + "brochure/" + EventConfig.eventKey + '/' + (item3 == null ? null : item3.getFilename());
                            List items4 = adapter.fileItems;
                            Intrinsics.checkNotNull(items4);
                            MultipleFileItemDetail item4 = (MultipleFileItemDetail) items4.get(position);
                            // PDFs are routed through Google's embedded viewer, with the CDN path
                            // encoded as the url= value; any other format opens directly.
                            if (Intrinsics.areEqual(item4 == null ? null : item4.getFormat(), FileFormatEnum.PDF.toString())) {
                                List items5 = adapter.fileItems;
                                Intrinsics.checkNotNull(items5);
                                MultipleFileItemDetail item5 = (MultipleFileItemDetail) items5.get(position);
                                // Uri.encode leaves ':' and '/' unescaped because they are passed
                                // as allowed characters, while '?', '&' and spaces are
                                // percent-encoded, so the CDN path stays a single url= value; a
                                // filename "a b.pdf" becomes "a%20b.pdf".
                                filePath = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(Store.cdnBaseUrl + "brochure/" + EventConfig.eventKey + '/' + (item5 == null ? null : item5.getFilename()), ":/");
                            }
                            // Writes the final URL to standard output before opening it.
                            System.out.println((Object) Intrinsics.stringPlus("File Path => ", filePath));
                            // Opens in the adapter's activity: the viewer URL for a PDF, the raw
                            // CDN path for any other format.
                            AppUtils.INSTANCE.openCustomTab(adapter.activity, filePath);
                        }
                    }
                } else if (adapter.arrayListProductFiles.get(position).getFilename() != null) {
                    String fileName = adapter.arrayListProductFiles.get(position).getFilename();
                    Intrinsics.checkNotNull(fileName);
                    if (fileName.length() > 0) {
                        String filePath = Store.cdnBaseUrl + "brochure/" + EventConfig.eventKey + '/' + adapter.arrayListProductFiles.get(position).getFilename();
                        // The format is compared with equals against FileFormatEnum.PDF's string
                        // form, so the match is exact and case-sensitive.
                        if (Intrinsics.areEqual(adapter.arrayListProductFiles.get(position).getFormat(), FileFormatEnum.PDF.toString())) {
                            filePath = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(Store.cdnBaseUrl + "brochure/" + EventConfig.eventKey + '/' + adapter.arrayListProductFiles.get(position).getFilename(), ":/");
                        }
                        System.out.println((Object) Intrinsics.stringPlus("File Path => ", filePath));
                        AppUtils.INSTANCE.openCustomTab(adapter.activity, filePath);
                    }
                }
                // Reached even when no file was opened.
                popupWindow.dismiss();
                return;
            }
            case 1: {
                FilesAdapter adapter = this.adapter;
                int position = this.position;
                PopupWindow popupWindow = this.popupWindow;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // Briefcase removal sets the item's flag first and then tells the listener, so the
                // row's state changes even when no listener is set.
                if (Intrinsics.areEqual((Object) adapter.screenFrom, (Object) "SessionDetailActivity")) {
                    List items = adapter.fileItems;
                    Intrinsics.checkNotNull(items);
                    MultipleFileItemDetail item = (MultipleFileItemDetail) items.get(position);
                    if (item != null) {
                        // The flag is a string, not a boolean; code 1 writes "NO" and the default
                        // branch writes "YES".
                        item.setInBriefcase("NO");
                    }
                    // fallbackListener may be null; then the change stays in the adapter's list
                    // only.
                    FilesAdapter.FileActionListener listener = adapter.fallbackListener;
                    if (listener != null) {
                        List items2 = adapter.fileItems;
                        Intrinsics.checkNotNull(items2);
                        MultipleFileItemDetail item2 = (MultipleFileItemDetail) items2.get(position);
                        String fileName = item2 == null ? null : item2.getFilename();
                        // Both names must be non-null for the callback; a null name throws here
                        // after the flag has already been set.
                        Intrinsics.checkNotNull(fileName);
                        List items3 = adapter.fileItems;
                        Intrinsics.checkNotNull(items3);
                        MultipleFileItemDetail item3 = (MultipleFileItemDetail) items3.get(position);
                        String realFileName = item3 == null ? null : item3.getRealFilename();
                        Intrinsics.checkNotNull(realFileName);
                        // The arguments are the operation string, the stored filename, the real
                        // filename and the row position.
                        listener.onFileAction("REMOVE", fileName, realFileName, position);
                    }
                } else {
                    adapter.arrayListProductFiles.get(position).setInBriefcase("NO");
                    FilesAdapter.FileActionListener listener = adapter.fallbackListener;
                    if (listener != null) {
                        String fileName = adapter.arrayListProductFiles.get(position).getFilename();
                        Intrinsics.checkNotNull(fileName);
                        // The product model exposes the real name through getReal_filename, the
                        // session model through getRealFilename.
                        String realFileName = adapter.arrayListProductFiles.get(position).getReal_filename();
                        Intrinsics.checkNotNull(realFileName);
                        listener.onFileAction("REMOVE", fileName, realFileName, position);
                    }
                }
                // Dismissed only after the listener returns.
                popupWindow.dismiss();
                return;
            }
            // Runs the same tracking and opening steps as code 0, step for step.
            case 2: {
                FilesAdapter adapter = this.adapter;
                int position = this.position;
                PopupWindow popupWindow = this.popupWindow;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Bundle bundle2 = new Bundle();
                bundle2.putString("ACTION", AnalyticsEnum.TorritraAnalyticsActionEnum.PDFDOWNLOAD.toString());
                bundle2.putString("TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.EXHIBITOR.toString());
                bundle2.putString("TYPE_ID", adapter.exhibitorId);
                if (Intrinsics.areEqual(adapter.screenFrom, "SessionDetailActivity")) {
                    List items = adapter.fileItems;
                    String downloadFile = null;
                    if (items != null) {
                        MultipleFileItemDetail item = (MultipleFileItemDetail) items.get(position);
                        if (item != null) {
                            downloadFile = item.getFilename();
                        }
                    }
                    bundle2.putString("DOWNLOAD_FILE", downloadFile);
                } else {
                    bundle2.putString("DOWNLOAD_FILE", adapter.arrayListProductFiles.get(position).getFilename());
                }
                JSONObject jsonObject2 = new JSONObject();
                new AnalyticsTracker(9).track(adapter.activity, AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(), "", DorteRexProfileFragment.class.getSimpleName(), bundle2, jsonObject2);
                if (Intrinsics.areEqual(adapter.screenFrom, "SessionDetailActivity")) {
                    List items = adapter.fileItems;
                    Intrinsics.checkNotNull(items);
                    MultipleFileItemDetail item = (MultipleFileItemDetail) items.get(position);
                    if ((item == null ? null : item.getFilename()) != null) {
                        List items2 = adapter.fileItems;
                        Intrinsics.checkNotNull(items2);
                        MultipleFileItemDetail item2 = (MultipleFileItemDetail) items2.get(position);
                        String fileName = item2 == null ? null : item2.getFilename();
                        Intrinsics.checkNotNull(fileName);
                        if (fileName.length() > 0) {
                            List items3 = adapter.fileItems;
                            Intrinsics.checkNotNull(items3);
                            MultipleFileItemDetail item3 = (MultipleFileItemDetail) items3.get(position);
                            String filePath = Store.cdnBaseUrl + "brochure/" + EventConfig.eventKey + '/' + (item3 == null ? null : item3.getFilename());
                            List items4 = adapter.fileItems;
                            Intrinsics.checkNotNull(items4);
                            MultipleFileItemDetail item4 = (MultipleFileItemDetail) items4.get(position);
                            if (Intrinsics.areEqual(item4 == null ? null : item4.getFormat(), FileFormatEnum.PDF.toString())) {
                                List items5 = adapter.fileItems;
                                Intrinsics.checkNotNull(items5);
                                MultipleFileItemDetail item5 = (MultipleFileItemDetail) items5.get(position);
                                filePath = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(Store.cdnBaseUrl + "brochure/" + EventConfig.eventKey + '/' + (item5 == null ? null : item5.getFilename()), ":/");
                            }
                            System.out.println((Object) Intrinsics.stringPlus("File Path => ", filePath));
                            AppUtils.INSTANCE.openCustomTab(adapter.activity, filePath);
                        }
                    }
                } else if (adapter.arrayListProductFiles.get(position).getFilename() != null) {
                    String fileName = adapter.arrayListProductFiles.get(position).getFilename();
                    Intrinsics.checkNotNull(fileName);
                    if (fileName.length() > 0) {
                        String filePath = Store.cdnBaseUrl + "brochure/" + EventConfig.eventKey + '/' + adapter.arrayListProductFiles.get(position).getFilename();
                        if (Intrinsics.areEqual(adapter.arrayListProductFiles.get(position).getFormat(), FileFormatEnum.PDF.toString())) {
                            filePath = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(Store.cdnBaseUrl + "brochure/" + EventConfig.eventKey + '/' + adapter.arrayListProductFiles.get(position).getFilename(), ":/");
                        }
                        System.out.println((Object) Intrinsics.stringPlus("File Path => ", filePath));
                        AppUtils.INSTANCE.openCustomTab(adapter.activity, filePath);
                    }
                }
                popupWindow.dismiss();
                return;
            }
            // Any code other than 0, 1 and 2 adds the file to the briefcase, mirroring code 1 with
            // "YES" and "ADD".
            default: {
                FilesAdapter adapter = this.adapter;
                int position = this.position;
                PopupWindow popupWindow = this.popupWindow;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                if (Intrinsics.areEqual((Object) adapter.screenFrom, (Object) "SessionDetailActivity")) {
                    List items = adapter.fileItems;
                    Intrinsics.checkNotNull(items);
                    MultipleFileItemDetail item = (MultipleFileItemDetail) items.get(position);
                    if (item != null) {
                        item.setInBriefcase("YES");
                    }
                    FilesAdapter.FileActionListener listener = adapter.fallbackListener;
                    if (listener != null) {
                        List items2 = adapter.fileItems;
                        Intrinsics.checkNotNull(items2);
                        MultipleFileItemDetail item2 = (MultipleFileItemDetail) items2.get(position);
                        String fileName = item2 == null ? null : item2.getFilename();
                        // As in code 1, a null filename or real filename throws after the flag has
                        // already been set to "YES".
                        Intrinsics.checkNotNull(fileName);
                        List items3 = adapter.fileItems;
                        Intrinsics.checkNotNull(items3);
                        MultipleFileItemDetail item3 = (MultipleFileItemDetail) items3.get(position);
                        String realFileName = item3 == null ? null : item3.getRealFilename();
                        Intrinsics.checkNotNull(realFileName);
                        listener.onFileAction("ADD", fileName, realFileName, position);
                    }
                } else {
                    // Mutates the element held in arrayListProductFiles in place rather than
                    // replacing it.
                    adapter.arrayListProductFiles.get(position).setInBriefcase("YES");
                    FilesAdapter.FileActionListener listener = adapter.fallbackListener;
                    if (listener != null) {
                        String fileName = adapter.arrayListProductFiles.get(position).getFilename();
                        Intrinsics.checkNotNull(fileName);
                        String realFileName = adapter.arrayListProductFiles.get(position).getReal_filename();
                        Intrinsics.checkNotNull(realFileName);
                        listener.onFileAction("ADD", fileName, realFileName, position);
                    }
                }
                popupWindow.dismiss();
                return;
            }
        }
    }
}
