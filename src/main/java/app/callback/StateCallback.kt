package app.callback

import com.torritra.models.statecall.StateCallResponse

/**
 * Reports a state call's outcome; the failure error may be null.
 */
interface StateCallback {

    /**
     * Callback method triggered onStateCallSuccess
     *
     * @param response state call response data
     */
    fun onStateCallSuccess(response: StateCallResponse)

    /**
     * Callback method triggered onStateCallFailure
     *
     * @param error Error model class
     */
    fun onStateCallFailure(error: com.torritra.models.error.Error?)
}
