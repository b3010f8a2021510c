/*
 * Gson maps a server reply into this envelope, with status and error fields at the top and a list
 * of Poi entries under "response".
 */
package com.aldarex.thedatai.response

import com.google.gson.annotations.SerializedName
import com.aldarex.thedatai.model.Poi

class PoiListResponse {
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
         * Null when the "pois" key is absent.
         */
        @SerializedName("pois")
        var pois: ArrayList<Poi>? = null
    }
}
