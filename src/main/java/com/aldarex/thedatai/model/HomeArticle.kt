/*
 * Gson maps an article summary here with id, name, date, image path and its ArticleType; being
 * Serializable, it needs ArticleType to be Serializable too.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class HomeArticle : Serializable {
    @SerializedName("article_type")
    var articleType: ArticleType? = null

    @SerializedName("date")
    var date: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("image_path")
    var imagePath: String? = null

    @SerializedName("name")
    var name: String? = null
}
