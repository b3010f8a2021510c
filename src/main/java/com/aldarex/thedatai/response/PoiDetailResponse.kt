/*
 * Gson maps a server reply into this envelope, holding status and error fields plus one Poi nested
 * under the "response" key.
 */
package com.aldarex.thedatai.response

import com.google.gson.annotations.SerializedName
import com.aldarex.thedatai.model.Poi

class PoiDetailResponse {
    @SerializedName("response")
    var response: Response? = null

    @SerializedName("statusCode")
    var statusCode: Int? = 0

    /**
     * A missing key keeps false, while an explicit JSON null sets null.
     */
    @SerializedName("error")
    var error: Boolean? = false

    @SerializedName("errorCode")
    var errorCode: Int? = 0

    @SerializedName("userMessage")
    var userMessage: String? = ""

    @SerializedName("devMessage")
    var devMessage: String? = ""

    class Response {
        @SerializedName("poi")
        var poi: Poi? = null
    }
}
