/*
 * Wraps one campaign id, kept as a string, under the key campaignId.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName

class ContactCampaign {
    @SerializedName("campaignId")
    var campaignId: String? = null
}
