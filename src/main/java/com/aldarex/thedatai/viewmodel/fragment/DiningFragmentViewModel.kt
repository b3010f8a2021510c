/*
 * Loads restaurants for the dining screen and shows each one as a page in a view pager.
 * initializeLayout calls the API. On a success with a non-empty list, the list is stored in
 * restaurants, and initVP builds one DiningPagerFragment per entry and binds the pager and its
 * dots indicator. Null or empty responses and failures leave the pager unchanged.
 */
package com.aldarex.thedatai.viewmodel.fragment

import android.content.Context
import androidx.lifecycle.ViewModel
import com.aldarex.thedatai.adapter.DiningViewPagerAdapter
import com.aldarex.thedatai.api.APIProvider
import com.aldarex.thedatai.databinding.FragmentDiningBinding
import com.aldarex.thedatai.model.Restaurant
import com.aldarex.thedatai.response.RestaurantsResponse
import com.aldarex.thedatai.view.activity.MainActivity
import com.aldarex.thedatai.view.fragment.DiningPagerFragment

/**
 * The context must be a MainActivity, because initVP casts it to get the support fragment manager.
 */
class DiningFragmentViewModel(var context: Context, var binding: FragmentDiningBinding) : ViewModel()
{
    // Restaurants
    var restaurants: ArrayList<Restaurant>? = null

    fun initializeLayout()
    {
        // Call restaurants API
        callRestaurantsAPI()
    }

    fun callRestaurantsAPI()
    {
        // Call restaurants API
        APIProvider.restaurants(context, object: APIProvider.APICompletionRestaurants
        {
            override fun OnSuccess(restaurantsResponse: RestaurantsResponse)
            {
                // Each nested field is checked so the !! below cannot throw; an empty list counts
                // as no data, so initVP runs from here only with at least one restaurant.
                if(restaurantsResponse.response != null && restaurantsResponse.response!!.restaurants != null && restaurantsResponse.response!!.restaurants!!.size != 0)
                {
                    // Set restaurants
                    restaurants = restaurantsResponse.response!!.restaurants
                    // initVP
                    initVP()
                }
            }

            override fun OnFailure(handleError: Boolean?, statusCode: Int?, errorMessage: String)
            {
            }
        })
    }

    /*
    Function implements restaurants data into dining view pager
     */
    fun initVP()
    {
        // FragmentManager
        val fm = (context as MainActivity).supportFragmentManager
        // FragmentPagerAdapter
        val adapter = DiningViewPagerAdapter(fm)
        // Add fragments to adapter
        for(i in 0..(restaurants!!.size - 1))
        {
            // DiningPagerFragment
            val diningPagerFragment = DiningPagerFragment()
            // Each fragment is given its restaurant before it is added, so pages follow list
            // order; this loop relies on restaurants being non-null, as OnSuccess ensures.
            diningPagerFragment.restaurant = restaurants!![i]
            // Add fragment
            adapter.addFragment(diningPagerFragment)
        }
        // Set adapter to view pager
        binding.diningVP.adapter = adapter
        // Set view pager to dots indicator
        binding.diningDotsIndicator.setViewPager(binding.diningVP)
    }
}
