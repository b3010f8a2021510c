/*
 * Gson serializes this request body with a name, an email, a campaign and a list of custom field
 * values. Null fields are left out unless the Gson instance enables serializeNulls.
 */
package com.aldarex.thedatai.request

import com.google.gson.annotations.SerializedName
import com.aldarex.thedatai.model.ContactCampaign
import com.aldarex.thedatai.model.ContactCustomFieldValue

/**
 * Keys are camelCase, as in Contact.
 */
class ContactsRequestBody {
    @SerializedName("campaign")
    var campaign: ContactCampaign? = null

    @SerializedName("customFieldValues")
    var customFieldValues: ArrayList<ContactCustomFieldValue>? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("name")
    var name: String? = null
}
