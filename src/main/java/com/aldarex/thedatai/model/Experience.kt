/*
 * Gson maps an experience here: name, location, opening and closing times, fee, duration, age
 * group, phone number and image, plus a Facility, a Restaurant and a list of Sections. Being
 * Serializable, each of those nested types must be Serializable too.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The sections arrive under the singular key "section".
 */
class Experience : Serializable {
    @SerializedName("age_group")
    var ageGroup: String? = null

    @SerializedName("closing_time")
    var closingTime: String? = null

    @SerializedName("duration")
    var duration: String? = null

    @SerializedName("facility")
    var facility: Facility? = null

    @SerializedName("fee")
    var fee: String? = null

    @SerializedName("image_path")
    var imagePath: String? = null

    /**
     * Latitude and longitude arrive as strings and must be parsed before any numeric use.
     */
    @SerializedName("latitude")
    var latitude: String? = null

    @SerializedName("location")
    var location: String? = null

    @SerializedName("longitude")
    var longitude: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("opening_time")
    var openingTime: String? = null

    @SerializedName("phone_number")
    var phoneNumber: String? = null

    @SerializedName("restaurant")
    var restaurant: Restaurant? = null

    @SerializedName("section")
    var section: ArrayList<Section>? = null
}
