/*
 * Event-bus message that carries one broadcast payload as a JSONObject, or null until it is set.
 */
package app.session

import org.json.JSONObject

class BroadcastEvent {
    var data: JSONObject? = null
}
