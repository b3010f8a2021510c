/*
 * Gson target for the devices reply, reading only the status envelope fields.
 */
package com.aldarex.thedatai.response

import com.google.gson.annotations.SerializedName

class DevicesResponse {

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
     * Nested class with no body, so any fields inside the JSON response object are dropped.
     */
    class Response
}
