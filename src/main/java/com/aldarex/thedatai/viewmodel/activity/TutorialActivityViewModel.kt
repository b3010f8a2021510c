/*
 * Runs a six-step video tutorial. initLayout fills pathArrayList with raw-resource video URIs and
 * plays step 0, and next moves currentVideo on and plays that step. playVideo reads the video,
 * icon, title and description at the same index from four parallel lists, so those lists must stay
 * the same length and order. Once the index goes past 5, or skip is tapped, playback stops and the
 * hosting TutorialActivity is backed out of.
 */
package com.aldarex.thedatai.viewmodel.activity

import android.content.Context
import android.os.Handler
import android.view.View
import androidx.lifecycle.ViewModel
import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.ActivityTutorialBinding
import com.aldarex.thedatai.view.activity.TutorialActivity

class TutorialActivityViewModel(val context: Context, var binding: ActivityTutorialBinding) : ViewModel()
{
    // Arrays
    var pathArrayList = ArrayList<String>()
    /**
     * Icons, titles and descriptions are indexed in parallel with pathArrayList, one entry for
     * each of indices 0 to 5.
     */
    var iconArrayList = arrayListOf(R.mipmap.home, R.mipmap.dining, R.mipmap.facilities, R.mipmap.experiences, R.mipmap.reads, R.mipmap.camera)
    var titleArrayList = arrayListOf(R.string.intro_title_1, R.string.intro_title_2, R.string.intro_title_3, R.string.intro_title_4, R.string.intro_title_5, R.string.intro_title_6)
    var descArrayList = arrayListOf(R.string.intro_desc_1, R.string.intro_desc_2, R.string.intro_desc_3, R.string.intro_desc_4, R.string.intro_desc_5, R.string.intro_desc_6)
    // Currents
    var currentVideo = 0

    fun initLayout()
    {
        // Video Paths
        pathArrayList.add("android.resource://" + context.packageName + "/" + R.raw.home)
        pathArrayList.add("android.resource://" + context.packageName + "/" + R.raw.dining)
        pathArrayList.add("android.resource://" + context.packageName + "/" + R.raw.facilities)
        pathArrayList.add("android.resource://" + context.packageName + "/" + R.raw.experiences)
        pathArrayList.add("android.resource://" + context.packageName + "/" + R.raw.read)
        pathArrayList.add("android.resource://" + context.packageName + "/" + R.raw.explore)
        // Play
        playVideo(currentVideo)
    }

    fun skip(view: View)
    {
        // Stop video playback
        binding.videoView.stopPlayback()
        // Return to main activity
        (context as TutorialActivity).onBackPressed()
    }

    fun next(view: View)
    {
        // The pre-increment moves to the next index before playing; from index 5 it yields 6,
        // which takes playVideo's exit branch.
        playVideo(++currentVideo)
    }

    fun playVideo(position: Int)
    {
        // Handler
        val handler = Handler()
        // The texts and icon are hidden first, so the fade-ins below start from zero on every
        // step.
        if(position <= 5)
        {
            // Animation
            binding.title.alpha = 0.0f
            binding.desc.alpha = 0.0f
            binding.icon.alpha = 0.0f
        }
        // Show get started button on the last video
        if(position == 5)
        {
            // Animation
            binding.getStarted.animate().alpha(1f).setDuration(1000)
        }
        // Set video path
        if(position <= 5)
        {
            // Set video file
            binding.videoView.setVideoPath(pathArrayList[position])
            // Play video
            binding.videoView.start()
            // Restarting on completion loops the current step's video until next or skip is
            // pressed.
            binding.videoView.setOnCompletionListener {
                binding.videoView.start() }
            // Set data
            binding.icon.setImageResource(iconArrayList[position])
            // The content is set while its alpha is still 0; the title fades in at once, the
            // description after 500 ms and the icon after 1000 ms, each over 1000 ms.
            binding.title.text = context.getString(titleArrayList[position])
            binding.desc.text = context.getString(descArrayList[position])
            // Animate title
            binding.title.animate().alpha(1f).setDuration(1000)
            // Handler: Animate description
            handler.postDelayed(fun()
            {
                // Animate description
                binding.desc.animate().alpha(1f).setDuration(1000)
            }
            , 500)
            // Handler: Animate icon
            handler.postDelayed(fun()
            {
                // Animate icon
                binding.icon.animate().alpha(1f).setDuration(1000)
            }
            , 1000)
        }
        // ELSE: Exit Tutorial
        else
        {
            // Stop video playback
            binding.videoView.stopPlayback()
            // Return to main activity
            (context as TutorialActivity).onBackPressed()
        }
    }
}
