/*
 * Gson maps a wrapper around one nullable string read from the value key.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName

class Helpdesk {
    @SerializedName("value")
    var value: String? = null
}
