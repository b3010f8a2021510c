package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A gallery list travels in a Bundle to PhotoViewActivity, hence Serializable.
 */
class Image : Serializable {
    @SerializedName("caption")
    var caption: String? = null

    @SerializedName("image_path")
    var imagePath: String? = null
}
