/*
 * Gson maps a tag holding only a nullable name; MapData lists these.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName

class Tag {
    @SerializedName("name")
    var name: String? = null
}
