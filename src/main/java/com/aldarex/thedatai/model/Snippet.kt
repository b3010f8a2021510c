/*
 * Gson maps a snippet here with a header, a sub header and an image, plus the taggable_type string
 * and the taggable_id number read from the response.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Snippet : Serializable {
    @SerializedName("header")
    var header: String? = null

    @SerializedName("image_path")
    var imagePath: String? = null

    @SerializedName("sub_header")
    var subHeader: String? = null

    @SerializedName("taggable_id")
    var taggableId: Int? = null

    @SerializedName("taggable_type")
    var taggableType: String? = null
}
