/*
 * Inflates the reads screen through data binding, gives a new view model the context and binding,
 * and has that view model set up the layout before the root view is returned.
 */
package com.aldarex.thedatai.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.FragmentReadsBinding
import com.aldarex.thedatai.viewmodel.fragment.ReadsFragmentViewModel

class ReadsFragment: Fragment() {

    lateinit var binding: FragmentReadsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reads, container, false)
        // context!! throws if the fragment is not attached when its view is created.
        binding.viewModel = ReadsFragmentViewModel(context!!, binding)
        // The tier-2 list starts with no adapter, and the view model's setup runs after this.
        binding.readsTier2List.adapter = null
        binding.viewModel!!.initializeLayout()
        return binding.root
    }
}
