/*
 * Shows a header for one Tier. newInstance puts the Tier and a featured flag into the fragment's
 * arguments. onCreateView reads them back, builds a view model from them and the inflated binding,
 * and has it set up the layout.
 */
package com.aldarex.thedatai.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.FragmentReadsHeaderBinding
import com.aldarex.thedatai.model.Tier
import com.aldarex.thedatai.viewmodel.fragment.ReadsHeaderFragmentViewModel

class ReadsHeaderFragment : Fragment() {

    lateinit var binding: FragmentReadsHeaderBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_reads_header, container, false)
        // arguments!! throws if the fragment has no arguments, as when it is created without
        // newInstance; a missing flag key yields false.
        val isFeatured: Boolean = arguments!!.getBoolean(ISFEATURED)

        // The cast throws if the READ entry is missing or is not a Tier.
        val read: Tier = arguments!!.getSerializable(
            READ
        ) as Tier
        // context!! throws if the fragment is not attached.
        binding.viewModel = ReadsHeaderFragmentViewModel(context!!, binding, read, isFeatured)
        binding.viewModel!!.initLayout()
        return binding.root
    }

    companion object {
        private const val ISFEATURED: String = "ISFEATURED"
        private const val READ: String = "READ"

        fun newInstance(isFeatured: Boolean, read: Tier): ReadsHeaderFragment{
            val readsHeaderFragment = ReadsHeaderFragment()
            val bundle = Bundle()

            // The keys written here must match those read back in onCreateView.
            bundle.putSerializable(READ, read)
            bundle.putBoolean(ISFEATURED, isFeatured)

            readsHeaderFragment.arguments = bundle
            return readsHeaderFragment
        }
    }
}
