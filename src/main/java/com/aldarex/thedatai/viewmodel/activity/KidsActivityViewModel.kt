/*
 * Fetches a kid record through APIProvider.kid and fills a vertical block list and a tab bar from
 * its sections, but only after a response carrying a kid arrives. callKidAPI runs initRV before
 * initTL, because the tab listener calls changeSection on the adapter that initRV assigns. The
 * lateinit kid and adapter are the shared state, and both are set only on success. Selecting a tab
 * shows that section's image and header through displayData and swaps the adapter's blocks.
 * setTLMode measures the tab titles into remainingSpace, which then feeds the helper that styles a
 * tab bar of three or fewer sections.
 */
package com.aldarex.thedatai.viewmodel.activity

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
import com.aldarex.thedatai.databinding.ActivityKidsBinding
import com.aldarex.thedatai.helper.MDSHelper
import com.aldarex.thedatai.model.Section
import com.aldarex.thedatai.response.KidResponse
import com.aldarex.thedatai.view.activity.KidsActivity

class KidsActivityViewModel(var context: Context, var binding: ActivityKidsBinding) : ViewModel() {

    /**
     * Assigned only in callKidAPI's success path, so reading it before a successful response
     * throws because it is lateinit.
     */
    lateinit var kid: KidResponse.Response
    /**
     * Built from the first section in initRV and later fed other sections' blocks by the tab
     * listener, so initRV must run before any tab can be selected.
     */
    lateinit var adapter: DynamicContentAdapter

    fun initializeLayout() {
        callKidAPI()
    }

    /**
     * The context must be the KidsActivity itself, or this cast throws.
     */
    fun onBack(view: View) {
        (context as KidsActivity).onBackPressed()
    }

    fun initRV() {

        // A missing kid or a null or empty sections list returns without building a list, which
        // leaves adapter uninitialized.
        kid.kid?.run {
            sections?.run {
                if (this.isNullOrEmpty() || this.size == 0) {
                    return
                } else {
                    this[0].run {
                        // The adapter is made even when there are no blocks, since the tabs change it.
                        (blocks ?: arrayListOf()).run {

                            binding.dynamicRV.layoutManager =
                                LinearLayoutManager(this@KidsActivityViewModel.context, RecyclerView.VERTICAL, false)
                            this@KidsActivityViewModel.adapter =
                                DynamicContentAdapter(this@KidsActivityViewModel.context, this, "kid")
                            binding.dynamicRV.adapter = this@KidsActivityViewModel.adapter

                        }
                    }
                }
            }
        }
    }
    /**
     * Becomes true only in the five-or-more-sections branch, where the tab bar turns scrollable.
     */
    var isOverWidth = false

    // Sums the measured widths of the title TextViews of all tabs
    fun returnTabTextWidth(sectionArr : ArrayList<Section>) : Int {

        var allWidth = 0

        for (i in sectionArr.indices) {

            (binding.tabLayout.getChildAt(0) as LinearLayout).run {

                // The tab strip is taken as the TabLayout's first child, and each tab's second
                // child as its title TextView. The title is measured unconstrained, so its natural
                // text width is counted; for example, titles of 120, 90 and 150 px sum to 360.
                var tabTitle = (this.getChildAt(i) as LinearLayout).getChildAt(1) as TextView
                tabTitle.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                allWidth += tabTitle.measuredWidth

            }
        }

        return allWidth
    }

    /**
     * Reserves 100 px of spacing per tab, but the stored value subtracts only the text width.
     * Example: a 1080 px window with three tabs of 360 px text gives 1080 - 660 = 420 > 0, so
     * remainingSpace becomes 720; when the result is not positive, remainingSpace keeps its
     * earlier value.
     */
    fun setTLMode(sectionArr : ArrayList<Section>) {

        val textWidth = returnTabTextWidth(sectionArr = sectionArr)
        var spaceSize = sectionArr.size * 100
        if (MDSHelper.getWindowWidth(context) - (textWidth + spaceSize) > 0) {
            remainingSpace = MDSHelper.getWindowWidth(context) - textWidth
        }

    }

    /**
     * Passed to setCustomTabLayout when there are up to three sections; it stays 0 unless
     * setTLMode found spare width.
     */
    var remainingSpace = 0

    fun initTL() {

        kid.kid?.run {
            val sections = this.sections

            if (sections.isNullOrEmpty()) {
                return
            } else {

                // Exactly one section hides the tab bar. No tabs are added; its header is shown.
                when (sections.size) {
                    in 2..3 -> {
                        sections.forEach {
                            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.title))
                        }
                        // The first section is shown directly because the listener is attached
                        // only after this select call, so the initial selection does not reach it.
                        displayData(sections[0])
                        binding.tabLayout.getTabAt(0)!!.select()
                    }
                    4 -> {
                        sections.forEach {
                            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.title))
                        }
                        displayData(sections[0])
                        binding.tabLayout.getTabAt(0)!!.select()
                    }
                    in 5..Int.MAX_VALUE -> {
                        // Five or more sections switch the bar to scrollable, centered tabs
                        // instead of fixed ones.
                        sections.forEach {
                            binding.tabLayout.addTab(binding.tabLayout.newTab().setText(it.title))
                        }

                        displayData(sections[0])
                        binding.tabLayout.getTabAt(0)!!.select()
                        binding.tabLayout.tabMode = TabLayout.MODE_SCROLLABLE
                        binding.tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
                        isOverWidth = true
                    }
                    else -> {
                        displayData(sections[0])
                        binding.tabLayout.visibility = View.GONE
                    }
                }
                binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        tab?.run {
                            // The tab position indexes straight into sections because the tabs
                            // were added in the same order. The header and the list's blocks
                            // change together, and a null blocks list becomes an empty one.
                            displayData(sections[this.position])
                            adapter.changeSection(sections[this.position].blocks ?: arrayListOf())
                        }
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }

                })

                // Must run after the tabs are added, because their title views are measured. A
                // single section adds none.
                if (sections.size > 1) setTLMode(this.sections!!)

                // A single section also takes the else branch, with remainingSpace untouched since
                // setTLMode was skipped.
                if (sections.size > 3) {
                    MDSHelper.setSustainabilityCustomTabLayout(binding.tabLayout, context)
                } else {
                    MDSHelper.setCustomTabLayout(binding.tabLayout, context, remainingSpace = remainingSpace)
                }

            }
        }
    }

    /**
     * A placeholder shows while the image loads, and a null header shows "-".
     */
    fun displayData(item: Section) {

        Glide.with(context)
            .load(item.imagePath)
            .apply(RequestOptions().placeholder(R.mipmap.image_placeholder))
            .into(binding.headerImage)

        binding.facilityName.text = item.header ?: "-"

    }

    fun callKidAPI() {
        APIProvider.kid(context, object : APIProvider.APICompletionKid {
            override fun OnSuccess(kidResponse: KidResponse) {
                // The kid is stored, and the list and tabs built, only when both response and its
                // kid are non-null; otherwise the screen stays unfilled.
                kidResponse.response?.run {
                    this.kid?.run {
                        this@KidsActivityViewModel.kid = kidResponse.response!!
                        initRV()
                        initTL()
                    }
                }
            }

            override fun OnFailure(handleError: Boolean?, statusCode: Int?, errorMessage: String) {
                // A failed request shows an alert with the message passed in.
                MDSHelper.showAlertDialog(context, "Error!", errorMessage)

            }

        })
    }
}
