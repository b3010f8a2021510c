/*
 * Gson maps an item here with id, name, date, description, fee, duration, age group, phone number
 * and image, plus an optional Facility and Restaurant. ExperiencesHeaderFragment receives one as
 * its exp.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Travels in fragment argument Bundles, so it and everything it holds are Serializable.
 */
class Tier : Serializable {
    @SerializedName("age_group")
    var ageGroup: String? = null

    @SerializedName("date")
    var date: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("duration")
    var duration: String? = null

    /**
     * Facility and the Sections it holds must stay Serializable, or writing a Bundle that holds
     * this object fails.
     */
    @SerializedName("facility")
    var facility: Facility? = null

    @SerializedName("fee")
    var fee: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("image_path")
    var imagePath: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("phone_number")
    var phoneNumber: String? = null

    @SerializedName("restaurant")
    var restaurant: Restaurant? = null
}
