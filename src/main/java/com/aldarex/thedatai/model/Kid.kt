/*
 * Gson maps a holder for one nullable list of content sections.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName

class Kid {
    @SerializedName("sections")
    var sections: ArrayList<Section>? = null
}
