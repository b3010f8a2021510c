/*
 * Gson maps a content section here with a title, a header, an image and a list of Blocks; being
 * Serializable, it needs Block to be Serializable too.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Section : Serializable {
    @SerializedName("blocks")
    var blocks: ArrayList<Block>? = null

    @SerializedName("header")
    var header: String? = null

    @SerializedName("image_path")
    var imagePath: String? = null

    @SerializedName("title")
    var title: String? = null
}
