/*
 * Gson maps a server reply into this envelope, keeping status, error code and messages beside one
 * restaurant nested under "response".
 */
package com.aldarex.thedatai.response

import com.google.gson.annotations.SerializedName
import com.aldarex.thedatai.model.Restaurant

class RestaurantDetailsResponse {
    /**
     * Callers reach the restaurant through response?.restaurant, since either level may be null.
     */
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
        @SerializedName("restaurant")
        var restaurant: Restaurant? = null
    }
}
