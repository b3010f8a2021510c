/*
 * Gson target for the configuration reply: a status envelope around a nested list of Configuration
 * entries.
 */
package com.aldarex.thedatai.response

import com.google.gson.annotations.SerializedName
import com.aldarex.thedatai.model.Configuration

class ConfigurationResponse {

    @SerializedName("response")
    var response: Response? = null

    /**
     * The defaults of 0, false and empty text hold only when the JSON leaves the key out.
     */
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
        @SerializedName("configurations")
        var configurations: ArrayList<Configuration>? = null
    }
}
