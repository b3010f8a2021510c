/*
 * Gson maps a wine here with name, type, color, origin, year, description and image, plus a list
 * of WinePrice entries that pair a price with a volume, both strings. The year is the only number
 * and is kept as a nullable Int.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Wine : Serializable {
    @SerializedName("color")
    var color: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("image_path")
    var imagePath: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("origin")
    var origin: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("wine_prices")
    var winePrices: ArrayList<WinePrice>? = null

    @SerializedName("year")
    var year: Int? = null

    class WinePrice : Serializable {
        @SerializedName("price")
        var price: String? = null

        @SerializedName("volume")
        var volume: String? = null
    }
}
