/*
 * Gson maps a server reply into this envelope, keeping status, error code and messages beside one
 * sustainability object nested under "response".
 */
package com.aldarex.thedatai.response

import com.google.gson.annotations.SerializedName
import com.aldarex.thedatai.model.Sustainability

class SustainabilityResponse {
    @SerializedName("response")
    var response: Response? = null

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
        /**
         * Stays null when the reply lacks a "sustainability" key, so callers must check it.
         */
        @SerializedName("sustainability")
        var sustainability: Sustainability? = null
    }
}
