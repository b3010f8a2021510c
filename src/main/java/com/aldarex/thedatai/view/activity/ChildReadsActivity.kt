/*
 * Shows the child reads screen. Unlike its sibling screens, it sets the fullscreen flags before
 * creating ChildReadsActivityViewModel, then lets the view model initialize the layout. Back plays
 * the shared slide transition.
 */
package com.aldarex.thedatai.view.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.ActivityChildReadsBinding
import com.aldarex.thedatai.viewmodel.activity.ChildReadsActivityViewModel

class ChildReadsActivity : AppCompatActivity() {

	/**
	 * The binding for the layout
	 */
	lateinit var binding : ActivityChildReadsBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The binding is inflated first because both the view model constructor and the later !!
		// access read it.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_child_reads)
		// Make app fullscreen
		window.setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN ,
			WindowManager.LayoutParams.FLAG_FULLSCREEN
		)
		// Create viewmodel
		binding.viewModel = ChildReadsActivityViewModel(this, binding)
		// Initialize the layout using the viewmodel
		binding.viewModel!!.initializeLayout()
	}

	override fun onBackPressed() {
		super.onBackPressed()
		overridePendingTransition(R.animator.slide_in_left, R.animator.slide_out_right)
	}

}
