/*
 * Holds three header strings mapped from snake_case keys; each one stays null when its key is
 * absent.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName

class HomeHeader {
    @SerializedName("main_header")
    var mainHeader: String? = null

    @SerializedName("quick_update")
    var quickUpdate: String? = null

    @SerializedName("sub_header")
    var subHeader: String? = null

}
