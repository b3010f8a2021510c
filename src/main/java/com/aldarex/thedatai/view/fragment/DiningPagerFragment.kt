package com.aldarex.thedatai.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.FragmentDiningPagerBinding
import com.aldarex.thedatai.model.Restaurant
import com.aldarex.thedatai.viewmodel.fragment.DiningPagerFragmentViewModel

/**
 * Page fragment that inflates fragment_dining_pager and builds a DiningPagerFragmentViewModel from
 * the context, the binding and the restaurant field, then calls initializeLayout.
 */
class DiningPagerFragment: Fragment() {

    lateinit var binding: FragmentDiningPagerBinding
    // Set by DiningFragmentViewModel before the pager shows the page.
    var restaurant: Restaurant? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dining_pager, container, false)
        // The restaurant is read only here, so setting it after the view exists does not reach the
        // view model. An unset field passes null, and being a plain field, it is empty again if
        // the system recreates the fragment.
        binding.viewModel = DiningPagerFragmentViewModel(context!!, binding, restaurant)
        binding.viewModel!!.initializeLayout()
        return binding.root
    }
}
