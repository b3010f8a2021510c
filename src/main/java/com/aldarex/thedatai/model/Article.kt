/*
 * Gson maps an article's author, job title, quote, image path and content sections here; any field
 * whose key is absent stays null.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName

class Article {
    @SerializedName("author")
    var author: String? = null

    @SerializedName("image_path")
    var imagePath: String? = null

    @SerializedName("job_title")
    var jobTitle: String? = null

    @SerializedName("quote")
    var quote: String? = null

    @SerializedName("sections")
    var sections: ArrayList<Section>? = null
}
