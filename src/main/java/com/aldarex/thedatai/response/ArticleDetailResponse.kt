/*
 * Gson target for an article detail reply: a status envelope plus a nested Response that wraps one
 * Article.
 */
package com.aldarex.thedatai.response

import com.google.gson.annotations.SerializedName
import com.aldarex.thedatai.model.Article

class ArticleDetailResponse {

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
     * Nested so the article sits under the JSON key response; a missing key leaves article null.
     */
    class Response {
        @SerializedName("article")
        var article: Article? = null
    }
}
