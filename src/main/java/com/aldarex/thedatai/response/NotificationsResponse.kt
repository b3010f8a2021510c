/*
 * Gson maps a server reply for a list of notifications into this envelope, with status, error code
 * and both messages kept beside the nested list.
 */
package com.aldarex.thedatai.response

import com.google.gson.annotations.SerializedName
import com.aldarex.thedatai.model.Notifications

class NotificationsResponse {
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
         * Null, not empty, when the key is absent.
         */
        @SerializedName("notifications")
        var notifications: ArrayList<Notifications>? = null
    }
}
