/*
 * Routes the splash screen after a two-second delay. It goes to notifications when launched with a
 * notification id, otherwise to the intro video on first launch or to MainActivity afterwards.
 * checkPermission runs that routing only when all seven listed permissions are granted, and asks
 * through MDSHelper otherwise. toMain is a separate path: it stores a typed name and a login flag
 * before opening MainActivity. initializeLayout and toMain cast context to SplashActivity.
 */
package com.aldarex.thedatai.viewmodel.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.view.View

import androidx.core.content.ContextCompat

import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.ActivitySplashBinding
import com.aldarex.thedatai.helper.MDSHelper
import com.aldarex.thedatai.helper.SPManager
import com.aldarex.thedatai.view.activity.IntroVideoActivity
import com.aldarex.thedatai.view.activity.MainActivity
import com.aldarex.thedatai.view.activity.NotificationsActivity
import com.aldarex.thedatai.view.activity.SplashActivity

class SplashActivityViewModel(var context : Context, var binding : ActivitySplashBinding) {

    fun initializeLayout(){

        // Handler() binds to the calling thread's looper, so this must be called on a thread that
        // has one, normally the main thread. The block runs 2000 ms later.
        Handler().postDelayed({

            // A notification id takes priority over the intro check.
            val notificationID = (context as SplashActivity).intent?.getStringExtra("notification_id")
            if(notificationID != null){
                val intent = Intent(context, NotificationsActivity::class.java)
                intent.putExtra("notification_id", notificationID)
                context.startActivity(intent)
                (context as SplashActivity).overridePendingTransition(R.animator.fade_in,
                    R.animator.fade_out)
            }else{
                // skip the intro once it has been shown
                if(SPManager.contain(context, "show_intro") &&
                    !SPManager.getBoolean(context, "show_intro")) {
                    val intent = Intent(context, MainActivity::class.java)
                    context.startActivity(intent)
                    (context as SplashActivity).overridePendingTransition(R.animator.fade_in,
                        R.animator.fade_out)
                } else {
                    // first launch: show the intro video
                    SPManager.save(context, "show_intro", false)

                    // Saving false before starting the intro means the next launch finds the key
                    // present and false and goes to MainActivity. A stored true also ends up in
                    // this branch.
                    val intent = Intent(context, IntroVideoActivity::class.java)
                    context.startActivity(intent)
                    (context as SplashActivity).overridePendingTransition(R.animator.fade_in,
                        R.animator.fade_out)
                }
            }
        }, 2000)
    }

    fun checkPermission(){
        // Any single permission not granted sends the user to MDSHelper.getPermission, and
        // initializeLayout is not called from here in that case.
        if(ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED  &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED){
            initializeLayout()
        }else{
            MDSHelper.getPermission(context)
        }
    }


    fun toMain(view: View) {
        val validationStr = binding.nameET.text.toString()

        // trim rejects names made only of spaces, but the saved and passed name is untrimmed, so "
        // abc " is stored with its spaces.
        if(validationStr.trim().length == 0) {
            MDSHelper.toastDisplayShort(context, "Please enter your name.")
        } else {
            SPManager.save(context, "username", binding.nameET.text.toString())
            SPManager.save(context, "login", true)
            val intent = Intent(context, MainActivity::class.java)
            // The name is passed as an extra as well as saved under "username".
            intent.putExtra("name", binding.nameET.text.toString())
            context.startActivity(intent)
            (context as SplashActivity).overridePendingTransition(R.animator.fade_in,
                R.animator.fade_out)
        }
    }
}
