/*
 * Gson target for the experience categories reply: a status envelope around a nested list of
 * ExperienceCategories.
 */
package com.aldarex.thedatai.response

import com.google.gson.annotations.SerializedName
import com.aldarex.thedatai.model.ExperienceCategories

class ExperienceCategoriesResponse {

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
         * The property keeps the snake_case JSON name; the list is null, not empty, when the key
         * is absent.
         */
        @SerializedName("experience_categories")
        var experience_categories: ArrayList<ExperienceCategories>? = null
    }
}
