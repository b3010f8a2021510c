/*
 * Shows one article on a ChildReadsActivity screen. It reads an ID and a featured flag from the
 * launching intent, fetches the article through APIProvider, and on success fills the header,
 * builds section tabs and lists the first section's blocks. These steps run in order from the
 * success callback and all read articleDetail. Tab changes then swap the blocks shown by the
 * adapter that initRV created. The bottom nav bar sends every click back to MainActivity with a
 * tab key.
 */
package com.aldarex.thedatai.viewmodel.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.tabs.TabLayout
import com.aldarex.thedatai.R
import com.aldarex.thedatai.adapter.DynamicContentAdapter
import com.aldarex.thedatai.api.APIProvider
import com.aldarex.thedatai.databinding.ActivityChildReadsBinding
import com.aldarex.thedatai.helper.MDSHelper
import com.aldarex.thedatai.response.ArticleDetailResponse
import com.aldarex.thedatai.view.activity.ChildReadsActivity
import com.aldarex.thedatai.view.activity.MainActivity

/**
 * The context is cast to ChildReadsActivity in several methods, so it must be that activity.
 */
class ChildReadsActivityViewModel(var context: Context, var binding: ActivityChildReadsBinding) : ViewModel() {

    /**
     * Nullable because it is assigned from intent extras; displayData unwraps it with !!.
     */
    private var isFeatured: Boolean? = false

    lateinit var articleDetail: ArticleDetailResponse.Response
    lateinit var adapter: DynamicContentAdapter

    var isOverWidth = false

    fun initializeLayout(){

        // Get Reads ID
        val intent = (context as ChildReadsActivity).intent
        // getInt falls back to 0 when the key is absent, but the whole value is null when the
        // intent carries no extras.
        val articleID = intent.extras?.getInt("ID", 0)
        // getBoolean gives false for a missing key, and the value is null when there are no extras
        // at all.
        isFeatured = intent.extras?.getBoolean("ISFEATURED")

        // Run API
        getReadDetail(articleID!!)

        // Handle Tab Nav
        applyIncludeListeners(binding.mainTabLayout)
        // Marks the sustainability item as the current tab by giving it the green icon, tint and
        // selected text colour.
        binding.mainTabLayout.findViewById<ImageView>(R.id.sustainabilityIcon).setImageResource(R.mipmap.reads_green)
        binding.mainTabLayout.findViewById<ImageView>(R.id.sustainabilityIcon).setColorFilter(ContextCompat.getColor(context,R.color.greenIcon))
        binding.mainTabLayout.findViewById<TextView>(R.id.sustainabilityTitle).setTextColor(ContextCompat.getColor(context,R.color.selectedItem))

    }

    fun getReadDetail(id: Int) {
        APIProvider.articleDetails(context, id, object : APIProvider.APICompletionArticleDetails {
            override fun OnSuccess(articleDetailResponse: ArticleDetailResponse) {
                // A null response leaves the screen with no article content; a failure below
                // shows its message.
                if (articleDetailResponse.response != null){
                    // Assigned only here; displayData, initTL and initRV all read it, so they must
                    // run after this assignment.
                    articleDetail = articleDetailResponse.response!!

                    displayData()
                    initTL()
                    initRV()

                }
            }

            override fun OnFailure(
                handleError: Boolean?,
                statusCode: Int?,
                errorMessage: String
            ) {
                // Any failure is shown as an alert dialog with the server's message.
                MDSHelper.showAlertDialog(context, "Error!", errorMessage)
            }
        })
    }

    fun displayData(){

        // Hide/Show Image
        binding.circleImage.visibility = if (isFeatured!!) View.VISIBLE else View.INVISIBLE
        // The featured layout shows the circle image, quote, author, job title and divider; the
        // plain layout shows only the square image. For example, isFeatured true gives a visible
        // circleImage and an invisible squareImage.
        binding.squareImage.visibility = if (isFeatured!!) View.INVISIBLE else View.VISIBLE
        binding.quote.visibility = if (isFeatured!!) View.VISIBLE else View.GONE
        binding.author.visibility = if (isFeatured!!) View.VISIBLE else View.GONE
        binding.jobTitle.visibility = if (isFeatured!!) View.VISIBLE else View.GONE
        binding.line1.visibility = if (isFeatured!!) View.VISIBLE else View.GONE

        // The same imagePath goes into whichever image view is visible, with a placeholder shown
        // while it loads.
        if (isFeatured!!) {
            Glide.with(context).load(articleDetail.article!!.imagePath).apply(RequestOptions().placeholder(
                R.mipmap.image_placeholder)).into(binding.circleImage)

            binding.quote.text = articleDetail.article!!.quote
            binding.author.text = articleDetail.article!!.author
            binding.jobTitle.text = articleDetail.article!!.jobTitle

        } else {
            Glide.with(context).load(articleDetail.article!!.imagePath).apply(RequestOptions().placeholder(
                R.mipmap.image_placeholder)).into(binding.squareImage)

        }
    }

    fun initTL() {

        if (articleDetail.article!!.sections != null && !articleDetail.article!!.sections.isNullOrEmpty()) {
            // Tabs appear only for more than one section; for example, three sections give three
            // tabs with tab 0 selected, while a single section hides the tab bar.
            if (articleDetail.article!!.sections!!.size > 1) {

                for (section in articleDetail.article!!.sections!!) {
                    binding.tabLayout.addTab(binding.tabLayout.newTab().setText(section.title))
                }

                // Default
                binding.tabLayout.getTabAt(0)!!.select()

            } else {
                binding.tabLayout.visibility = View.GONE
            }

            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // After Tab Changed
                    if (tab != null) {
                        // Tabs were added in section order, so tab.position indexes straight into
                        // sections.
                        adapter.changeSection(articleDetail.article!!.sections!![tab.position].blocks!!)
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })

            MDSHelper.setCustomTabLayout(binding.tabLayout, context, 0)

        }

    }

    fun initRV() {

        if (articleDetail.article!!.sections != null && !articleDetail.article!!.sections.isNullOrEmpty()) {

            // The adapter is created only when the first section has at least one block; otherwise
            // the list stays empty.
            articleDetail.article!!.sections?.let {sections ->

                if (sections.size != 0 && sections[0].blocks!!.size != 0){
                    binding.dynamicRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

                    // Starts with section 0's blocks, matching the tab selected by default in
                    // initTL.
                    adapter = DynamicContentAdapter(context, articleDetail.article!!.sections!![0].blocks!!, "reads")

                    binding.dynamicRV.adapter = adapter
                }
            }
        }

    }

    fun toBack(view: View) {
        (context as ChildReadsActivity).onBackPressed()
    }

    fun applyIncludeListeners(view: View) {
        // Redirect Tab NavBar
        val navHome = view.findViewById<LinearLayout>(R.id.homeLayout)
        val navDining = view.findViewById<LinearLayout>(R.id.diningLayout)
        val navExperiences = view.findViewById<LinearLayout>(R.id.experiencesLayout)
        val navSustainability = view.findViewById<LinearLayout>(R.id.sustainabilityLayout)
        val navFacilities = view.findViewById<LinearLayout>(R.id.facilitiesLayout)

        // One variable is shared by all five listeners and holds the key of the last item clicked.
        var runToTab = ""

        navHome.setOnClickListener {
            runToTab = "home"
            runIntent(runToTab)
        }

        navDining.setOnClickListener {
            runToTab = "dining"
            runIntent(runToTab)
        }

        navExperiences.setOnClickListener {
            runToTab = "experience"
            runIntent(runToTab)
        }

        navSustainability.setOnClickListener {
            runToTab = "sustainability"
            runIntent(runToTab)
        }

        navFacilities.setOnClickListener {
            runToTab = "facilities"
            runIntent(runToTab)
        }
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP returns to an existing MainActivity in the task and clears the
     * activities above it; the "to_main" extra carries the tab key.
     */
    fun runIntent(intentValue : String) {
        val mainIntent = Intent(context, MainActivity::class.java)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mainIntent.putExtra("to_main", intentValue)
        // The slide animation is set right after startActivity so that it applies to this
        // transition.
        context.startActivity(mainIntent)
        (context as ChildReadsActivity).overridePendingTransition(
            R.animator.slide_in_right, R.animator.slide_out_left
        )
    }

}
