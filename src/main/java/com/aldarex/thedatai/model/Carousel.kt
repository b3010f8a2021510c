/*
 * Gson maps a carousel entry here: name, description, writeup, fee, duration, age group, phone
 * number and image, plus its ArticleType and an optional Restaurant. Because it is Serializable,
 * ArticleType and Restaurant must stay Serializable too, or Java serialization throws
 * NotSerializableException.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Carousel : Serializable {
    @SerializedName("age_group")
    var ageGroup: String? = null

    @SerializedName("article_type")
    var articleType: ArticleType? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("duration")
    var duration: String? = null

    @SerializedName("fee")
    var fee: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("image_path")
    var imagePath: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("phone_number")
    var phoneNumber: String? = null

    @SerializedName("restaurant")
    var restaurant: Restaurant? = null

    @SerializedName("writeup")
    var writeup: String? = null
}
