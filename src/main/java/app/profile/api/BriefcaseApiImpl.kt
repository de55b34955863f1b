/*
 * Implements BriefcaseApi as a thin pass-through. Every override casts the holder's i field to
 * ApiService and returns that service's call with the caller's request unchanged, so no request is
 * built and no response is handled here.
 */
package app.profile.api

import androidx.lifecycle.r_2
import app.api.ApiService
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings

/**
 * apiHolder is read on each call, so the cast happens per request and fails with
 * ClassCastException if i is not an ApiService at that moment.
 */
class BriefcaseApiImpl(val apiHolder: r_2) : BriefcaseApi {

    /**
     * The other overrides infer their return types from ApiService, so those endpoint signatures
     * must stay compatible with what BriefcaseApi declares.
     */
    override fun fetchTicketInvoices(): k_2<CommonResponse<TicketInvoiceResponse>> =
        (apiHolder.i as ApiService).getTicket()

    override fun downloadBriefcaseFile(requestBody: Request<Any>) =
       (apiHolder.i as ApiService).downloadBriefcaseNotes(requestBody)
    override fun getWebSettings(requestBody: Request<Any>) =
        (apiHolder.i as ApiService).getMyPrivacySettings(requestBody)
    override fun updateWebSettings(requestBody: Request<WebSettings>) =
        (apiHolder.i as ApiService).updateCommunitySettings(requestBody)
    /**
     * The settings submission goes out through the logout endpoint with the request as given.
     */
    override fun submitSettings(requestBody: Request<Any>) =
    (apiHolder.i as ApiService).logout(requestBody)
    override fun saveWebSettings(requestBody: Request<WebSettings>) =
        (apiHolder.i as ApiService).updateMyPrivacySettings(requestBody)
    override fun loadWebSettings(requestBody: Request<Any>) =
        (apiHolder.i as ApiService).getWebSettings(requestBody)
    override fun deleteItem(requestBody: Request<Any>) =
        (apiHolder.i as ApiService).deleteMyData(requestBody)
    override fun syncWebSettings(requestBody: Request<WebSettings>) =
        (apiHolder.i as ApiService).updateWebSettings(requestBody)
    override fun performBriefcaseAction(requestBody: Request<BriefcaseActionRequest>) =
        (apiHolder.i as ApiService).actOnBriefcaseFile(requestBody)
    /**
     * The invoice object itself is sent as the body to downloadTicket.
     */
    override fun downloadInvoice(requestBody: Request<TicketInvoiceResponse>) =
        (apiHolder.i as ApiService).downloadTicket(requestBody)
    /**
     * Note saving goes through getBriefcaseNotes, whose return type must match
     * k_2<CommonResponse<BriefcaseNoteResponse>>.
     */
    override fun saveBriefcaseNote(requestBody: Request<BriefcaseNoteRequest>) =
        (apiHolder.i as ApiService).getBriefcaseNotes(requestBody)
    override fun fetchBriefcaseFiles(requestBody: Request<BriefcaseFileRequest>) =
        (apiHolder.i as ApiService).getBriefcaseFiles(requestBody)
}
