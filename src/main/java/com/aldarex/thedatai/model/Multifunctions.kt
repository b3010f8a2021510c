/*
 * Element type of Block's blockMultifunctions list, mapped by Gson; it must be Serializable for a
 * Block that holds a non-empty list of them to serialize.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Multifunctions : Serializable {
    @SerializedName("block_id")
    var blockId: Int? = null

    @SerializedName("header")
    var header: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("image_path")
    var imagePath: String? = null

    @SerializedName("sub_header")
    var subHeader: String? = null
}
