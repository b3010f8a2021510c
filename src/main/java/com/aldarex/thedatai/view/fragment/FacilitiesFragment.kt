/*
 * Fragment that inflates fragment_facilities without attaching it, builds a
 * FacilitiesFragmentViewModel from the host context and the binding, and calls initializeLayout
 * before it returns the root view.
 */
package com.aldarex.thedatai.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.FragmentFacilitiesBinding
import com.aldarex.thedatai.viewmodel.fragment.FacilitiesFragmentViewModel

class FacilitiesFragment: Fragment() {

    lateinit var binding: FragmentFacilitiesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_facilities, container, false)
        binding.viewModel = FacilitiesFragmentViewModel(context!!, binding)
        // Setup runs on every onCreateView, so returning to this fragment from the back stack
        // rebuilds the view model and layout.
        binding.viewModel!!.initializeLayout()
        return binding.root
    }
}
