/*
 * Gson model that carries a notification id together with a taggable object and its separate id
 * and type fields. created_at stays an unparsed string, and unlike Block the class is not
 * Serializable.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName

class NotificationLink {
    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("notification_id")
    var notificationId: Int? = null

    @SerializedName("taggable")
    var taggable: Taggable? = null

    @SerializedName("taggable_id")
    var taggableId: Int? = null

    @SerializedName("taggable_type")
    var taggableType: String? = null
}
