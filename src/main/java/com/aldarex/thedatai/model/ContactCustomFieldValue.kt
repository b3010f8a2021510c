/*
 * Pairs a custom field id with its values, which are read from a JSON array of strings.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName

class ContactCustomFieldValue {
    @SerializedName("customFieldId")
    var customFieldId: String? = null

    @SerializedName("value")
    var value: ArrayList<String>? = null
}
