/*
 * Runs the camera screen. On first entry it shows a full-screen intro video dialog that loops, and
 * it saves a preference flag. Dismissing that dialog calls initLayout again, which now finds the
 * flag, starts the AR engine, builds a GLView tied to this object and adds it to the preview
 * container once camera permission is held. displayPOI fetches point-of-interest details and shows
 * a detail dialog or an alert, and showing_poi stays true until that dialog closes.
 */
package com.aldarex.thedatai.viewmodel.activity

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.VideoView

import cn.easyar.Engine

import com.bumptech.glide.Glide
import com.aldarex.thedatai.R
import com.aldarex.thedatai.api.APIProvider
import com.aldarex.thedatai.databinding.ActivityCameraBinding
import com.aldarex.thedatai.helper.GLView
import com.aldarex.thedatai.helper.SPManager
import com.aldarex.thedatai.response.PoiDetailResponse
import com.aldarex.thedatai.view.activity.CameraActivity

/**
 * The context must be a CameraActivity, because initLayout, requestCameraPermission, onBack and
 * displayPOI all cast it, and any other Context throws ClassCastException there.
 */
class CameraActivityViewModel (
    var context: Context,
    var binding: ActivityCameraBinding
) {
    val EasyAR_Key = "EASYAR_LICENSE_KEY_PLACEHOLDER" // Insert your EasyAR license key here
    val EasyAR_Key_Dev = "EASYAR_DEV_LICENSE_KEY_PLACEHOLDER" // Insert your EasyAR license key here

    /**
     * Maps each pending permission request code to the callback given for it. Entries are only
     * ever added in this class.
     */
    val permissionCallbacks = HashMap<Int, PermissionCallback>()
    /**
     * Holds the next request code. It starts at 0 and rises only when a request actually reaches
     * requestPermissions, so the first such request uses 0 and the second uses 1.
     */
    var permissionRequestCodeSerial = 0

    /**
     * Stays null until initLayout takes the branch where the intro has already been shown.
     */
    var glView: GLView? = null

    // POI
    var showing_poi = false

    /**
     * requestCameraPermission calls onSuccess either at once or later through permissionCallbacks;
     * this class never calls onFailure itself.
     */
    interface PermissionCallback {
        fun onSuccess()
        fun onFailure()
    }

    /**
     * The flag decides which path runs. On first launch the key is absent, so showVideo saves it,
     * and its dismiss listener calls this method again, which then takes the AR branch.
     */
    fun initLayout() {
        if (!SPManager.contain(context, "show_camera")) {
            showVideo()
        } else {
            // A failed initialization is only logged; the GLView is still created and permission
            // is still requested.
            if (!Engine.initialize(context as CameraActivity, EasyAR_Key)) {
                Log.e("HelloAR", "Initialization Failed.")
            }

            glView = GLView(context, this)
            // The GLView is added to the preview only inside onSuccess. This runs at once if
            // permission is already granted, or later if a request has to be made.
            requestCameraPermission(object : PermissionCallback {
                override fun onSuccess() {
                    (context as CameraActivity).findViewById<ViewGroup>(R.id.preview)
                        .addView(glView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                }

                override fun onFailure() {}
            })
        }
    }

    /**
     * Below API 23, permissions are granted at install time, so success is reported at once.
     */
    private fun requestCameraPermission(callback: PermissionCallback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = arrayOf(Manifest.permission.CAMERA)
            if ((context as CameraActivity).checkSelfPermission(permissions[0]) != PackageManager.PERMISSION_GRANTED) {
                // The code is read before it is incremented, so each request gets its own key in
                // permissionCallbacks.
                val requestCode = permissionRequestCodeSerial
                permissionRequestCodeSerial += 1
                permissionCallbacks[requestCode] = callback
                (context as CameraActivity).requestPermissions(permissions, requestCode)
            } else {
                callback.onSuccess()
            }
        } else {
            callback.onSuccess()
        }
    }

    fun onBack(view: View) {
        (context as CameraActivity).onBackPressed()
    }

    /**
     * Dialogs must be built on the UI thread, so the whole flow is posted there. The flag is set
     * before the network call, so it also covers the wait.
     */
    fun displayPOI(poiId: Int) {
        (context as CameraActivity).runOnUiThread(java.lang.Runnable {
            showing_poi = true
            APIProvider.poiDetails(context, poiId, object : APIProvider.APICompletionPoiDetail {
                override fun OnSuccess(poiDetailResponse : PoiDetailResponse) {
                    // A non-null poi gets the custom dialog. A null response or a null poi falls
                    // through to the "No data found" alert.
                    if (poiDetailResponse.response?.poi != null) {
                        val dialog = Dialog(context, R.style.PoiDialog)
                        dialog.setContentView(R.layout.dialog_poi)
                        dialog.show()

                        dialog.findViewById<ImageView>(R.id.back).setOnClickListener {
                            dialog.dismiss()
                        }

                        // This listener runs however the dialog closes (the back image, the back
                        // key or a tap outside), so the flag is always reset.
                        dialog.setOnDismissListener {
                            showing_poi = false
                        }

                        // Each field is optional, and a missing one leaves that view as the layout
                        // defines it.
                        poiDetailResponse.response?.poi?.imagePath?.let {
                            Glide.with(dialog.context)
                                .load(it)
                                .into(dialog.findViewById<ImageView>(R.id.headerImage));
                        }

                        poiDetailResponse.response?.poi?.name?.let {
                            dialog.findViewById<TextView>(R.id.titleTV).text = it
                        }

                        poiDetailResponse.response?.poi?.description?.let {
                            // The description is wrapped in an HTML page whose @font-face loads a
                            // font from the app assets. It is inserted without escaping, so any
                            // markup in it is rendered.
                            val htmlData =
                                "<html>" +
                                "<head>" +
                                "<style type=\"text/css\">" +
                                "@font-face {" +
                                "font-family: MyFont;" +
                                "src: url(\"file:///android_asset/arnhem_blond.otf\")" +
                                "}" +
                                "span {" +
                                "font-family: MyFont" +
                                "}" +
                                "</style>" +
                                "</head>" +
                                "<body>" +
                                "<span>$it</span>" +
                                "</body>" +
                                "</html>"

                            dialog.findViewById<WebView>(R.id.webView).loadDataWithBaseURL(
                                null, htmlData, "text/html", "UTF-8", null
                            )
                        }
                    } else {
                        val builder = AlertDialog.Builder(context)
                        builder.setTitle("POI Result")
                        builder.setMessage("No data found.")
                        builder.setPositiveButton("OK") { dialog, _ ->
                            dialog.dismiss()
                        }
                        builder.setOnDismissListener {
                            showing_poi = false
                        }
                        builder.show()
                    }
                }

                // The error details are ignored; the user always sees the same fixed message.
                override fun OnFailure(handleError: Boolean?, statusCode: Int?, errorMessage: String) {
                    val builder = AlertDialog.Builder(context)
                    builder.setTitle("POI Result")
                    builder.setMessage("Failed to retrieve data. Please try again.")
                    builder.setPositiveButton("OK") { dialog, _ ->
                        dialog.dismiss()
                    }
                    builder.setOnDismissListener {
                        showing_poi = false
                    }
                    builder.show()
                }
            })
        })
    }

    fun showVideo() {
        // The flag is saved before anything is shown, so initLayout will take the AR path once
        // this dialog is dismissed.
        SPManager.save(context, "show_camera", true)

        val dialog = Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        dialog.setContentView(R.layout.dialog_intro_camera)
        // Because the dialog is cancelable, the back key dismisses it too and still triggers the
        // dismiss listener, and so initLayout.
        dialog.setCancelable(true)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog.window?.setGravity(Gravity.TOP)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)
        dialog.show()

        // The video URI is built from the package name and the raw resource id.
        dialog.findViewById<VideoView>(R.id.videoView).setVideoPath(
            "android.resource://" + dialog.context.packageName + "/" + R.raw.background_camera
        )
        dialog.findViewById<VideoView>(R.id.videoView).start()

        // Loop the intro video
        dialog.findViewById<VideoView>(R.id.videoView).setOnCompletionListener {
            dialog.findViewById<VideoView>(R.id.videoView).start()
        }

        dialog.findViewById<ImageView>(R.id.icon).setImageResource(R.mipmap.camera)
        dialog.findViewById<TextView>(R.id.title).text = dialog.context.getString(R.string.intro_title_6)
        dialog.findViewById<TextView>(R.id.desc).text = dialog.context.getString(R.string.intro_desc_6)
        // The staggered fade-in works like this: title and button start at 0 ms, the description
        // at 500 ms and the icon at 1000 ms. Each animates alpha to 1 over 1000 ms.
        dialog.findViewById<TextView>(R.id.title).animate().alpha(1f).setDuration(1000)
        dialog.findViewById<RelativeLayout>(R.id.getStarted).animate().alpha(1f).setDuration(1000)

        Handler().postDelayed({
            dialog.findViewById<TextView>(R.id.desc).animate().alpha(1f).setDuration(1000);
        }, 500);
        Handler().postDelayed({
            dialog.findViewById<ImageView>(R.id.icon).animate().alpha(1f).setDuration(1000);
        }, 1000);

        dialog.findViewById<RelativeLayout>(R.id.getStarted).setOnClickListener {
            dialog.dismiss()
        }

        // Playback is stopped before initLayout runs. Since the flag already exists, that call
        // starts the AR engine instead of showing the video again.
        dialog.setOnDismissListener {
            dialog.findViewById<VideoView>(R.id.videoView).stopPlayback()
            initLayout()
        }
    }
}
