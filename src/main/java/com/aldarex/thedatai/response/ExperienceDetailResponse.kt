/*
 * Gson target for one experience detail reply; it and its nested Response implement Serializable
 * for Java serialization.
 */
package com.aldarex.thedatai.response

import com.google.gson.annotations.SerializedName
import com.aldarex.thedatai.model.Experience
import java.io.Serializable

class ExperienceDetailResponse: Serializable {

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
     * Also Serializable, and the Experience held here must be serializable too for that to
     * succeed.
     */
    class Response: Serializable {
        @SerializedName("experience")
        var experience: Experience? = null
    }
}
