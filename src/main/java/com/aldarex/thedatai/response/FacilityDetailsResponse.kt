/*
 * Gson target for a single facility's details: a status envelope around one nested Facility.
 */
package com.aldarex.thedatai.response

import com.google.gson.annotations.SerializedName
import com.aldarex.thedatai.model.Facility

class FacilityDetailsResponse {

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
         * The same Facility model as the list reply, here one object under the facility key, and
         * null when absent.
         */
        @SerializedName("facility")
        var facility: Facility? = null
    }
}
