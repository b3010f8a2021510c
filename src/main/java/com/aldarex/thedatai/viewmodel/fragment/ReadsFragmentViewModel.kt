/*
 * Drives the reads screen: it fetches the article categories, moves the one flagged as featured
 * onto the main selector label, and shows the rest in a horizontal selector list. It then fetches
 * that category's articles and fills a header pager and two vertical lists. Control runs
 * initializeLayout → callReadsAPI → initRV → callArticlesAPI → initVP, initTier2ListView and
 * initTier3ListView, and selectFeatured re-enters callArticlesAPI. featuredID and isFeatured are
 * shared across these calls. readsSelectorAdapter is assigned only in initRV, so callArticlesAPI
 * with isFeatured true must not run before initRV.
 */
package com.aldarex.thedatai.viewmodel.fragment

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldarex.thedatai.R
import com.aldarex.thedatai.adapter.ReadsHeaderAdapter
import com.aldarex.thedatai.adapter.ReadsSelectorAdapter
import com.aldarex.thedatai.adapter.ReadsTier2ListAdapter
import com.aldarex.thedatai.adapter.ReadsTier3ListAdapter
import com.aldarex.thedatai.api.APIProvider
import com.aldarex.thedatai.databinding.FragmentReadsBinding
import com.aldarex.thedatai.model.ArticleType
import com.aldarex.thedatai.model.Tier
import com.aldarex.thedatai.response.ArticleTypesResponse
import com.aldarex.thedatai.response.ArticlesResponse
import com.aldarex.thedatai.view.activity.ReadsActivity
import com.aldarex.thedatai.view.fragment.ReadsHeaderFragment

/**
 * The context is held directly and must be a ReadsActivity, because initVP casts it to reach the
 * supportFragmentManager.
 */
class ReadsFragmentViewModel(var context: Context, var binding: FragmentReadsBinding) : ViewModel() {

    lateinit var readsSelectorAdapter : ReadsSelectorAdapter
    /**
     * The id of the category whose flag_featured is 1; it is set in initRV and reused by
     * selectFeatured to reload that category.
     */
    var featuredID : Int? = null
    /**
     * Passed on to the header fragments and tier adapters, and it decides the main selector's text
     * color in callArticlesAPI.
     */
    var isFeatured = true

    fun initializeLayout() {
        callReadsAPI()
    }

    /**
     * This method will call the Articl Types API and will do the initialization
     */
    fun callReadsAPI() {
        APIProvider.articleTypes(context, object : APIProvider.APICompletionArticleTypes {
            override fun OnSuccess(articleTypesResponse: ArticleTypesResponse) {
                // initRV runs only when response and articleTypes are both non-null and the list
                // is non-empty; otherwise the screen stays unfilled.
                articleTypesResponse.response?.let {response ->
                    response.articleTypes?.let {articleTypes ->
                        if (!articleTypes.isEmpty()) {
                            initRV(articleTypesResponse.response!!.articleTypes!!)
                        }
                    }
                }
            }

            override fun OnFailure(
                handleError: Boolean?,
                statusCode: Int?,
                errorMessage: String
            ) {

            }
        })
    }

    /**
     * Takes the first category with flag_featured equal to 1, puts its name on mainSelector and
     * removes it from the list, so the selector adapter shows only the others. For example, with
     * ids [4, 7, 9] and 7 featured, mainSelector shows category 7's name, the adapter gets [4, 9],
     * and articles for 7 are loaded.
     */
    fun initRV(readCategories: ArrayList<ArticleType>) {

        binding.readSelector.layoutManager = LinearLayoutManager(context , LinearLayoutManager.HORIZONTAL, false)

        // This will select Featured option
        for (x in 0 until readCategories.size) {
            val flag_featured = readCategories[x].flag_featured
            if (flag_featured != null && flag_featured == 1) {
                binding.mainSelector.text = readCategories[x].name
                featuredID = readCategories[x].id
                readCategories.removeAt(x)
                // Breaking right after removeAt is required: the loop range was fixed at the
                // original size, so continuing would skip the shifted element and finally index
                // past the shortened list.
                break
            }
        }

        // The adapter gets this view model and the list without the featured entry.
        readsSelectorAdapter = ReadsSelectorAdapter(context,readCategories, this)
        binding.readSelector.adapter = readsSelectorAdapter

        callArticlesAPI(featuredID!!)
    }

    /**
     * This method will get the articles from the API and do the initialization
     */
    fun callArticlesAPI(id: Int){
        // In featured mode any row selection in the category list is cleared and the main label is
        // highlighted; otherwise the main label is dimmed.
        if (isFeatured) {
            readsSelectorAdapter.unselect()
            binding.mainSelector.setTextColor(ContextCompat.getColor(context, R.color.selectedItem))
        } else {
            binding.mainSelector.setTextColor(ContextCompat.getColor(context, R.color.unselectedItem))
        }

        // Each tier is rendered only if present; a null tier leaves its view showing whatever it
        // showed before.
        APIProvider.articles(context, id, object : APIProvider.APICompletionArticles {
            override fun OnSuccess(articlesResponse: ArticlesResponse) {
                articlesResponse.response?.let {response ->
                    response.tier1?.let {tier1 ->
                        initVP(articlesResponse.response!!.tier1!!)
                    }

                    response.tier2?.let {tier2 ->
                        initTier2ListView(articlesResponse.response!!.tier2!!)
                    }

                    response.tier3?.let {tier3 ->
                        initTier3ListView(articlesResponse.response!!.tier3!!)
                    }
                }
            }

            override fun OnFailure(
                handleError: Boolean?,
                statusCode: Int?,
                errorMessage: String
            ) {}
        })
    }

    fun initVP(tier1Read: ArrayList<Tier>) {
        // Builds a new header adapter on every call, with one ReadsHeaderFragment per tier-1 item
        // in list order, each told the current isFeatured.
        binding.headVP.adapter = ReadsHeaderAdapter((context as ReadsActivity).supportFragmentManager).also { headerAdapter ->
            for (x in 0 until tier1Read.size) {
                headerAdapter.addFragment(ReadsHeaderFragment.newInstance(isFeatured, tier1Read[x]))
            }
        }
        // The dots indicator is attached after the new adapter is in place on headVP.
        binding.springDotsIndicator.setViewPager(binding.headVP)
    }

    fun initTier2ListView(tier2Read: ArrayList<Tier>) {
        binding.readsTier2List.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The adapter is given isFeatured as it stands when the response arrives.
        binding.readsTier2List.adapter = ReadsTier2ListAdapter(context, isFeatured, tier2Read)
    }

    fun initTier3ListView(tier3Read: ArrayList<Tier>) {
        binding.readsTier3List.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.readsTier3List.adapter = ReadsTier3ListAdapter(context, isFeatured, tier3Read)
    }

    /**
     * Click handler that switches back to featured mode and reloads articles for featuredID, which
     * initRV must already have set.
     */
    fun selectFeatured(view: View) {
        isFeatured = true
        callArticlesAPI(featuredID!!)
    }
}
