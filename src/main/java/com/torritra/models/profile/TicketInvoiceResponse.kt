package com.torritra.models.profile

import com.google.gson.annotations.SerializedName

/**
 * The user's ticket invoice. The invoice screen reads the number, date, tickets and currency; the
 * ticket download sends a copy with the event's logo, name and currency sign filled in.
 */
data class TicketInvoiceResponse(
    @SerializedName("invoiceNo")
    var invoiceNo: String? = null,
    @SerializedName("invoiceDate")
    var invoiceDate: String? = null,
    @SerializedName("invoiceTo")
    var invoiceTo: String? = null,
    @SerializedName("tickets")
    var tickets: List<TicketsItem>? = null,
    @SerializedName("quantity")
    var quantity: Int? = null,
    @SerializedName("subtotal")
    var subtotal: String? = null,
    @SerializedName("discount")
    var discount: String? = null,
    @SerializedName("processingFee")
    var processingFee: String? = null,
    @SerializedName("currency")
    var currency: Currency? = null,
    @SerializedName("eventLogo")
    var eventLogo: String? = null,
    @SerializedName("eventName")
    var eventName: String? = null,
    @SerializedName("sign")
    var sign: String? = null
)
