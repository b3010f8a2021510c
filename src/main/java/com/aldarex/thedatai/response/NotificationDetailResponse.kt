/*
 * Gson maps a server reply into this envelope, pairing status and error fields with one
 * notification nested under "response".
 */
package com.aldarex.thedatai.response

import com.google.gson.annotations.SerializedName
import com.aldarex.thedatai.model.Notifications

class NotificationDetailResponse {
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
         * Singular "notification" key here, unlike the list under "notifications" in the list
         * response.
         */
        @SerializedName("notification")
        var notification: Notifications? = null
    }
}
