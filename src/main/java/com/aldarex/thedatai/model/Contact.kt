/*
 * Gson model of a contact whose JSON keys are camelCase, unlike the snake_case block models; its
 * campaign, tags and custom field values arrive as nested objects holding ids. Unlike Block, it is
 * not Serializable.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName

class Contact {
    @SerializedName("campaign")
    var campaign: ContactCampaign? = null

    @SerializedName("customFieldValues")
    var customFieldValues: ArrayList<ContactCustomFieldValue>? = null

    @SerializedName("dayOfCycle")
    var dayOfCycle: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("ipAddress")
    var ipAddress: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("scoring")
    var scoring: Int? = null

    @SerializedName("tags")
    var tags: ArrayList<ContactTag>? = null
}
