/*
 * Shows each Image in data as one page of a ViewPager, with the image loaded from its path by
 * Glide. instantiateItem inflates and attaches a page and returns the page view itself as its key,
 * so isViewFromObject and destroyItem work directly on that view.
 */
package com.aldarex.thedatai.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.aldarex.thedatai.R
import com.aldarex.thedatai.model.Image

/**
 * One page per photo, each filling the pager and showing the whole image.
 */
class PhotoViewPagerAdapter(var context: Context, var data: ArrayList<Image>) : PagerAdapter() {

    /**
     * A page matches its key only when both are the same view, since the key is the view itself.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun getCount(): Int = data.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // attachToRoot is false because addView below attaches the page; adding a view that
        // already has a parent would throw.
        val view = LayoutInflater.from(context).inflate(R.layout.item_block_gallery, container, false)
        val imageView = view.findViewById<ImageView>(R.id.imageView)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        // The placeholder shows until the image at imagePath loads.
        Glide.with(context)
            .load(data[position].imagePath)
            .apply(RequestOptions().placeholder(R.mipmap.image_placeholder))
            .into(imageView)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes the exact page view that instantiateItem returned as the key.
        container.removeView(`object` as View)
    }
}
