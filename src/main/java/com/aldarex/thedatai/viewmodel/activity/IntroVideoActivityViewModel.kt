/*
 * Plays six bundled intro videos one at a time, each with its own icon, title and description,
 * then opens MainActivity. The four lists are parallel by index, and currentVideo selects the
 * entry. initLayout fills pathArrayList and must run before any playVideo call. next advances the
 * index, and playVideo opens MainActivity once the index passes the last video, as skip does at
 * any time.
 */
package com.aldarex.thedatai.viewmodel.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.view.View
import androidx.lifecycle.ViewModel
import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.ActivityIntroVideoBinding
import com.aldarex.thedatai.view.activity.IntroVideoActivity
import com.aldarex.thedatai.view.activity.MainActivity

class IntroVideoActivityViewModel(
    val context: Context,
    var binding: ActivityIntroVideoBinding
): ViewModel() {

    /**
     * Index into all four lists; valid values are 0 to 5, and anything larger means the intro is
     * over.
     */
    var currentVideo: Int = 0
    var pathArrayList: ArrayList<String> = arrayListOf()
    var iconArrayList: ArrayList<Int> = arrayListOf(
        R.mipmap.home,
        R.mipmap.dining,
        R.mipmap.facilities,
        R.mipmap.experiences,
        R.mipmap.reads,
        R.mipmap.camera)
    var titleArrayList: ArrayList<Int> = arrayListOf(
        R.string.intro_title_1,
        R.string.intro_title_2,
        R.string.intro_title_3,
        R.string.intro_title_4,
        R.string.intro_title_5,
        R.string.intro_title_6)
    var descArrayList: ArrayList<Int> = arrayListOf(
        R.string.intro_desc_1,
        R.string.intro_desc_2,
        R.string.intro_desc_3,
        R.string.intro_desc_4,
        R.string.intro_desc_5,
        R.string.intro_desc_6)

    fun initLayout(){
        // Each path is an android.resource URI built from the package name and the raw resource
        // id, which VideoView can play directly.
        pathArrayList.add("android.resource://${context.packageName}/" + R.raw.video_1)
        pathArrayList.add("android.resource://${context.packageName}/" + R.raw.video_2)
        pathArrayList.add("android.resource://${context.packageName}/" + R.raw.video_3)
        pathArrayList.add("android.resource://${context.packageName}/" + R.raw.video_4)
        pathArrayList.add("android.resource://${context.packageName}/" + R.raw.video_5)
        pathArrayList.add("android.resource://${context.packageName}/" + R.raw.video_6)

        playVideo(currentVideo)
    }

    fun skip(view: View){
        binding.videoView.stopPlayback()
        val intent = Intent(context, MainActivity::class.java)
        context.startActivity(intent)
        (context as IntroVideoActivity).overridePendingTransition(R.animator.slide_in_right, R.animator.slide_out_left)
    }

    fun next(view: View){
        currentVideo++
        playVideo(currentVideo)
    }

    fun playVideo(i: Int){
        val mHandler = Handler()

        // Five is the last index of the six-entry lists, so an i of 6 or more falls to the else
        // branch.
        if(i <= 5){
            // Text and icon are hidden first so that each new video's captions fade in again
            // rather than staying visible.
            binding.title.alpha = 0f
            binding.desc.alpha = 0f
            binding.icon.alpha = 0f

            // The get-started control is only faded in on the last video; nothing here hides it
            // again.
            if(i == 5){
                binding.getStarted.animate().alpha(1f).setDuration(1000)
            }

            binding.videoView.setVideoPath(pathArrayList.get(i))
            binding.videoView.start()

            // Loop the current video until the user moves on
            binding.videoView.setOnCompletionListener {
                binding.videoView.start()
            }

            binding.icon.setImageResource(iconArrayList.get(i))
            binding.title.text = context.getString(titleArrayList.get(i))
            binding.desc.text = context.getString(descArrayList.get(i))

            binding.title.animate().alpha(1f).setDuration(1000)
            // Fades are staggered: the title starts now, the description after 500 ms and the icon
            // after 1000 ms, each taking 1000 ms, so all are fully visible 2000 ms after the call.
            mHandler.postDelayed(Runnable {
                binding.desc.animate().alpha(1f).setDuration(1000)
            }, 500)
            mHandler.postDelayed(Runnable {
                binding.icon.animate().alpha(1f).setDuration(1000)
            }, 1000)
        }else{
            binding.videoView.stopPlayback()
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
            (context as IntroVideoActivity).overridePendingTransition(R.animator.slide_in_right, R.animator.slide_out_left)
        }
    }
}
