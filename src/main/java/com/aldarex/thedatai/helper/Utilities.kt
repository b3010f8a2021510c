package com.aldarex.thedatai.helper

import android.app.Activity

object Utilities {

    fun getScreenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels

    /**
     * Returns a height of ratio times the screen width, e.g. 1.1 on a 1080 px wide screen gives 1188.
     */
    fun setViewRatioForHeight(activity: Activity, ratio: Float): Float = getScreenWidth(activity) * ratio
}
