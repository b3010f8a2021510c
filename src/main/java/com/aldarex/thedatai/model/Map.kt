package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName

/**
 * One map category (its name, e.g. "Dining") and its places.
 */
class Map {
    @SerializedName("data")
    var data: ArrayList<MapData>? = null

    @SerializedName("name")
    var name: String? = null
}
