/*
 * Gson maps a server reply into this envelope, with status and error fields at the top and a list
 * of maps nested under "response".
 */
package com.aldarex.thedatai.response

import com.google.gson.annotations.SerializedName
import com.aldarex.thedatai.model.Map

class MapsResponse {
    @SerializedName("response")
    var response: Response? = null

    /**
     * Defaults such as 0 and false survive only when the key is missing; an explicit JSON null
     * overwrites them.
     */
    @SerializedName("statusCode")
    var statusCode: Int? = 0

    @SerializedName("error")
    var error: Boolean? = false

    @SerializedName("errorCode")
    var errorCode: Int? = 0

    @SerializedName("userMessage")
    var userMessage: String? = ""

    @SerializedName("devMessage")
    var devMessage: String? = ""

    class Response {
        @SerializedName("maps")
        var maps: ArrayList<Map>? = null
    }
}
