/*
 * Gson target for the facilities reply: a status envelope around a nested list of Facility
 * entries.
 */
package com.aldarex.thedatai.response

import com.google.gson.annotations.SerializedName
import com.aldarex.thedatai.model.Facility

class FacilitiesResponse {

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
         * Left null, not empty, when the JSON omits facilities, so callers must check for null
         * before iterating.
         */
        @SerializedName("facilities")
        var facilities: ArrayList<Facility>? = null
    }
}
