/*
 * Gson-mapped response whose list stays null when the JSON omits emailsAddedToLists.
 */
package com.aldarex.thedatai.request

import com.google.gson.annotations.SerializedName

class RevinateAddToContactListResponse {
    @SerializedName("emailsAddedToLists")
    var emailsAddedToLists: ArrayList<EmailAddedToList>? = null
}
