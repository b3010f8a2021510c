/*
 * Gson maps a facility here with id, name, image, opening and closing times, latitude and
 * longitude as strings, and its content sections. Being Serializable, it needs each Section it
 * holds to be Serializable too.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Facility : Serializable {
    @SerializedName("closing_time")
    var closingTime: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("image_path")
    var imagePath: String? = null

    @SerializedName("latitude")
    var latitude: String? = null

    @SerializedName("longitude")
    var longitude: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("opening_time")
    var openingTime: String? = null

    @SerializedName("sections")
    var sections: ArrayList<Section>? = null
}
