/*
 * Gson maps an entry holding a name, a description and an image path here, all nullable strings.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FloraFauna : Serializable {
    @SerializedName("description")
    var description: String? = null

    @SerializedName("image_path")
    var imagePath: String? = null

    @SerializedName("name")
    var name: String? = null
}
