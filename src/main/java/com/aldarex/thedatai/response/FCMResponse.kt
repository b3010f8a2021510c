/*
 * Gson target for the FCM reply, reading only the status envelope fields.
 */
package com.aldarex.thedatai.response

import com.google.gson.annotations.SerializedName

class FCMResponse {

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

    /**
     * Empty nested class, so whatever the JSON response object carries is ignored.
     */
    class Response
}
