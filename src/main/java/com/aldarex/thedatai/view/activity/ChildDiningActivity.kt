/*
 * Shows the child dining screen fullscreen. It builds ChildDiningActivityViewModel from the
 * activity and its binding, then has the view model set up the activity. Back plays a slide
 * transition.
 */
package com.aldarex.thedatai.view.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.ActivityChildDiningBinding
import com.aldarex.thedatai.viewmodel.activity.ChildDiningActivityViewModel

class ChildDiningActivity : AppCompatActivity() {

	lateinit var binding: ActivityChildDiningBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The binding has to exist before the view model is created, because the view model takes
		// it as a constructor argument.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_child_dining)
		//Create ViewModel
		binding.viewModel = ChildDiningActivityViewModel(this, binding)
		window.setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN
		)
		// Initialize the activity
		binding.viewModel!!.initializeActivity()
	}

	override fun onBackPressed() {
		super.onBackPressed()
		overridePendingTransition(R.animator.slide_in_left, R.animator.slide_out_right)
	}
}
