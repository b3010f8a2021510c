/*
 * Shows a list of images as swipeable ViewPager pages, with Glide loading each image over a
 * placeholder. Each time the pager builds a page, it also rebinds the shared next and previous
 * arrows, the caption view and the pager's page-change listener. Those bindings read the pager's
 * current item, not the page being built. Tapping a page opens PhotoViewActivity with the whole
 * list and the tapped index. Each inflated page view is also the key the pager gets back, so the
 * identity check and removal work on that view directly.
 */
package com.aldarex.thedatai.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.aldarex.thedatai.R
import com.aldarex.thedatai.model.Image
import com.aldarex.thedatai.view.activity.PhotoViewActivity
import kotlinx.android.synthetic.main.item_block_gallery.view.*
import java.io.Serializable

class GalleryViewPagerAdapter(
    var context: Context,
    var data: ArrayList<Image>,
    var next: ImageView,
    var previous: ImageView,
    var galleryTV: TextView,
    var galleryVP: ViewPager
) : PagerAdapter() {

    /**
     * The key is the page's root view from instantiateItem. The item_block_gallery root must be a
     * ConstraintLayout, or this cast throws.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean =
        view == `object` as ConstraintLayout

    override fun getCount(): Int =
        data.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // With attachToRoot false, inflate returns the page root itself. That root is then added
        // to the container by hand and returned as the key.
        val view = inflater.inflate(R.layout.item_block_gallery, container, false)

        Glide.with(view.imageView.context)
            .load(data[position].imagePath)
            .apply(RequestOptions().placeholder(R.mipmap.image_placeholder))
            .into(view.imageView)

        container.addView(view)

        view.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent = Intent(context, PhotoViewActivity::class.java)
                val bundle = Bundle()
                // The full list goes in the bundle, and the index travels as its own extra, so the
                // viewer can open at the tapped image.
                bundle.putSerializable("image", data as Serializable)
                intent.putExtra("locationDataFromOtherActivity", bundle)
                intent.putExtra("position", position)
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(R.animator.slide_in_right, R.animator.slide_out_left)
            }
        })

        // The pager builds offscreen neighbours too. Using position here would show a neighbour's
        // caption instead of the visible page's.
        galleryTV.text = data[galleryVP.currentItem].caption

        next.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // ViewPager clamps the new index to the valid range, so tapping on the last page
                // leaves currentItem unchanged.
                galleryVP.currentItem = galleryVP.currentItem + 1
                galleryTV.text = data[galleryVP.currentItem].caption
            }
        })

        previous.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                galleryVP.currentItem = galleryVP.currentItem - 1
                galleryTV.text = data[galleryVP.currentItem].caption
            }
        })

        // This sets the arrows for the first page, which has no previous page.
        if (getCount() == 1) {
            previous.visibility = View.INVISIBLE
            next.visibility = View.INVISIBLE
        } else {
            previous.visibility = View.INVISIBLE
            next.visibility = View.VISIBLE
        }

        // Set, not added: each page built would otherwise add one more listener.
        galleryVP.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                if (position < data.size) {
                    galleryTV.text = data[position].caption
                }

                // With three images, item 0 hides previous, item 2 hides next, and item 1 shows
                // both.
                when (galleryVP.currentItem) {
                    0 -> {
                        previous.visibility = View.INVISIBLE
                        next.visibility = View.VISIBLE
                    }
                    data.size - 1 -> {
                        next.visibility = View.INVISIBLE
                        previous.visibility = View.VISIBLE
                    }
                    else -> {
                        next.visibility = View.VISIBLE
                        previous.visibility = View.VISIBLE
                    }
                }
            }
        })

        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // This removes the same view that was added in instantiateItem.
        container.removeView(`object` as ConstraintLayout)
    }
}
