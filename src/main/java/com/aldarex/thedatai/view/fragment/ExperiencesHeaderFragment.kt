package com.aldarex.thedatai.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.FragmentExperiencesHeaderBinding
import com.aldarex.thedatai.model.Tier
import com.aldarex.thedatai.viewmodel.fragment.ExperiencesHeaderFragmentViewModel

/**
 * Header fragment that inflates fragment_experiences_header, builds an
 * ExperiencesHeaderFragmentViewModel from the context, the binding and the Tier held in exp, then
 * calls initializeLayout.
 */
class ExperiencesHeaderFragment : Fragment() {

    lateinit var binding: FragmentExperiencesHeaderBinding
    /**
     * Must be set before onCreateView, which hands it to the view model, null included. As a plain
     * field, it is not restored if the system recreates the fragment.
     */
    var exp: Tier? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_experiences_header, container, false)
        binding.viewModel = ExperiencesHeaderFragmentViewModel(context!!, binding, exp)
        binding.viewModel!!.initializeLayout()
        return binding.root
    }
}
