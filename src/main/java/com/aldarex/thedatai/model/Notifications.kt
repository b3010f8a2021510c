/*
 * Gson maps a notification here with id, title, message, image path, a creation-time string and a
 * list of NotificationLink entries; each field stays null when its key is missing.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName

class Notifications {
    @SerializedName("created_at")
    var createdAt: String? = null

    @SerializedName("id")
    var id: Int? = null

    @SerializedName("image_path")
    var imagePath: String? = null

    @SerializedName("message")
    var message: String? = null

    @SerializedName("notification_links")
    var notificationLinks: ArrayList<NotificationLink>? = null

    @SerializedName("title")
    var title: String? = null
}
