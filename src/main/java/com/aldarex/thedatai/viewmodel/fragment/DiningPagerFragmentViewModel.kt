/*
 * Fills one dining pager page from a single Restaurant and opens that restaurant's detail screen.
 * initializeLayout passes a non-null restaurant to implementData, which sets the image, name and
 * opening hours only for fields that are present. exploreVenue starts ChildDiningActivity, adding
 * the restaurant's id under the "ID" extra when it has one. It then applies a slide transition,
 * which requires the context to be a MainActivity.
 */
package com.aldarex.thedatai.viewmodel.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.FragmentDiningPagerBinding
import com.aldarex.thedatai.helper.MDSHelper
import com.aldarex.thedatai.model.Restaurant
import com.aldarex.thedatai.view.activity.ChildDiningActivity
import com.aldarex.thedatai.view.activity.MainActivity

class DiningPagerFragmentViewModel(var context: Context,
                                   var binding: FragmentDiningPagerBinding,
                                   var restaurant: Restaurant?)
{
    fun initializeLayout()
    {
        if(restaurant != null)
        {
            // Implement data
            implementData(restaurant!!)
        }
    }

    fun implementData(restaurant: Restaurant)
    {
        // Setup image
        if(restaurant.imagePath != null)
        {
            // Glide shows the image_placeholder mipmap until the remote image is loaded.
            Glide.with(context)
                .load(restaurant.imagePath)
                .apply(RequestOptions().placeholder(R.mipmap.image_placeholder))
                .into(binding.diningIV)
        }
        // Set name
        if(restaurant.name != null)
        {
            binding.restaurantName.text = restaurant.name
        }
        // Set timings
        if(restaurant.openingTime != null && restaurant.closingTime != null)
        {
            // This is set only when both times exist; each time goes through MDSHelper.parseDate
            // with the patterns HH:mm:ss and HH:mm, and the two results are joined with " - ".
            binding.timeTV.text = MDSHelper.parseDate("HH:mm:ss", "HH:mm", restaurant.openingTime!!) + " - " + MDSHelper.parseDate("HH:mm:ss", "HH:mm", restaurant.closingTime!!)
        }
    }

    fun exploreVenue(view: View)
    {
        // Set intent
        val childActivityIntent = Intent(context, ChildDiningActivity::class.java)
        // Set restaurant ID
        if(restaurant != null)
        {
            // Without a restaurant or id the activity is still started, only without the "ID"
            // extra.
            if(restaurant!!.id != null)
            {
                childActivityIntent.putExtra("ID", restaurant!!.id)
            }
        }
        // Start activity
        context.startActivity(childActivityIntent)
        // Animation
        (context as MainActivity).overridePendingTransition(R.animator.slide_in_right, R.animator.slide_out_left)
    }
}
