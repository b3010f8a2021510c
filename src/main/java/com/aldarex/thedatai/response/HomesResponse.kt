/*
 * Gson maps a server reply onto this envelope of status, error code and two messages, with the
 * home header and home list nested under its "response" key.
 */
package com.aldarex.thedatai.response

import com.google.gson.annotations.SerializedName
import com.aldarex.thedatai.model.Home
import com.aldarex.thedatai.model.HomeHeader

class HomesResponse {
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
     * Both payload fields stay null when their keys are absent from the reply.
     */
    class Response {
        @SerializedName("home_header")
        var homeHeader: HomeHeader? = null

        @SerializedName("homes")
        var homes: ArrayList<Home>? = null
    }
}
