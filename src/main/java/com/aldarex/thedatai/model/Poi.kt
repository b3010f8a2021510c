/*
 * Gson model of one element of Block.pois; it is Serializable because a Block is, and its nested
 * experience and poiType objects must also be Serializable when non-null.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Poi : Serializable {
    @SerializedName("description")
    var description: String? = null

    @SerializedName("experience")
    var experience: Experience? = null

    @SerializedName("experience_id")
    var experienceId: Int? = null

    /**
     * flagPublish is an Int while isPublished is a String, so each is stored as received, and the
     * two are not the same type when compared.
     */
    @SerializedName("flag_publish")
    var flagPublish: Int? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("image_path")
    var imagePath: String? = null

    @SerializedName("is_published")
    var isPublished: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("pattern_id")
    var patternId: Int? = null

    @SerializedName("poi_type")
    var poiType: PoiType? = null

    @SerializedName("poi_type_id")
    var poiTypeId: Int? = null

}
