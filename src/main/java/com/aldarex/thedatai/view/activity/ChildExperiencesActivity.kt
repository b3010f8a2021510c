/*
 * Shows the child experiences screen fullscreen. It creates ChildExperiencesActivityViewModel with
 * the activity and binding, then calls its initializeLayout. Back uses the same slide animation as
 * the other screens.
 */
package com.aldarex.thedatai.view.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.ActivityChildExperiencesBinding
import com.aldarex.thedatai.viewmodel.activity.ChildExperiencesActivityViewModel

class ChildExperiencesActivity : AppCompatActivity() {

	lateinit var binding: ActivityChildExperiencesBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_child_experiences)
		binding.viewModel = ChildExperiencesActivityViewModel(this, binding)
		window.setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN ,
			WindowManager.LayoutParams.FLAG_FULLSCREEN
		)
		// Initialize the activity
		binding.viewModel!!.initializeLayout()
	}

	override fun onBackPressed() {
		super.onBackPressed()
		// This call runs after super.onBackPressed, so the slide pair replaces the default exit
		// animation of the finishing activity.
		overridePendingTransition(R.animator.slide_in_left, R.animator.slide_out_right)
	}
}
