package com.torritra.models.profile

import ta.b_2

/**
 * The user's ticket invoice. The invoice screen reads the number, date, tickets and currency; the
 * ticket download sends a copy with the event's logo, name and currency sign filled in.
 */
data class TicketInvoiceResponse(
    @b_2("invoiceNo")
    var invoiceNo: String? = null,
    @b_2("invoiceDate")
    var invoiceDate: String? = null,
    @b_2("invoiceTo")
    var invoiceTo: String? = null,
    @b_2("tickets")
    var tickets: List<TicketsItem>? = null,
    @b_2("quantity")
    var quantity: Int? = null,
    @b_2("subtotal")
    var subtotal: String? = null,
    @b_2("discount")
    var discount: String? = null,
    @b_2("processingFee")
    var processingFee: String? = null,
    @b_2("currency")
    var currency: Currency? = null,
    @b_2("eventLogo")
    var eventLogo: String? = null,
    @b_2("eventName")
    var eventName: String? = null,
    @b_2("sign")
    var sign: String? = null
)
