/*
 * Shows the intro video screen fullscreen and has IntroVideoActivityViewModel display its content.
 * Unlike the other screens, Back closes this activity and every activity below it in the same
 * task, rather than returning to an earlier screen.
 */
package com.aldarex.thedatai.view.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.ActivityIntroVideoBinding
import com.aldarex.thedatai.viewmodel.activity.IntroVideoActivityViewModel

class IntroVideoActivity : AppCompatActivity() {

	lateinit var binding: ActivityIntroVideoBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The fullscreen flags are set before setContentView here, so the window is already
		// fullscreen when the layout is inflated.
		window.setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN
		)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_intro_video)
		binding.viewModel = IntroVideoActivityViewModel(this, binding)
		// Display the content
		binding.viewModel!!.initLayout()
	}

	override fun onBackPressed() {
		super.onBackPressed()
		// finishAffinity also closes the activities beneath this one in the task, so Back leaves
		// the app's stack here.
		finishAffinity()
	}
}
