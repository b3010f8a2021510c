package com.aldarex.thedatai.response

import com.google.gson.annotations.SerializedName
import com.aldarex.thedatai.model.ArticleType

/**
 * Gson target for the article types reply: a status envelope around a nested list of ArticleType
 * entries.
 */
class ArticleTypesResponse {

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
         * Maps the snake_case JSON key article_types onto the camelCase property; a missing key
         * leaves it null.
         */
        @SerializedName("article_types")
        var articleTypes: ArrayList<ArticleType>? = null
    }
}
