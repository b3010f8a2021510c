/*
 * Gson request body carrying contacts and string tokens; both lists stay null until set.
 */
package com.aldarex.thedatai.request

import com.google.gson.annotations.SerializedName

class RevinateAddToContactListBody {
    @SerializedName("contacts")
    var contacts: ArrayList<RevinateContact>? = null

    @SerializedName("tokens")
    var tokens: ArrayList<String>? = null
}
