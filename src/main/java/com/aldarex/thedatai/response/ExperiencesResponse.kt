/*
 * Gson target for the experiences reply: a status envelope with a nested Response splitting Tier
 * entries across three lists.
 */
package com.aldarex.thedatai.response

import com.google.gson.annotations.SerializedName
import com.aldarex.thedatai.model.Tier

class ExperiencesResponse {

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
         * The keys tier_1, tier_2 and tier_3 fill separate lists; any tier absent from the JSON
         * remains null.
         */
        @SerializedName("tier_1")
        var tier1: ArrayList<Tier>? = null
        @SerializedName("tier_2")
        var tier2: ArrayList<Tier>? = null
        @SerializedName("tier_3")
        var tier3: ArrayList<Tier>? = null
    }
}
