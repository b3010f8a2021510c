/*
 * Application subclass whose onCreate only calls the superclass.
 */
package com.aldarex.thedatai

import android.app.Application

class BaseApplication: Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
