/*
 * Gson maps a holder for one nullable name string.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName

class Taggable {
    @SerializedName("name")
    var name: String? = null
}
