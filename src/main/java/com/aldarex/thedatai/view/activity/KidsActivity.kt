/*
 * Shows the kids screen fullscreen. It sets the window flags, inflates the binding, and builds
 * KidsActivityViewModel from the activity and binding before calling its initializeLayout. Back
 * plays the shared slide transition.
 */
package com.aldarex.thedatai.view.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.ActivityKidsBinding
import com.aldarex.thedatai.viewmodel.activity.KidsActivityViewModel

class KidsActivity : AppCompatActivity() {

	lateinit var binding: ActivityKidsBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The window flags go in before the layout is inflated, in the same order as
		// IntroVideoActivity.
		window.setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN
		)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_kids)
		binding.viewModel = KidsActivityViewModel(this, binding)
		binding.viewModel!!.initializeLayout()
	}

	override fun onBackPressed() {
		super.onBackPressed()
		overridePendingTransition(R.animator.slide_in_left, R.animator.slide_out_right)
	}
}
