/*
 * Stores Boolean and String values in a private SharedPreferences file named after the app's
 * package, looked up again from the given Context on each call. Writes use apply, so they return
 * before the value reaches disk.
 */
package com.aldarex.thedatai.helper

import android.content.Context
import android.content.SharedPreferences

object SPManager {

    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    fun contain(context: Context, key: String): Boolean = preferences(context).contains(key)

    /**
     * A missing key reads as false, so use contain to tell an unset key from a stored false.
     */
    fun getBoolean(context: Context, key: String): Boolean = preferences(context).getBoolean(key, false)

    fun save(context: Context, key: String, value: Boolean) {
        preferences(context).edit().putBoolean(key, value).apply()
    }

    fun save(context: Context, key: String, value: String) {
        preferences(context).edit().putString(key, value).apply()
    }
}
