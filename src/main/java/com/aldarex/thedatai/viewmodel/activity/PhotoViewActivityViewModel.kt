/*
 * Takes an image list and a start position from the PhotoViewActivity's launch intent, shows them
 * in a ViewPager, and keeps a caption text matching the visible photo. getIntent reads the bundle
 * and position, then hands both to populateDataToViewPager. That method sets the adapter, the
 * current page, the first caption and a page listener. onBack and getIntent cast context to
 * PhotoViewActivity, so it must be one.
 */
package com.aldarex.thedatai.viewmodel.activity

import android.content.Context
import android.view.View

import androidx.lifecycle.ViewModel
import androidx.viewpager.widget.ViewPager

import com.aldarex.thedatai.adapter.PhotoViewPagerAdapter
import com.aldarex.thedatai.databinding.ActivityPhotoViewBinding
import com.aldarex.thedatai.model.Image
import com.aldarex.thedatai.view.activity.PhotoViewActivity

import java.util.ArrayList

class PhotoViewActivityViewModel(var context: Context, var binding : ActivityPhotoViewBinding) : ViewModel() {

    var imageData : ArrayList<Image> = arrayListOf()

    fun onBack(view: View){
        (context as PhotoViewActivity).onBackPressed()
    }

    fun getIntent(){
        val appData = (context as PhotoViewActivity).intent.getBundleExtra("locationDataFromOtherActivity")
        // If the bundle or its "image" entry is missing, the cast fails with an exception, so the
        // launching code must supply both.
        val data = appData?.getSerializable("image") as ArrayList<Image>

        // Without a "position" extra the pager opens on the first image.
        val position = (context as PhotoViewActivity).intent.getIntExtra("position", 0)

        populateDataToViewPager(position, data)
    }

    fun populateDataToViewPager(position: Int, data : ArrayList<Image>){

        val adapter = PhotoViewPagerAdapter(context, data)
        binding.photoVP.adapter = adapter
        // The adapter is set first so the pager has pages to select.
        binding.photoVP.currentItem = position

        // position must index into data; an empty list or an out-of-range position throws here.
        binding.galleryTV.text = data[position].caption

        // keep the caption in sync with the visible photo
        binding.photoVP.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // This position is the listener's own parameter, not the start position, so the
            // caption follows each newly selected page.
            override fun onPageSelected(position: Int) {
                binding.galleryTV.text = data[position].caption
            }

        })
    }

    fun setVPInterceptListener(){
    }
}
