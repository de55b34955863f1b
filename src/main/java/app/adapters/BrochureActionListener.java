/*
 * Handles the options in an attachment row's popup menu, and type chooses the action. Type 0 logs
 * a PDF download event and opens the file in a custom tab through a hosted document viewer. Type 1
 * sets inBrifcase to NO and reports REMOVE to the adapter's listener. Type 2 logs the same event
 * and opens the file URL directly, and any other type sets inBrifcase to YES and reports ADD. Each
 * action reads the attachment at the stored position in the adapter's list, and closes the popup
 * if it finishes without throwing.
 */
package app.adapters;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupWindow;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.di.Store;

import org.json.JSONObject;

import app.analytics.AnalyticsTracker;
import eventconfig.EventConfig;
import app.util2.AppUtils;
import app.dorterex.DorteRexProfileFragment;

public final class BrochureActionListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; any value other than 0, 1 or 2 takes the ADD path.
     */
    public final int type;
    public final FilesAttachmentAdapter adapter;
    /**
     * Fixed at construction, so a click reads whatever attachment sits at this index at that
     * moment; if the list is shorter, get throws.
     */
    public final int position;
    public final PopupWindow popupWindow;

    public BrochureActionListener(FilesAttachmentAdapter filesAttachmentAdapter, int position, PopupWindow popupWindow, int type) {
        this.type = type;
        this.adapter = filesAttachmentAdapter;
        this.position = position;
        this.popupWindow = popupWindow;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The fields are copied into locals once, so every branch works on the same adapter,
        // position and popup.
        FilesAttachmentAdapter filesAttachmentAdapter = this.adapter;
        int position = this.position;
        PopupWindow popupWindow = this.popupWindow;
        switch (this.type) {
            case 0:
                // Kotlin null checks on the adapter and popup; a null here throws before any
                // analytics or UI work.
                Intrinsics.checkNotNullParameter(filesAttachmentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // The event is logged before the file name is checked, so a row with a null or
                // empty name is still recorded with that name.
                Bundle bundle = new Bundle();
                bundle.putString("ACTION", AnalyticsEnum.TorritraAnalyticsActionEnum.PDFDOWNLOAD.toString());
                bundle.putString("TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.SPEAKER.toString());
                bundle.putString("TYPE_ID", filesAttachmentAdapter.getSource());
                bundle.putString("DOWNLOAD_FILE", filesAttachmentAdapter.getAttachments().get(position).getFileName());
                JSONObject properties = new JSONObject();
                new AnalyticsTracker(9).logEvent(filesAttachmentAdapter.getContext(), AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(), "", DorteRexProfileFragment.class.getSimpleName(), bundle, properties);
                // The viewer opens only for a non-null, non-empty name; otherwise the popup just
                // closes.
                if (filesAttachmentAdapter.getAttachments().get(position).getFileName() != null) {
                    String fileName = filesAttachmentAdapter.getAttachments().get(position).getFileName();
                    Intrinsics.checkNotNull(fileName);
                    if (fileName.length() > 0) {
                        Store store = Store.INSTANCE;
                        String baseUrl = Store.cdnBaseUrl;
                        EventConfig eventConfig = EventConfig.INSTANCE;
                        // The file URL is the CDN base, the brochure folder, the event key and the
                        // file name. Uri.encode leaves ':' and '/' as they are but percent-encodes
                        // '?', '&', spaces and the like, so the whole URL fits in one query
                        // parameter. For example, a name 'a b.pdf' becomes 'a%20b.pdf'.
                        String str = "https://drive.google.com/viewerng/viewer?embedded=true&url=" + Uri.encode(baseUrl + "brochure/" + EventConfig.eventKey + "/" + filesAttachmentAdapter.getAttachments().get(position).getFileName(), ":/");
                        AppUtils.INSTANCE.openCustomTab(filesAttachmentAdapter.getContext(), str);
                    }
                }
                popupWindow.dismiss();
                return;
            case 1:
                Intrinsics.checkNotNullParameter(filesAttachmentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // The flag is set before the listener check, so the item changes even when no
                // listener is set.
                filesAttachmentAdapter.getAttachments().get(position).setInBrifcase("NO");
                FilesAttachmentAdapter.FileActionListener brochureListener = filesAttachmentAdapter.getListener();
                if (brochureListener != null) {
                    // Both names are asserted non-null, so a null name throws here, after the flag
                    // has changed and without closing the popup.
                    String fileName3 = filesAttachmentAdapter.getAttachments().get(position).getFileName();
                    Intrinsics.checkNotNull(fileName3);
                    String realFileName = filesAttachmentAdapter.getAttachments().get(position).getRealFileName();
                    Intrinsics.checkNotNull(realFileName);
                    brochureListener.onFileAction("REMOVE", fileName3, realFileName, position);
                }
                popupWindow.dismiss();
                return;
            // Logs the same event as type 0, but hands the file to whichever app handles a VIEW
            // intent instead of the in-app viewer.
            case 2:
                Intrinsics.checkNotNullParameter(filesAttachmentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                Bundle bundle2 = new Bundle();
                bundle2.putString("ACTION", AnalyticsEnum.TorritraAnalyticsActionEnum.PDFDOWNLOAD.toString());
                bundle2.putString("TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.SPEAKER.toString());
                bundle2.putString("TYPE_ID", filesAttachmentAdapter.getSource());
                bundle2.putString("DOWNLOAD_FILE", filesAttachmentAdapter.getAttachments().get(position).getFileName());
                JSONObject properties2 = new JSONObject();
                new AnalyticsTracker(9).logEvent(filesAttachmentAdapter.getContext(), AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(), "", DorteRexProfileFragment.class.getSimpleName(), bundle2, properties2);
                if (filesAttachmentAdapter.getAttachments().get(position).getFileName() != null) {
                    String fileName4 = filesAttachmentAdapter.getAttachments().get(position).getFileName();
                    Intrinsics.checkNotNull(fileName4);
                    if (fileName4.length() > 0) {
                        Store store2 = Store.INSTANCE;
                        String baseUrl2 = Store.cdnBaseUrl;
                        EventConfig eventConfig2 = EventConfig.INSTANCE;
                        // Built the same way as in type 0 but not encoded, because it goes
                        // straight to Uri.parse.
                        String link = baseUrl2 + "brochure/" + EventConfig.eventKey + "/" + filesAttachmentAdapter.getAttachments().get(position).getFileName();
                        Context context3 = filesAttachmentAdapter.getContext();
                        Intrinsics.checkNotNullParameter(context3, "context");
                        if (link.length() > 0) {
                            // Links without a scheme are opened as http
                            if (!(StringsKt.startsWith(link, "http://", false) || StringsKt.startsWith(link, "https://", false))) {
                                link = Intrinsics.stringPlus("http://", link);
                            }
                            // Any exception from startActivity, such as no app that can view the
                            // URL, is dropped, and the popup still closes.
                            try {
                                context3.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(link)));
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
                popupWindow.dismiss();
                return;
            // Any type other than 0, 1 or 2 lands here: the mirror of type 1, which sets
            // inBrifcase to YES and reports ADD.
            default:
                Intrinsics.checkNotNullParameter(filesAttachmentAdapter, "this$0");
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                filesAttachmentAdapter.getAttachments().get(position).setInBrifcase("YES");
                FilesAttachmentAdapter.FileActionListener brochureListener2 = filesAttachmentAdapter.getListener();
                if (brochureListener2 != null) {
                    String fileName6 = filesAttachmentAdapter.getAttachments().get(position).getFileName();
                    Intrinsics.checkNotNull(fileName6);
                    String realFileName2 = filesAttachmentAdapter.getAttachments().get(position).getRealFileName();
                    Intrinsics.checkNotNull(realFileName2);
                    brochureListener2.onFileAction("ADD", fileName6, realFileName2, position);
                }
                popupWindow.dismiss();
                return;
        }
    }
}
