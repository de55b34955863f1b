package app.ui.listeners

import com.android.volley.Response
import com.android.volley.VolleyError

/**
 * A failed Vimeo live-event status request of the product video screen: nothing is done. The
 * ProductVideoActivity case (kind 10) of the merged app.dispatch.PayloadMapper, as a class of its
 * own (the merged class stays excluded).
 */
class ProductVideoStatusErrorListener : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError?) {
    }
}
