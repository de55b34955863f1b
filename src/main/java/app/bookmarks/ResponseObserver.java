/*
 * Observer that renders one of two responses into a TicketInvoiceFragment, chosen by a key fixed
 * at construction. For an invoice, it fills the title and detail text from the invoice number,
 * date, first ticket's price and currency symbol. It switches to an empty-state screen when the
 * value is null. For a state-call response, it stores the event name and a logo URL in the
 * fragment's searchText and lastSearchText fields, or shows the error message over the activity's
 * decor view.
 */
package app.bookmarks;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.databinding.ImageLinearBinding;
import app.util2.AppUtils;
import com.torritra.dartmouthfest.R;
import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.profile.Currency;
import com.torritra.models.profile.TicketInvoiceResponse;
import com.torritra.models.profile.TicketsItem;
import com.torritra.models.statecall.EventDataItem;
import com.torritra.models.statecall.StateCallResponse;
import eventconfig.EventConfig;

import java.util.List;

/** Observes the ticket invoice (key 0) or the event state call (any other key) of a {@link TicketInvoiceFragment}. */
public final class ResponseObserver implements Observer {
   public final int key;
   public final TicketInvoiceFragment fragment;

   public ResponseObserver(TicketInvoiceFragment fragment, int key) {
      this.key = key;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      // Used only by the state-call branch; it stays empty when the first event item has no image
      // file name.
      String imgFileName = "";
      switch (this.key) {
         case 0: {
            TicketInvoiceFragment fragment = this.fragment;
            TicketInvoiceResponse response = (TicketInvoiceResponse) value;
            // A null value means there is no invoice data and is handled by the empty-state branch
            // below.
            if (response != null) {
               String invoiceNo = response.getInvoiceNo();
               // Null and empty invoice numbers both produce the title with an empty argument.
               if (invoiceNo != null && invoiceNo.length() != 0) {
                  fragment.getBinding().titleText.setText(fragment.getString(R.string.INVOICE_NUMBER, response.getInvoiceNo()));
               } else {
                  fragment.getBinding().titleText.setText(fragment.getString(R.string.INVOICE_NUMBER, ""));
               }
               // Stored on the fragment before the ticket check, so it is saved even when there
               // are no tickets.
               fragment.ticketInvoiceResponse = response;
               List<TicketsItem> tickets = response.getTickets();
               // With no tickets, the detail text is left untouched.
               if (tickets != null && !tickets.isEmpty()) {
                  TextView detailText = fragment.getBinding().subtitleText;
                  Object[] formatArgs = new Object[3];
                  formatArgs[0] = response.getInvoiceDate();
                  AppUtils appUtils = AppUtils.INSTANCE;
                  List<TicketsItem> ticketItems = response.getTickets();
                  int price;
                  TicketsItem item;
                  Integer ticketPrice;
                  // get(0) stays in range because the ticket list was checked non-empty above; a
                  // null first item or a null price falls back to 0, so formatPrice receives 0.
                  if (ticketItems != null && (item = ticketItems.get(0)) != null
                        && (ticketPrice = item.getPrice()) != null) {
                     price = ticketPrice;
                  } else {
                     price = 0;
                  }
                  formatArgs[1] = AppUtils.formatPrice(price);
                  Currency currency = response.getCurrency();
                  // With no currency, the third format argument is null.
                  formatArgs[2] = currency != null ? currency.getSymbol() : null;
                  detailText.setText(fragment.getString(R.string.INVOICE_DETAIL, formatArgs));
               }
               // Exactly one of the two layouts shows.
               fragment.getBinding().rootLayout.setVisibility(View.GONE);
               fragment.getBinding().containerLayout.setVisibility(View.VISIBLE);
            } else {
               // Empty state: the container hides, and the toolbar binding shows the no-files
               // image with the not-found message and a cleared subtitle.
               fragment.getBinding().containerLayout.setVisibility(View.GONE);
               fragment.getBinding().rootLayout.setVisibility(View.VISIBLE);
               ImageLinearBinding emptyScreen = fragment.getBinding().toolbar;
               String message = fragment.getString(R.string.INVOICE_DATA_NOT_FOUND);
               emptyScreen.imageView.setImageResource(R.drawable.ic_no_files);
               emptyScreen.titleText.setText(message);
               emptyScreen.subtitleText.setText("");
            }
            return;
         }
         default: {
            TicketInvoiceFragment fragment = this.fragment;
            // Here the value must be a CommonResponse, and a missing error field means success.
            CommonResponse response = (CommonResponse) value;
            if (response.getError() == null) {
               Success success = response.getSuccess();
               String eventName;
               StateCallResponse data;
               // Each null link among success, data or event name falls back to an empty search
               // text.
               if (success == null || (data = (StateCallResponse) success.getData()) == null
                     || (eventName = data.getEventName()) == null) {
                  eventName = "";
               }
               fragment.searchText = eventName;
               Success sizeSuccess = response.getSuccess();
               int size;
               StateCallResponse sizeData;
               List<EventDataItem> eventData;
               // Counts the event items, giving 0 when any link is null; logoUrl is set only when
               // at least one item exists.
               if (sizeSuccess != null && (sizeData = (StateCallResponse) sizeSuccess.getData()) != null
                     && (eventData = sizeData.getEventData()) != null) {
                  size = eventData.size();
               } else {
                  size = 0;
               }
               if (size > 0) {
                  Success logoSuccess = response.getSuccess();
                  if (logoSuccess != null) {
                     StateCallResponse logoData = (StateCallResponse) logoSuccess.getData();
                     if (logoData != null) {
                        List<EventDataItem> logoEventData = logoData.getEventData();
                        if (logoEventData != null) {
                           EventDataItem item = logoEventData.get(0);
                           if (item != null) {
                              String fileName = item.getImgFileName();
                              if (fileName != null) {
                                 imgFileName = fileName;
                              }
                           }
                        }
                     }
                  }
                  // For example, an image named a.png gives cdnBaseUrl + logo/ + eventKey +
                  // /300/a.png; with no name, the URL ends at /300/.
                  String logoUrl = Store.cdnBaseUrl + "logo/" + EventConfig.eventKey + "/300/" + imgFileName;
                  fragment.lastSearchText = logoUrl;
               }
            } else {
               String message = response.getError().getMessage();
               // Throws a NullPointerException when the error has no message, before anything is
               // shown.
               Intrinsics.checkNotNull(message);
               AppUtils appUtils = AppUtils.INSTANCE;
               FragmentActivity activity = fragment.requireActivity();
               // The message is attached to the activity's decor view with a duration argument of
               // 3000.
               AppUtils.showMessage(activity, message, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
            }
            return;
         }
      }
   }
}
