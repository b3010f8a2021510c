/*
 * Shows the child facilities screen fullscreen. The binding is created first, then
 * ChildFacilitiesActivityViewModel is built from the activity and binding and told to initialize
 * the activity. Back ends with a left-to-right slide.
 */
package com.aldarex.thedatai.view.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.ActivityChildFacilitiesBinding
import com.aldarex.thedatai.viewmodel.activity.ChildFacilitiesActivityViewModel

class ChildFacilitiesActivity : AppCompatActivity() {

	lateinit var binding : ActivityChildFacilitiesBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The binding must be assigned before the view model is built, since the !! call below
		// expects the viewModel variable to be set.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_child_facilities)
		// Create the viewmodel
		binding.viewModel = ChildFacilitiesActivityViewModel(this, binding)
		// Fullscreen
		window.setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN ,
			WindowManager.LayoutParams.FLAG_FULLSCREEN
		)
		// Initialize the activity using the viewmodel
		binding.viewModel!!.initializeActivity()
	}

	override fun onBackPressed() {
		super.onBackPressed()
		overridePendingTransition(R.animator.slide_in_left, R.animator.slide_out_right)
	}
}
