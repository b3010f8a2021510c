/*
 * Checks the reads screen: the featured list that loads first, switching between types, and the
 * two article layouts, featured with a quote and tabs, and plain. openReads reaches the screen via
 * Main's side menu, waits for the tier 3 adapter and lays the window out. reload taps a type and
 * waits until the tier 3 adapter has been replaced. rows looks holders up by adapter position, so
 * every list read must come after laidOut; rows not yet made give null, and the !! then throws.
 */
package com.aldarex.thedatai.view

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.aldarex.thedatai.AppDriver
import com.aldarex.thedatai.AppDriver.app
import com.aldarex.thedatai.R
import com.aldarex.thedatai.adapter.ReadsHeaderAdapter
import com.aldarex.thedatai.databinding.FragmentReadsBinding
import com.aldarex.thedatai.view.activity.ChildReadsActivity
import com.aldarex.thedatai.view.activity.MainActivity
import com.aldarex.thedatai.view.activity.ReadsActivity
import com.aldarex.thedatai.view.fragment.ReadsFragment
import com.aldarex.thedatai.view.fragment.ReadsHeaderFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ReadsTest {
    @Before
    fun server() = AppDriver.startServer()

    /** Main → side menu → Reads, with the featured articles loaded. */
    private fun openReads(): Pair<ReadsActivity, FragmentReadsBinding> {
        val main = AppDriver.launch(MainActivity::class.java)
        main.binding.menu.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.reads).performClick()
        val reads = AppDriver.follow(main) as ReadsActivity
        // The binding comes from the ReadsFragment in frameLayout, because the lists belong to
        // that fragment, not to the activity.
        val binding = (reads.supportFragmentManager.findFragmentById(R.id.frameLayout) as ReadsFragment).binding
        // A tier 3 adapter being set is the sign that the featured articles have loaded.
        AppDriver.await { binding.readsTier3List.adapter != null }
        laidOut(reads)
        return reads to binding
    }

    /** Lays the screen out as a frame would, so lists and pagers make their rows. */
    private fun laidOut(activity: Activity) {
        val root = activity.window.decorView
        // Measures the decor view at exactly 1080 by 1920 and lays it out at that size, so lists
        // and pagers create rows for the items that fit.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    /**
     * Covers every adapter item rather than only the attached children, but throws if any item has
     * no laid-out holder.
     */
    private fun rows(list: RecyclerView) = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }

    private fun texts(list: RecyclerView, id: Int) = rows(list).map { it.findViewById<TextView>(id).text.toString() }

    /**
     * Reads each header page's title by asking the pager adapter for its fragment and reading that
     * fragment's binding, so it counts on those fragments having views.
     */
    private fun headerTitles(binding: FragmentReadsBinding) = (binding.headVP.adapter as ReadsHeaderAdapter).let { pages ->
        (0 until pages.count).map { (pages.getItem(it) as ReadsHeaderFragment).binding.headerTitleTV.text.toString() }
    }

    /** Taps a type in the list and waits until its articles have replaced the shown ones. */
    private fun reload(reads: ReadsActivity, binding: FragmentReadsBinding, tap: View) {
        val before = binding.readsTier3List.adapter
        tap.performClick()
        // Adapter identity, not content, shows that the reload happened, so the wait assumes each
        // type change sets a new adapter.
        AppDriver.await { binding.readsTier3List.adapter !== before }
        // Laid out again so the new rows have holders for rows().
        laidOut(reads)
    }

    @Test
    fun featuredTypeLoadsFirstAndTheTypesSwitchTheLists() {
        val (reads, binding) = openReads()
        val selected = ContextCompat.getColor(app, R.color.selectedItem)
        assertEquals("Featured Stories", binding.mainSelector.text.toString())
        assertEquals(selected, binding.mainSelector.currentTextColor)
        assertEquals(listOf("Island Life", "Recipes"), rows(binding.readSelector).map { (it as TextView).text.toString() })
        assertEquals(listOf("A Day with Our Head Chef", "Protecting Our Reef"), headerTitles(binding))
        assertEquals("30/05/2025", ((binding.headVP.adapter as ReadsHeaderAdapter).getItem(0) as ReadsHeaderFragment).binding.headerDateTV.text.toString())
        assertEquals(listOf("The Spa's Secret Herbs"), texts(binding.readsTier2List, R.id.subheader))
        assertEquals(listOf("Meet the Eagles"), texts(binding.readsTier3List, R.id.largeTV))

        // readSelector row 1 is Recipes. Its articles replace all three lists, and the selected
        // colour moves from the main selector to that row.
        reload(reads, binding, rows(binding.readSelector)[1])
        assertEquals(listOf("Chef's Rendang"), headerTitles(binding))
        // Recipes has no tier 2 articles, so that list becomes empty rather than keeping the
        // featured ones.
        assertEquals(emptyList<String>(), texts(binding.readsTier2List, R.id.subheader))
        assertEquals(listOf("Teh Tarik at Home"), texts(binding.readsTier3List, R.id.largeTV))
        assertEquals(ContextCompat.getColor(app, R.color.unselectedItem), binding.mainSelector.currentTextColor)
        assertEquals(selected, (rows(binding.readSelector)[1] as TextView).currentTextColor)

        reload(reads, binding, binding.mainSelector)
        assertEquals(listOf("Meet the Eagles"), texts(binding.readsTier3List, R.id.largeTV))
        assertEquals(selected, binding.mainSelector.currentTextColor)
        rows(binding.readsTier2List)[0].performClick()
        // The article is started for a result, and the test pins the request code 700, the ID 3
        // and the ISFEATURED flag.
        val article = shadowOf(reads).nextStartedActivityForResult
        assertEquals(ChildReadsActivity::class.java.name, article.intent.component!!.className)
        assertEquals(700, article.requestCode)
        // The ID is read back through getSerializableExtra and compared with the boxed Int 3.
        assertEquals(3, article.intent.getSerializableExtra("ID"))
        assertEquals(true, article.intent.getBooleanExtra("ISFEATURED", false))
    }

    @Test
    fun featuredArticleShowsTheQuoteAndATabPerSection() {
        val (reads, binding) = openReads()
        (binding.headVP.adapter as ReadsHeaderAdapter).getItem(0).view!!.performClick()
        // Tapping the first header page's view opens the featured article it shows.
        val article = AppDriver.follow(reads) as ChildReadsActivity
        val detail = article.binding
        AppDriver.await { detail.dynamicRV.adapter != null }

        assertEquals(View.VISIBLE, detail.circleImage.visibility)
        assertEquals(View.INVISIBLE, detail.squareImage.visibility)
        assertEquals("Good food starts with the fisherman at dawn.", detail.quote.text.toString())
        assertEquals("Aiman Rahman", detail.author.text.toString())
        assertEquals("Head Chef", detail.jobTitle.text.toString())
        assertEquals(listOf("Story", "Photos"), (0 until detail.tabLayout.tabCount).map { detail.tabLayout.getTabAt(it)!!.text.toString() })
        // Five items under the Story tab; choosing the Photos tab swaps the list to its single
        // item.
        assertEquals(5, detail.dynamicRV.adapter!!.itemCount)
        detail.tabLayout.getTabAt(1)!!.view.performClick()
        assertEquals(1, detail.dynamicRV.adapter!!.itemCount)
    }

    @Test
    fun otherTypesArticleIsPlainWithoutTabsAndItsBarsLeave() {
        val (reads, binding) = openReads()
        reload(reads, binding, rows(binding.readSelector)[0])
        rows(binding.readsTier3List)[0].performClick()
        val article = AppDriver.follow(reads) as ChildReadsActivity
        val detail = article.binding
        AppDriver.await { detail.dynamicRV.adapter != null }

        // Island Life's first tier 3 article, ID 7, opens the plain layout: a square image, no
        // quote, author or tabs, and a single item.
        assertEquals(7, article.intent.getSerializableExtra("ID"))
        assertEquals(View.VISIBLE, detail.squareImage.visibility)
        assertEquals(View.INVISIBLE, detail.circleImage.visibility)
        assertEquals(View.GONE, detail.quote.visibility)
        assertEquals(View.GONE, detail.author.visibility)
        assertEquals(View.GONE, detail.tabLayout.visibility)
        assertEquals(1, detail.dynamicRV.adapter!!.itemCount)

        // The bottom bar leaves the article by starting MainActivity with to_main set to dining
        // and FLAG_ACTIVITY_CLEAR_TOP. If Main is already in the task, the screens above it are
        // closed rather than a second Main being stacked.
        detail.mainTabLayout.findViewById<View>(R.id.diningLayout).performClick()
        val tab = shadowOf(article).nextStartedActivity
        assertEquals(MainActivity::class.java.name, tab.component!!.className)
        assertEquals("dining", tab.getStringExtra("to_main"))
        assertTrue(tab.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0)
        article.findViewById<View>(R.id.back).performClick()
        assertTrue(article.isFinishing)
    }
}
