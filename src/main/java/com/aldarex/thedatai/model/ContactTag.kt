/*
 * Wraps one tag id, kept as a string, under the key tagId.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName

class ContactTag {
    @SerializedName("tagId")
    var tagId: String? = null
}
