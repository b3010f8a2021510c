/*
 * Launch screen that goes full screen, binds activity_splash to a SplashActivityViewModel and asks
 * it to check permissions. When the request with code 111 is answered, onRequestPermissionsResult
 * calls the view model's initializeLayout.
 */
package com.aldarex.thedatai.view.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.ActivitySplashBinding
import com.aldarex.thedatai.viewmodel.activity.SplashActivityViewModel

class SplashActivity : AppCompatActivity() {

	lateinit var binding: ActivitySplashBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		window.setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN
		)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_splash)
		binding.viewModel = SplashActivityViewModel(this, binding)
		// initializeLayout is reached only from the permission result below, so if checkPermission
		// makes no request with code 111, this screen never moves on.
		binding.viewModel!!.checkPermission()
	}

	override fun onRequestPermissionsResult(
		requestCode: Int, permissions: Array<String>, grantResults: IntArray
	) {
		// Results for any request code other than 111 pass only to super and are otherwise
		// ignored.
		super.onRequestPermissionsResult(requestCode, permissions, grantResults)
		// Routing goes on once the request made by checkPermission is answered, granted or not.
		if (requestCode == 111) {
			binding.viewModel!!.initializeLayout()
		}
	}
}
