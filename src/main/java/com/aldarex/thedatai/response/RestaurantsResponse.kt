/*
 * Gson maps a server reply into this envelope, keeping status, error code and messages beside a
 * list of restaurants nested under "response".
 */
package com.aldarex.thedatai.response

import com.google.gson.annotations.SerializedName
import com.aldarex.thedatai.model.Restaurant

class RestaurantsResponse {
    @SerializedName("response")
    var response: Response? = null

    @SerializedName("statusCode")
    var statusCode: Int? = 0

    @SerializedName("error")
    var error: Boolean? = false

    @SerializedName("errorCode")
    var errorCode: Int? = 0

    /**
     * Defaults to an empty string, but an explicit JSON null replaces it with null.
     */
    @SerializedName("userMessage")
    var userMessage: String? = ""

    @SerializedName("devMessage")
    var devMessage: String? = ""

    class Response {
        @SerializedName("restaurants")
        var restaurants: ArrayList<Restaurant>? = null
    }
}
