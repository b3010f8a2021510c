/*
 * Gson maps a downloadable item here: a header, a sub header, an image path and a link, each a
 * nullable string left null when its key is missing.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Travels in a Bundle to DownloadActivity, hence Serializable.
 */
class Downloadable : Serializable {
    @SerializedName("header")
    var header: String? = null

    @SerializedName("image_path")
    var imagePath: String? = null

    @SerializedName("link")
    var link: String? = null

    @SerializedName("sub_header")
    var subHeader: String? = null
}
