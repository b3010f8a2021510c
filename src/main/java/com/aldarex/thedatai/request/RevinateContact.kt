/*
 * Gson maps a contact here with title, first and last name, email and country, and a date of birth
 * split into separate day, month and year strings. The property names match the snake_case keys.
 */
package com.aldarex.thedatai.request

import com.google.gson.annotations.SerializedName

class RevinateContact {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("first_name")
    var first_name: String? = null

    @SerializedName("last_name")
    var last_name: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("country")
    var country: String? = null

    @SerializedName("day_of_date_of_birth")
    var day_of_date_of_birth: String? = null

    @SerializedName("month_of_date_of_birth")
    var month_of_date_of_birth: String? = null

    @SerializedName("year_of_date_of_birth")
    var year_of_date_of_birth: String? = null
}
