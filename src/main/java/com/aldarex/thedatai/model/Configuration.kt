/*
 * Gson maps a param and value pair of nullable strings here.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName

class Configuration {
    @SerializedName("param")
    var param: String? = null

    @SerializedName("value")
    var value: String? = null
}
