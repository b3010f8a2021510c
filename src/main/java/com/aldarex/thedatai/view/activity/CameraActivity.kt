/*
 * Shows a fullscreen camera screen whose layout and logic live in CameraActivityViewModel, which
 * receives the activity and binding in onCreate and is then asked to set up the layout. Runtime
 * permission results come back to this activity and are passed to whichever callback the view
 * model stored under that request code in permissionCallbacks. Pressing Back plays a slide
 * animation.
 */
package com.aldarex.thedatai.view.activity

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.ActivityCameraBinding
import com.aldarex.thedatai.viewmodel.activity.CameraActivityViewModel

class CameraActivity : AppCompatActivity() {

	lateinit var binding: ActivityCameraBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_camera)
		//Create ViewModel
		binding.viewModel = CameraActivityViewModel(this, binding)
		window.setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN
		)
		// Initialize the activity
		binding.viewModel?.initLayout()
	}

	override fun onRequestPermissionsResult(
		requestCode: Int, permissions: Array<String>, grantResults: IntArray
	) {
		// Hand the result to the callback registered for this request, if any
		binding.viewModel?.let {
			if (it.permissionCallbacks.containsKey(requestCode)) {
				// The entry is removed before the callback runs, so each stored callback fires at
				// most once. The first denied result triggers onFailure and stops the loop. An
				// empty grantResults array leaves failed false, so it ends in onSuccess.
				val callback = it.permissionCallbacks[requestCode]!!
				it.permissionCallbacks.remove(requestCode)
				var failed = false
				for (result in grantResults) {
					if (result != PackageManager.PERMISSION_GRANTED) {
						callback.onFailure()
						failed = true
						break
					}
				}
				if (!failed) {
					callback.onSuccess()
				}
			}
		}
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
	}

	override fun onBackPressed() {
		super.onBackPressed()
		overridePendingTransition(R.animator.slide_in_left, R.animator.slide_out_right)
	}
}
