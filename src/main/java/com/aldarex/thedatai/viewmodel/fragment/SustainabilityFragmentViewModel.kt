/*
 * Fetches sustainability content through APIProvider and shows it as a header image, a header text
 * and a list of content blocks, with one tab per section. A successful response that carries
 * sustainability data is stored, then initRV builds the list adapter from the first section and
 * initTL adds the tabs, shows the first section and wires tab selection to swap the header and the
 * blocks. initRV has to run first, because the tab listener calls the lateinit adapter. The
 * measured tab widths set remainingSpace, which is handed to the custom tab layout helper when
 * there are three or fewer sections.
 */
package com.aldarex.thedatai.viewmodel.fragment

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.aldarex.thedatai.R
import com.aldarex.thedatai.adapter.DynamicContentAdapter
import com.aldarex.thedatai.api.APIProvider
import com.aldarex.thedatai.databinding.FragmentSustainabilityBinding
import com.aldarex.thedatai.helper.MDSHelper
import com.aldarex.thedatai.model.Section
import com.aldarex.thedatai.response.SustainabilityResponse

class SustainabilityFragmentViewModel(var context: Context, var binding: FragmentSustainabilityBinding) : ViewModel() {

    /**
     * Assigned only in OnSuccess, and every later method reads it, so none of them may run before
     * a successful response.
     */
    lateinit var sustainability: SustainabilityResponse.Response
    lateinit var adapter: DynamicContentAdapter
    /**
     * Set to true only when there are more than four sections.
     */
    var isOverWidth = false
    /**
     * Stays 0 unless setTLMode finds that the tabs fit in the window.
     */
    var remainingSpace = 0

    fun initializeLayout(){
        callSustainabilityAPI()
    }

    fun callSustainabilityAPI() {
        APIProvider.sustainability(context,object: APIProvider.APICompletionSustainability{
            override fun OnSuccess(sustainabilityResponse: SustainabilityResponse) {
                // Both levels are checked because initRV and initTL dereference the nested
                // sustainability object with !!.
                if(sustainabilityResponse.response != null && sustainabilityResponse.response!!.sustainability != null) {
                    sustainability = sustainabilityResponse.response!!
                    initRV()
                    initTL()
                }
            }

            override fun OnFailure(handleError: Boolean?, statusCode: Int?, errorMessage: String) {

            }
        })
    }

    fun initRV() {
        // The adapter is made even for a first section without blocks, since the tabs change it.
        if(!sustainability.sustainability!!.sections.isNullOrEmpty()) {
            binding.dynamicRV.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = DynamicContentAdapter(context, sustainability.sustainability!!.sections!![0].blocks ?: arrayListOf(),"sustainability")
            binding.dynamicRV.adapter = adapter
        }
    }

    /**
     * Reads the tab strip (the TabLayout's first child) and takes child 1 of each tab view as its
     * text, so a tab must already exist for every index of sectionArr. measure(0, 0) uses an
     * unspecified spec, which gives each text its natural width.
     */
    fun returnTabTextWidth(sectionArr : ArrayList<Section>) : Int {
        var amount = 0
        sectionArr.forEachIndexed { index, item ->
            val layout: LinearLayout = binding.tabLayout.getChildAt(0) as LinearLayout
            val tabLayout: LinearLayout = layout.getChildAt(index) as LinearLayout
            val tabTextView: TextView = tabLayout.getChildAt(1) as TextView
            tabTextView.measure(0, 0)
            amount += tabTextView.measuredWidth
        }
        return amount
    }

    fun setTLMode(sectionArr: ArrayList<Section>){
        val tabTextWidth = returnTabTextWidth(sectionArr)
        // tab texts plus 100 per tab must fit in the window
        val totalWidth = tabTextWidth + (sectionArr.size * 100)
        // Example: window 1080, texts totalling 600 and three sections give totalWidth 900 and
        // widthSpace 180, so remainingSpace becomes 480. Texts totalling 900 give widthSpace -120,
        // and remainingSpace stays 0.
        val widthSpace = MDSHelper.getWindowWidth(context) - totalWidth
        if(widthSpace > 0) {
            remainingSpace = MDSHelper.getWindowWidth(context) - tabTextWidth
        }
    }

    fun initTL() {
        if(sustainability.sustainability!!.sections != null && sustainability.sustainability!!.sections!!.isNotEmpty()) {
            // The two-to-three and four branches do the same work; they differ only in which
            // helper is called at the end.
            if (sustainability.sustainability!!.sections!!.size in 2..3) {
                for (item in sustainability.sustainability!!.sections!!) {
                    binding.tabLayout.addTab(
                        binding.tabLayout.newTab().setText(item.title)
                    )
                }
                // This is called directly because the listener is added only after tab 0 is
                // selected, so that selection fires no callback.
                displayData(sustainability.sustainability!!.sections!![0])
                binding.tabLayout.getTabAt(0)!!.select()
            } else if (sustainability.sustainability!!.sections!!.size == 4) {
                for (item in sustainability.sustainability!!.sections!!) {
                    binding.tabLayout.addTab(
                        binding.tabLayout.newTab().setText(item.title)
                    )
                }
                displayData(sustainability.sustainability!!.sections!![0])
                binding.tabLayout.getTabAt(0)!!.select()
            } else if (sustainability.sustainability!!.sections!!.size > 4) {
                for (item in sustainability.sustainability!!.sections!!) {
                    binding.tabLayout.addTab(
                        binding.tabLayout.newTab().setText(item.title)
                    )
                }
                displayData(sustainability.sustainability!!.sections!![0])
                binding.tabLayout.getTabAt(0)!!.select()
                binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                binding.tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
                isOverWidth = true
            }else{
                displayData(sustainability.sustainability!!.sections!![0])
                binding.tabLayout.visibility = View.GONE
            }
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    if (tab != null) {
                        // Tabs were added in section order, so tab.position indexes the same
                        // section.
                        displayData(sustainability.sustainability!!.sections!![tab.position])
                        adapter.changeSection(sustainability.sustainability!!.sections!![tab.position].blocks ?: arrayListOf())
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

            })
            // A single section adds no tab to measure.
            if (sustainability.sustainability!!.sections!!.size > 1) setTLMode(sustainability.sustainability!!.sections!!)
            // With more than three sections the sustainability-specific styling is used. Otherwise
            // remainingSpace is passed, which is 0 for a single section.
            if(sustainability.sustainability!!.sections!!.size > 3) MDSHelper.setSustainabilityCustomTabLayout(binding.tabLayout, context) else MDSHelper.setCustomTabLayout(binding.tabLayout, context, remainingSpace)
        }
    }

    /**
     * A missing header shows "-", and the placeholder image stays in place while Glide loads the
     * image.
     */
    fun displayData(item: Section){
        Glide.with(context)
            .load(item.imagePath)
            .apply(RequestOptions().placeholder(R.mipmap.image_placeholder))
            .into(binding.headerImage)
        binding.facilityName.text = item.header ?: "-"
    }
}
