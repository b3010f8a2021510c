/*
 * Starting screen that goes full screen, binds activity_main to a MainActivityViewModel, and
 * passes the Firebase Cloud Messaging token to initializeLayout once the token arrives. When the
 * Intent carries a name extra, it also starts SwipeUpActivity and passes that name on.
 */
package com.aldarex.thedatai.view.activity

import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.ActivityMainBinding
import com.aldarex.thedatai.viewmodel.activity.MainActivityViewModel
import com.google.firebase.messaging.FirebaseMessaging

class MainActivity : AppCompatActivity() {

	lateinit var binding: ActivityMainBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		window.setFlags(
			WindowManager.LayoutParams.FLAG_FULLSCREEN,
			WindowManager.LayoutParams.FLAG_FULLSCREEN
		)
		binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
		binding.viewModel = MainActivityViewModel(this, binding)
		// The listener runs when the fetch completes. If the fetch failed, reading task.result
		// throws instead of returning null.
		FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
			binding.viewModel?.initializeLayout(task.result)
		}
		// The name entered on Splash is only read by the welcome screen.
		intent.getStringExtra("name")?.let {
			val swipeUpIntent = Intent(this, SwipeUpActivity::class.java)
			swipeUpIntent.putExtra("name", it)
			startActivity(swipeUpIntent)
		}
	}
}
