package app.response

import com.android.volley.Response
import com.android.volley.VolleyError

/**
 * A failed Vimeo status request of the welcome video (app/dispatch/ResponseMapper2, its Volley
 * error listener): nothing is shown; the status is asked again on the next poll.
 */
class WelcomeVideoErrorListener : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
    }
}
