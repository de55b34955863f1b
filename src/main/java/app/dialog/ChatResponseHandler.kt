/*
 * Checks a JSON response for a true success flag, and only then posts fragment action 2 to the UI
 * thread.
 */
package app.dialog

import kotlin.jvm.internal.Lambda
import org.json.JSONObject

class ChatResponseHandler(private val fragment: ChatConversationFragment) : Lambda<Unit>(1),
    (JSONObject?) -> Unit {

    override fun invoke(p1: JSONObject?) {
        val response = p1
        // A null response, a missing key or a false value all skip the UI update.
        if (response != null && response.has("success") && response.getBoolean("success")) {
            fragment.requireActivity().runOnUiThread(
                FragmentAction(
                    fragment,
                    2
                )
            )
        }
    }
}
