package com.aldarex.thedatai.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.FragmentExperiencesBinding
import com.aldarex.thedatai.viewmodel.fragment.ExperiencesFragmentViewModel

/**
 * Fragment that inflates fragment_experiences and builds an ExperiencesFragmentViewModel from the
 * context, the binding and the fragment itself, then calls initializeLayout before returning the
 * root view.
 */
class ExperiencesFragment: Fragment() {

    lateinit var binding: FragmentExperiencesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_experiences, container, false)
        // The fragment itself is handed over too, so the view model holds a reference to it for as
        // long as the binding holds the view model.
        binding.viewModel = ExperiencesFragmentViewModel(context!!, binding, this)
        binding.viewModel!!.initializeLayout()
        return binding.root
    }
}
