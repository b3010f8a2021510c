/*
 * Gson maps home content here: an announcement, a date string and a list of content sections.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName

class Home {
    @SerializedName("announcement")
    var announcement: String? = null

    @SerializedName("date")
    var date: String? = null

    @SerializedName("sections")
    var sections: ArrayList<Section>? = null
}
