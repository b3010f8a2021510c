/*
 * Full-screen welcome screen that binds activity_swipe_up to a SwipeUpActivityViewModel and calls
 * initializeLayout; MainActivity starts it with the name extra. Back keeps the system's default
 * animation.
 */
package com.aldarex.thedatai.view.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.ActivitySwipeUpBinding
import com.aldarex.thedatai.viewmodel.activity.SwipeUpActivityViewModel

class SwipeUpActivity : AppCompatActivity() {

	lateinit var binding: ActivitySwipeUpBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		window.setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN
		)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_swipe_up)
		binding.viewModel = SwipeUpActivityViewModel(this, binding)
		binding.viewModel!!.initializeLayout()
	}
}
