/*
 * Keeps process-wide GIPHY SDK state: clients by key, SDK identity strings, extra properties and a
 * lateinit default client.
 */
package giphy

import com.giphy.sdk.core.network.api.GPHApiClient

object ApiClientHolder {
    var apiClients = HashMap<String, GPHApiClient>()
    var sdkVersion: String = "3.1.9"
    var sdkName: String = "CoreSDK"
    var properties = HashMap<String, String>()
    lateinit var apiClient: GPHApiClient
}
