package com.aldarex.thedatai.request

import com.google.gson.annotations.SerializedName

class RevinateAddToContactListBody {
    @SerializedName("contacts")
    var contacts: ArrayList<RevinateContact>? = null

    /**
     * The property name is singular, but it is still sent as "tokens"; renaming the property
     * leaves the JSON key unchanged.
     */
    @SerializedName("tokens")
    var token: ArrayList<String>? = null
}
