/*
 * Gson target for the articles reply: a status envelope whose nested Response splits Tier entries
 * into three lists.
 */
package com.aldarex.thedatai.response

import com.google.gson.annotations.SerializedName
import com.aldarex.thedatai.model.Tier

class ArticlesResponse {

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
         * Each tier_N JSON key fills its own list; tiers missing from the JSON stay null rather
         * than empty.
         */
        @SerializedName("tier_1")
        var tier1: ArrayList<Tier>? = null
        @SerializedName("tier_2")
        var tier2: ArrayList<Tier>? = null
        @SerializedName("tier_3")
        var tier3: ArrayList<Tier>? = null
    }
}
