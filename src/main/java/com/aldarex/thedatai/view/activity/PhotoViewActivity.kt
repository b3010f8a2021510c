/*
 * Full-screen photo screen that binds activity_photo_view to a PhotoViewActivityViewModel and
 * calls its getIntent; the gallery list of Serializable Images arrives in its Bundle. Pressing
 * back finishes it with a slide-left exit.
 */
package com.aldarex.thedatai.view.activity

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.ActivityPhotoViewBinding
import com.aldarex.thedatai.viewmodel.activity.PhotoViewActivityViewModel

class PhotoViewActivity : AppCompatActivity() {

	lateinit var binding: ActivityPhotoViewBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		window.setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN
		)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_photo_view)
		binding.viewModel = PhotoViewActivityViewModel(this, binding)
		// This call must come after the view model is assigned on the line above, or the !!
		// throws.
		binding.viewModel!!.getIntent()
	}

	override fun onBackPressed() {
		super.onBackPressed()
		overridePendingTransition(R.animator.slide_in_left, R.animator.slide_out_right)
	}
}
