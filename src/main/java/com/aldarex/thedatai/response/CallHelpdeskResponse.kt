/*
 * Gson target for the helpdesk call reply, wrapping one Helpdesk in the usual status envelope.
 */
package com.aldarex.thedatai.response

import com.google.gson.annotations.SerializedName
import com.aldarex.thedatai.model.Helpdesk

class CallHelpdeskResponse {

    /**
     * Every field here defaults to null, and devMessage is typed Any, so Gson accepts a string,
     * number, object or array.
     */
    @SerializedName("devMessage")
    var devMessage: Any? = null

    @SerializedName("error")
    var error: Boolean? = null

    @SerializedName("errorCode")
    var errorCode: Int? = null

    @SerializedName("response")
    var response: Response? = null

    @SerializedName("statusCode")
    var statusCode: Int? = null

    @SerializedName("userMessage")
    var userMessage: String? = null

    class Response {
        @SerializedName("helpdesk")
        var helpdesk: Helpdesk? = null
    }
}
