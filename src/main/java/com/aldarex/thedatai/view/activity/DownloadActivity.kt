/*
 * Shows the download screen fullscreen. It binds the layout, creates DownloadActivityViewModel
 * with the activity and binding, and hands layout setup to it. Back slides the screen out to the
 * right.
 */
package com.aldarex.thedatai.view.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.ActivityDownloadBinding
import com.aldarex.thedatai.viewmodel.activity.DownloadActivityViewModel

class DownloadActivity : AppCompatActivity() {

	lateinit var binding : ActivityDownloadBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The setContentView call also returns the binding, which the view model needs at
		// construction.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_download)
		binding.viewModel = DownloadActivityViewModel(this, binding)
		window.setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN ,
			WindowManager.LayoutParams.FLAG_FULLSCREEN
		)
		// Initialize the layout using the viewmodel
		binding.viewModel!!.initializeLayout()
	}

	override fun onBackPressed() {
		super.onBackPressed()
		overridePendingTransition(R.animator.slide_in_left, R.animator.slide_out_right)
	}
}
