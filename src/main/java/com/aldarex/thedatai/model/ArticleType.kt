package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * flag_featured keeps the JSON key as its name; 1 marks the featured type.
 */
class ArticleType : Serializable {
    @SerializedName("flag_featured")
    var flag_featured: Int? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    var name: String? = null
}
