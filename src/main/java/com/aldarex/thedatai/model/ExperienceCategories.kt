/*
 * Gson maps a category with a nullable id and name here.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName

class ExperienceCategories {
    @SerializedName("id")
    var id: Int? = null

    @SerializedName("name")
    var name: String? = null
}
