/*
 * Shows the name passed in the launch intent and attaches Slidr to the activity with bottom
 * position, so the screen can be slid away. context must be a SwipeUpActivity for both casts.
 */
package com.aldarex.thedatai.viewmodel.activity

import android.app.Activity
import android.content.Context

import androidx.lifecycle.ViewModel

import com.r0adkll.slidr.Slidr
import com.r0adkll.slidr.model.SlidrConfig
import com.r0adkll.slidr.model.SlidrPosition
import com.aldarex.thedatai.databinding.ActivitySwipeUpBinding
import com.aldarex.thedatai.view.activity.SwipeUpActivity

class SwipeUpActivityViewModel(var context: Context, var binding : ActivitySwipeUpBinding) : ViewModel() {

    fun initializeLayout(){
        // Without a "name" extra this is null and the TextView shows empty text.
        val userName = (context as SwipeUpActivity).intent.getStringExtra("name")
        binding.nameTV.text = userName

        val config = SlidrConfig.Builder()
            .position(SlidrPosition.BOTTOM)
            .build()
        Slidr.attach(context as Activity, config)
    }

}
