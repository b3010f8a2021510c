/*
 * Runs the experiences screen. A categories request fills a horizontal selector and then loads the
 * first category's experiences. Each experiences response fills three blocks on the shared
 * binding: tier 1 becomes a paged header with dots, tier 2 a card pager whose block hides when
 * empty, and tier 3 a vertical list. The latest response is kept in experiences, which toDetail
 * and experiencesCall read later. Both requests ignore failures, so the views stay as they were.
 */
package com.aldarex.thedatai.viewmodel.fragment

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldarex.thedatai.R
import com.aldarex.thedatai.adapter.ExperiencesHeaderAdapter
import com.aldarex.thedatai.adapter.ExperiencesSelectorAdapter
import com.aldarex.thedatai.adapter.ExperiencesTier2ViewPagerAdapter
import com.aldarex.thedatai.adapter.ExperiencesTier3ListAdapter
import com.aldarex.thedatai.api.APIProvider
import com.aldarex.thedatai.databinding.FragmentExperiencesBinding
import com.aldarex.thedatai.helper.MDSHelper
import com.aldarex.thedatai.model.ExperienceCategories
import com.aldarex.thedatai.model.Tier
import com.aldarex.thedatai.response.ExperienceCategoriesResponse
import com.aldarex.thedatai.response.ExperiencesResponse
import com.aldarex.thedatai.view.activity.ChildExperiencesActivity
import com.aldarex.thedatai.view.activity.MainActivity
import com.aldarex.thedatai.view.fragment.ExperiencesFragment
import com.aldarex.thedatai.view.fragment.ExperiencesHeaderFragment

/**
 * Context must be a MainActivity: initVP and toDetail cast it to one.
 */
class ExperiencesFragmentViewModel(context: Context, binding: FragmentExperiencesBinding, fragment: ExperiencesFragment): ViewModel() {
    var context: Context
    var binding: FragmentExperiencesBinding
    var fragment: ExperiencesFragment
    /**
     * Null until the first experiences response with a non-null body arrives. Each later such
     * response replaces it.
     */
    var experiences: ExperiencesResponse.Response? = null

    init {
        this.context = context
        this.binding = binding
        this.fragment = fragment
    }

    fun initializeLayout() {
        callExperienceCategoriesAPI()
    }

    fun callExperienceCategoriesAPI() {
        // The callback writes straight into binding when the request completes, so the views
        // change whenever the response lands.
        APIProvider.experienceCategories(context, object: APIProvider.APICompletionExperienceCategories {
            override fun OnSuccess(experienceCategoriesResponse: ExperienceCategoriesResponse) {
                // Only a non-null, non-empty category list builds the selector. The empty case is
                // skipped because initCategoriesListView reads index 0 unconditionally.
                if (experienceCategoriesResponse.response != null && experienceCategoriesResponse.response!!.experience_categories != null && !experienceCategoriesResponse.response!!.experience_categories!!.isEmpty()) {
                    initCategoriesListView(experienceCategoriesResponse.response!!.experience_categories!!)
                }
            }

            override fun OnFailure(handleError: Boolean?, statusCode: Int?, errorMessage: String) {
            }
        })
    }

    fun initCategoriesListView(experienceCategories: ArrayList<ExperienceCategories>) {
        binding.experiencesSelector.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The selector adapter is given this view model itself, not just the list.
        binding.experiencesSelector.setAdapter(ExperiencesSelectorAdapter(context, experienceCategories, this));

        // Load experiences of the first category initially; as on a tap, a null id loads nothing.
        experienceCategories[0].id?.let { callExperienceAPI(it) }
    }

    fun callExperienceAPI(id: Int) {
        APIProvider.experiences(context, id, object: APIProvider.APICompletionExperiences {
            override fun OnSuccess(experiencesResponse: ExperiencesResponse) {
                if (experiencesResponse.response != null) {
                    // Stored before the tiers are applied, so toDetail and experiencesCall read
                    // the same response whose tier 2 the card pager shows.
                    experiences = experiencesResponse.response!!
                    // Tiers 1 and 3 are applied only when present. A missing one leaves whatever
                    // that view showed from an earlier load.
                    if (experiencesResponse.response!!.tier1 != null) {
                        initVP(experiencesResponse.response!!.tier1!!)
                    }

                    // No tier2 hides its block, whose taps read the first tier2 entry.
                    setTierTwo(experiencesResponse.response!!.tier2 ?: arrayListOf())

                    if (experiencesResponse.response!!.tier3 != null) {
                        initListView(experiencesResponse.response!!.tier3!!)
                    }
                }
            }

            override fun OnFailure(handleError: Boolean?, statusCode: Int?, errorMessage: String) {
            }
        })
    }

    /**
     * A new adapter is built on every call, with one header fragment per tier1 entry in list
     * order. For example, 3 entries give 3 pages. The fragments go through the activity's
     * supportFragmentManager.
     */
    fun initVP(tier1Exp: ArrayList<Tier>) {
        val fragmentManager: FragmentManager = (context as MainActivity).supportFragmentManager
        val adapter = ExperiencesHeaderAdapter(fragmentManager)
        for (i in tier1Exp.indices) {
            val headerFragment = ExperiencesHeaderFragment()
            headerFragment.exp = tier1Exp.get(i)
            adapter.addFragment(headerFragment)
        }

        binding.headVP.setAdapter(adapter)
        // The dots indicator is rebound to headVP after each new adapter is set.
        binding.springDotsIndicator.setViewPager(binding.headVP)
    }

    /**
     * The layout manager and adapter are replaced on each load, so the list shows only the newest
     * tier3.
     */
    fun initListView(tier3Exp: ArrayList<Tier>) {
        binding.experiencesTier3List.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))
        binding.experiencesTier3List.setAdapter(ExperiencesTier3ListAdapter(context, tier3Exp))
    }

    /**
     * There are three cases. With 0 entries the whole block is hidden. With 1 entry the block
     * shows with no dots, since a single card has nothing to page. With 2 or more, the dots are
     * shown and bound to largeCardVP: for example, 3 entries give a visible block and visible
     * dots.
     */
    fun setTierTwo(tier2Exp: ArrayList<Tier>) {
        if (tier2Exp.size != 0) {
            binding.tier2Layout.setVisibility(View.VISIBLE)

            binding.largeCardVP.setAdapter(ExperiencesTier2ViewPagerAdapter(context, tier2Exp))

            if (tier2Exp.size > 1) {
                binding.tierTwoDotsIndicator.setVisibility(View.VISIBLE)
                binding.tierTwoDotsIndicator.setViewPager(binding.largeCardVP)
            } else {
                binding.tierTwoDotsIndicator.setVisibility(View.GONE)
            }
        } else {
            binding.tier2Layout.setVisibility(View.GONE)
        }
    }

    /**
     * Uses the first tier2 entry, reached through experiences and tier2 with !!. It therefore
     * needs a prior load whose tier2 was non-null and non-empty. A null id opens nothing.
     */
    fun toDetail(view: View) {
        val intent = Intent(context, ChildExperiencesActivity::class.java)
        if (experiences!!.tier2!!.get(0).id != null) {
            intent.putExtra("ID", experiences!!.tier2!!.get(0).id)
            context.startActivity(intent)

            (context as MainActivity).overridePendingTransition(R.animator.slide_in_right, R.animator.slide_out_left);
        }
    }

    fun experiencesCall(view: View) {
        // The dialog is built only when the first tier2 entry has a phone number; otherwise the
        // tap does nothing.
        if (experiences!!.tier2!!.get(0).phoneNumber != null) {
            val dialog = Dialog(context, R.style.MaterialDialogSheet)
            dialog.setContentView(R.layout.dialog_call)
            dialog.setCancelable(true)
            // Fills the screen width, wraps the content height and centres it, and the transparent
            // background lets the dialog layout's own shape show.
            dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            dialog.window?.setGravity(Gravity.CENTER)
            dialog.window?.setBackgroundDrawableResource(R.color.transparent)

            // findViewById searches the content view set on the dialog above, so these ids must
            // exist in dialog_call.
            val phone: TextView = dialog.findViewById(R.id.phone)
            phone.setText(experiences!!.tier2!!.get(0).phoneNumber)

            dialog.show()

            val cancelBtn: TextView = dialog.findViewById(R.id.cancelBtn)
            cancelBtn.setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View) {
                    // Dismissing only closes the dialog; no call is made.
                    dialog.dismiss()
                }
            })

            val callBtn: TextView = dialog.findViewById(R.id.callBtn)
            callBtn.setOnClickListener(object: View.OnClickListener {
                override fun onClick(view: View) {
                    // The number is read again from experiences at tap time, not from the text
                    // shown. With CALL_PHONE granted, ACTION_CALL dials at once; without it,
                    // MDSHelper.getCallPhonePermission is called and no call is placed on this
                    // tap.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                        val uri = Uri.parse("tel:" + experiences!!.tier2!!.get(0).phoneNumber)
                        val intent = Intent(Intent.ACTION_CALL, uri)
                        context.startActivity(intent)
                    } else {
                        MDSHelper.getCallPhonePermission(context)
                    }
                }
            })
        }
    }
}
