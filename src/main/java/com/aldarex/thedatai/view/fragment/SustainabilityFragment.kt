/*
 * Inflates the sustainability screen through data binding, attaches a new view model built from
 * the context and binding, and has it set up the layout before the root view is returned.
 */
package com.aldarex.thedatai.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.FragmentSustainabilityBinding
import com.aldarex.thedatai.viewmodel.fragment.SustainabilityFragmentViewModel

class SustainabilityFragment: Fragment() {

    lateinit var binding: FragmentSustainabilityBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sustainability, container, false)
        // context!! throws if the fragment is detached; the view model is stored on the binding
        // before initializeLayout runs.
        binding.viewModel = SustainabilityFragmentViewModel(context!!, binding)
        binding.viewModel!!.initializeLayout()
        return binding.root
    }
}
