/*
 * Declares the briefcase, invoice and settings calls used by profile code. Each returns a k_2
 * wrapping a CommonResponse, and BriefcaseApiImpl backs every method with exactly one ApiService
 * call. Methods taking Request<Any> leave the payload type unchecked at compile time.
 */
package app.profile.api

import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseActionResponse
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.models.profile.BriefcaseFileResponse
import com.torritra.models.profile.BriefcaseNoteRequest
import com.torritra.models.profile.BriefcaseNoteResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings

interface BriefcaseApi {
    /**
     * The only call without a request body; backed by ApiService.getTicket.
     */
    fun fetchTicketInvoices(): k_2<CommonResponse<TicketInvoiceResponse>>
    /**
     * Backed by ApiService.downloadBriefcaseNotes.
     */
    fun downloadBriefcaseFile(requestBody: Request<Any>): k_2<CommonResponse<BriefcaseFileDownloadResponse>>
    /**
     * Backed by getMyPrivacySettings; saveWebSettings writes the same settings through
     * updateMyPrivacySettings.
     */
    fun getWebSettings(requestBody: com.torritra.models.common.Request<Any>):
            k_2<CommonResponse<WebSettings>>

    /**
     * Backed by ApiService.updateCommunitySettings.
     */
    fun updateWebSettings(requestBody: Request<WebSettings>):
            k_2<CommonResponse<WebSettings>>

    /**
     * Backed by ApiService.logout, with an untyped response body.
     */
    fun submitSettings(requestBody: Request<Any>): k_2<CommonResponse<Any>>
    fun saveWebSettings(requestBody: com.torritra.models.common.Request<WebSettings>):
            k_2<CommonResponse<WebSettings>>

    /**
     * Backed by ApiService.getWebSettings; syncWebSettings writes back through
     * ApiService.updateWebSettings.
     */
    fun loadWebSettings(requestBody: com.torritra.models.common.Request<Any>):
            k_2<CommonResponse<WebSettings>>

    /**
     * Backed by ApiService.deleteMyData.
     */
    fun deleteItem(requestBody: com.torritra.models.common.Request<Any>):
            k_2<CommonResponse<Any>>

    fun syncWebSettings(requestBody: com.torritra.models.common.Request<WebSettings>):
            k_2<CommonResponse<WebSettings>>
    fun performBriefcaseAction(requestBody: Request<BriefcaseActionRequest>): k_2<CommonResponse<BriefcaseActionResponse>>
    fun downloadInvoice(requestBody: Request<TicketInvoiceResponse>): k_2<CommonResponse<BriefcaseFileDownloadResponse>>

    /**
     * Backed by ApiService.getBriefcaseNotes.
     */
    fun saveBriefcaseNote(requestBody: Request<BriefcaseNoteRequest>):
            k_2<CommonResponse<BriefcaseNoteResponse>>
    fun fetchBriefcaseFiles(requestBody: Request<BriefcaseFileRequest>):
            k_2<CommonResponse<BriefcaseFileResponse>>

}
