/*
 * Checks that the content blocks of the home, restaurant, experience and reads screens show the
 * StandInServer's data, and that tapping them starts the right screen. Each test waits until the
 * screen's dynamicRV has an adapter, then lays the window out 20000 px tall so that every block is
 * bound, and reads rows by adapter position; the positions therefore follow the block order the
 * server sends. A tap is checked through the intent the activity started, with its ID and
 * ISFEATURED extras.
 */
package com.aldarex.thedatai.adapter

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.aldarex.thedatai.AppDriver
import com.aldarex.thedatai.AppDriver.app
import com.aldarex.thedatai.R
import com.aldarex.thedatai.model.Block
import com.aldarex.thedatai.view.activity.ChildDiningActivity
import com.aldarex.thedatai.view.activity.ChildExperiencesActivity
import com.aldarex.thedatai.view.activity.ChildFacilitiesActivity
import com.aldarex.thedatai.view.activity.ChildReadsActivity
import com.aldarex.thedatai.view.activity.MainActivity
import com.aldarex.thedatai.view.fragment.HomeFragment
import com.github.aakira.expandablelayout.ExpandableLinearLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Lays [activity] out on a tall window, so every block of a list is bound as if scrolled to. */
internal fun layOut(activity: Activity) {
    // Idling first runs pending main-looper work, such as adapter updates posted by a reply, so
    // the measure that follows sees the current data.
    shadowOf(Looper.getMainLooper()).idle()
    val root = activity.window.decorView
    // A 20000 px height gives the RecyclerView room to create a holder for every block, so row()
    // finds blocks that a phone would only bind after scrolling.
    root.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(20000, MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 20000)
}

/**
 * !! fails the test when no holder is laid out at that position, for example when layOut was not
 * run again after the data changed.
 */
internal fun RecyclerView.row(position: Int): View = findViewHolderForAdapterPosition(position)!!.itemView

internal fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

/** Opens restaurant [id] as the restaurant links do and lays out its first section's blocks. */
internal fun restaurant(id: Int): ChildDiningActivity {
    val dining = AppDriver.launch(ChildDiningActivity::class.java, Intent(app, ChildDiningActivity::class.java).putExtra("ID", id))
    // Waiting for the adapter to be set stands for waiting for the detail reply; laying out
    // earlier would find no rows.
    AppDriver.await { dining.binding.dynamicRV.adapter != null }
    layOut(dining)
    return dining
}

@RunWith(RobolectricTestRunner::class)
class ContentBlocksTest {
    @Before
    fun server() = AppDriver.startServer()

    private fun home(): Pair<MainActivity, RecyclerView> {
        val main = AppDriver.launch(MainActivity::class.java)
        // The fragment in frameLayout at launch is expected to be HomeFragment, and the cast fails
        // the test otherwise.
        val home = main.supportFragmentManager.findFragmentById(main.binding.frameLayout.id) as HomeFragment
        AppDriver.await { home.binding.dynamicRV.adapter != null }
        layOut(main)
        return main to home.binding.dynamicRV
    }

    private fun assertOpened(from: Activity, cls: Class<*>, id: Int, featured: Boolean? = null) {
        // nextStartedActivity takes the intent off the started queue, so each check sees the start
        // that follows the previous check.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        assertEquals(id, intent.getIntExtra("ID", 0))
        // The default passed to getBooleanExtra is the opposite of the expected value, so a
        // missing ISFEATURED extra fails the check instead of matching by default. With featured
        // left null, the extra is not checked.
        featured?.let { assertEquals(it, intent.getBooleanExtra("ISFEATURED", !it)) }
    }

    /**
     * Picks the pager's child by index, not by adapter position.
     */
    private fun page(block: View, pager: Int, position: Int) = block.findViewById<ViewPager>(pager).getChildAt(position)

    @Test
    fun snippetTagsPickTheScreenAndAnUntaggedOneOpensTheCard() {
        val (main, blocks) = home()
        // Home row 6 is the snippets block, itself a RecyclerView. Its rows 0 to 3 carry tags that
        // route to the dining, facilities, experiences and reads screens; row 4 has no tag and
        // opens a card dialog instead.
        val snippets = blocks.row(6) as RecyclerView
        snippets.row(0).performClick()
        assertOpened(main, ChildDiningActivity::class.java, 1)
        snippets.row(1).performClick()
        assertOpened(main, ChildFacilitiesActivity::class.java, 1)
        snippets.row(2).performClick()
        assertOpened(main, ChildExperiencesActivity::class.java, 1)
        snippets.row(3).performClick()
        assertOpened(main, ChildReadsActivity::class.java, 4)

        snippets.row(4).performClick()
        // The card is a dialog, so it is found through ShadowDialog rather than through a started
        // intent.
        val card = ShadowDialog.getLatestDialog()
        assertTrue(card.isShowing)
        assertEquals("Sunset drinks", card.findViewById<TextView>(R.id.title).text.toString())
        assertEquals("Happy hour at Lagoon Bar, 17:00 - 19:00", card.findViewById<TextView>(R.id.body).text.toString())
        card.findViewById<View>(R.id.closeBtn).performClick()
        assertFalse(card.isShowing)
    }

    @Test
    fun homeDigestCardsShowTheirDataAndOpenTheArticle() {
        val (main, blocks) = home()
        assertEquals("Good morning", blocks.row(0).text(R.id.normalTV))

        val article = blocks.row(2)
        // On this article card the header view is expected GONE, while the subheader carries the
        // title.
        assertEquals(View.GONE, article.findViewById<View>(R.id.header).visibility)
        assertEquals("A Day with Our Head Chef", article.text(R.id.subheader))
        article.performClick()
        assertOpened(main, ChildReadsActivity::class.java, 1, featured = true)

        val quote = blocks.row(3)
        assertEquals("Every guest can help a reef recover.", quote.text(R.id.quote))
        assertEquals("Dr. Mei Lin", quote.text(R.id.author))
        assertEquals("Marine Biologist", quote.text(R.id.title))
        quote.performClick()
        assertOpened(main, ChildReadsActivity::class.java, 2, featured = true)

        // Row 4 holds a horizontal foods list. On the home screen its expandTV is expected GONE,
        // while the restaurant-page test below expects it VISIBLE.
        val food = (blocks.row(4).findViewById<RecyclerView>(R.id.horiRV)).row(0)
        assertEquals("Grilled Tiger Prawns", food.text(R.id.nameTV))
        assertEquals("The Cove Grill", food.text(R.id.thirdlineInfoOne))
        assertEquals(View.GONE, food.findViewById<View>(R.id.expandTV).visibility)

        val story = page(blocks.row(5), R.id.largeCardVP, 0)
        assertEquals("Coral nursery turns three", story.text(R.id.name))
        assertEquals(View.GONE, story.findViewById<View>(R.id.readMore).visibility)

        val reads = blocks.row(7)
        assertEquals("Reads", reads.text(R.id.title))
        val read = reads.findViewById<RecyclerView>(R.id.lolRV).row(0)
        assertEquals("Five Beaches to Visit", read.text(R.id.largeTV))
        read.performClick()
        // Read items open as not featured, unlike the article and quote cards above, which pass
        // featured = true.
        assertOpened(main, ChildReadsActivity::class.java, 5, featured = false)
    }

    @Test
    fun otherDaysCarouselsAndListsOpenArticlesAndExperiences() {
        val (main, blocks) = home()
        // The left arrow loads another day's blocks into the same RecyclerView, so layOut must run
        // again before rows are read.
        main.findViewById<View>(R.id.leftArrow).performClick()
        layOut(main)
        val article = page(blocks.row(2), R.id.largeCardVP, 0)
        // trim removes the whitespace that the description text carries around it.
        assertEquals("A Day with Our Head Chef.", article.text(R.id.descTV).trim())
        article.findViewById<View>(R.id.readMore).performClick()
        assertOpened(main, ChildReadsActivity::class.java, 1, featured = true)
        val activities = blocks.row(3)
        assertEquals("Today's activities", activities.text(R.id.title))
        val activity = activities.findViewById<RecyclerView>(R.id.lolRV).row(0)
        assertEquals("Island Hopping", activity.text(R.id.smallTV))
        assertEquals("Visit three islands by speedboat.", activity.text(R.id.largeTV).trim())
        activity.performClick()
        assertOpened(main, ChildExperiencesActivity::class.java, 1)

        // After the earlier left tap, two right taps end one day past the starting day; row 2 is
        // then an experience carousel.
        main.findViewById<View>(R.id.rightArrow).performClick()
        main.findViewById<View>(R.id.rightArrow).performClick()
        layOut(main)
        val experience = page(blocks.row(2), R.id.largeCardVP, 0)
        assertEquals("Duration : 1 hour", experience.text(R.id.thirdlineInfoOne))
        assertEquals("16+", experience.text(R.id.thirdlineInfoThree))
        assertEquals("Complimentary", experience.text(R.id.fee))
        // btn opens a dialog with the contact phone, and readMore opens experience 6.
        experience.findViewById<View>(R.id.btn).performClick()
        assertEquals("+60 4 950 8205", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.phone).text.toString())
        experience.findViewById<View>(R.id.readMore).performClick()
        assertOpened(main, ChildExperiencesActivity::class.java, 6)
    }

    @Test
    fun weatherShowsTodayAndExpandsToEveryRowAndBack() {
        val (main, blocks) = home()
        // Home row 1 is the weather list. When collapsed it holds only today's row, so itemCount
        // is 1.
        val weather = blocks.row(1) as RecyclerView
        val today = weather.row(0)
        assertEquals("29°C", today.text(R.id.temperatureTV))
        assertEquals("High Tide", today.text(R.id.seaLevelText))
        assertEquals("2.3m", today.text(R.id.seaLevelMeter))
        assertEquals(1, weather.adapter!!.itemCount)

        today.findViewById<View>(R.id.expandIV).performClick()
        layOut(main)
        // After expanding, the adapter holds 4 rows: today and three later times, with row 1 at
        // 12PM.
        assertEquals(4, weather.adapter!!.itemCount)
        assertEquals("12PM", weather.row(1).text(R.id.time))
        assertEquals("Low Tide", weather.row(1).text(R.id.seaLevelText))
        // The first row's holder, bound again to a later row as a scroll does, hides its button.
        val first = weather.getChildViewHolder(weather.row(0))
        weather.adapter!!.bindViewHolder(first, 2)
        assertEquals(View.GONE, first.itemView.findViewById<View>(R.id.expandIV).visibility)
        // Binding the holder back to position 0 restores the first row before its button is tapped
        // again below.
        weather.adapter!!.bindViewHolder(first, 0)

        // A second tap collapses the list to one row. The count is read from the adapter, so no
        // layout is needed.
        weather.row(0).findViewById<View>(R.id.expandIV).performClick()
        assertEquals(1, weather.adapter!!.itemCount)
    }

    @Test
    fun foodsCarouselOnARestaurantPageExpandsItsLongTextAndShowsAgainAfterATabChange() {
        // The first card in restaurant 2's foods carousel at row 1 shows expandTV, which opens its
        // long text.
        val dining = restaurant(2)
        val food = dining.binding.dynamicRV.row(1).findViewById<RecyclerView>(R.id.horiRV).row(0)
        val expand = food.findViewById<TextView>(R.id.expandTV)
        val card = food.findViewById<ExpandableLinearLayout>(R.id.expandableView)
        // The closed height is read before any tap and serves as the baseline for both the expand
        // check and the collapse check.
        val closed = card.height
        assertEquals(View.VISIBLE, expand.visibility)

        expand.performClick()
        layOut(dining)
        assertEquals("Collapse", expand.text.toString())
        assertTrue(card.height > closed)

        expand.performClick()
        layOut(dining)
        assertEquals(closed, card.height)

        // Going to tab 1 and back rebinds row 1 with the first section's blocks; the name check
        // shows that the carousel is filled again rather than left empty.
        dining.binding.diningTabLayout.getTabAt(1)!!.select()
        layOut(dining)
        dining.binding.diningTabLayout.getTabAt(0)!!.select()
        layOut(dining)
        assertEquals("Grilled Tiger Prawns", dining.binding.dynamicRV.row(1).findViewById<RecyclerView>(R.id.horiRV).row(0).text(R.id.nameTV))
    }

    @Test
    fun restaurantBlocksShowTextGalleryDownloadsFoodsAndWine() {
        val dining = restaurant(1)
        val blocks = dining.binding.dynamicRV
        assertEquals("Dinner by the water", blocks.row(0).text(R.id.normalTV))
        // Row 1 is a WebView block, and the HTML given to loadDataWithBaseURL must contain the
        // wrapped paragraph.
        assertTrue(shadowOf(blocks.row(1) as WebView).lastLoadDataWithBaseURL.data.contains("<span><p>Fresh catch"))

        val gallery = blocks.row(2)
        val next = gallery.findViewById<View>(R.id.next)
        val previous = gallery.findViewById<View>(R.id.previous)
        assertEquals("Tables on the beach", gallery.text(R.id.galleryTV))
        // The gallery starts on its first image, so previous is hidden; INVISIBLE keeps the
        // button's space.
        assertEquals(View.INVISIBLE, previous.visibility)
        next.performClick()
        next.performClick()
        assertEquals("Sunset service", gallery.text(R.id.galleryTV))
        // Two next taps reach the third image, which is the last, so next is hidden; one previous
        // tap returns to the second image and shows next again.
        assertEquals(View.INVISIBLE, next.visibility)
        previous.performClick()
        assertEquals("The charcoal grill", gallery.text(R.id.galleryTV))
        assertEquals(View.VISIBLE, next.visibility)

        dining.binding.diningTabLayout.getTabAt(1)!!.select()
        layOut(dining)
        // On the Menu tab, row 0 is a downloads list, and its row 1 is the kids menu.
        val download = (blocks.row(0) as RecyclerView).row(1)
        assertEquals("Kids menu", download.text(R.id.header))
        assertEquals("Ages 3 - 12", download.text(R.id.subheader))
        val food = blocks.row(1).findViewById<RecyclerView>(R.id.lolRV).row(0)
        assertEquals("2025-06-01", food.text(R.id.smallTV))
        assertEquals("Grilled Tiger Prawns", food.text(R.id.largeTV))

        dining.binding.diningTabLayout.getTabAt(2)!!.select()
        layOut(dining)
        val wine = (blocks.row(0) as RecyclerView).row(0)
        assertEquals("Wine list", wine.text(R.id.title))
        assertEquals("Cloudy Bay Sauvignon Blanc", wine.text(R.id.detail2))
        assertEquals("White | New Zealand | Sauvignon Blanc | 2022", wine.text(R.id.detail1))
        // The price line ends with two trailing spaces, and the expected text must match them
        // exactly.
        assertEquals("Glass : RM 58  Bottle : RM 260  ", wine.text(R.id.detail4))
    }

    @Test
    fun rowsBoundAgainOnATabChangeShowTheNewSectionsBlocks() {
        val dining = restaurant(1)
        val blocks = dining.binding.dynamicRV
        // show swaps the blocks in place through changeSection, as a tab change does, so holders
        // made for the earlier blocks are bound again.
        fun show(json: String) {
            (blocks.adapter as DynamicContentAdapter).changeSection(AppDriver.json<Array<Block>>(json).toCollection(ArrayList()))
            layOut(dining)
        }
        val carousel = """"carousel": [{"id": 1, "name": "Island Hopping", "description": "Visit three islands."}, {"id": 11, "name": "Turtle Watch", "description": "Release hatchlings."}]"""
        // The first set holds an unknown type 99, a snippets block, a foods carousel with no items
        // and a type 6 with no carousel_type; each of the four still gets a row.
        show("""[{"block_type_id": 99}, {"block_type_id": 5, "block_info_snippets": [{"header": "Kids menu"}]}, {"block_type_id": 6, "carousel_type": "foods"}, {"block_type_id": 6}]""")
        assertEquals(4, blocks.childCount)

        // The second set puts new data at the same positions: the snippets block has no snippets,
        // and both carousels carry two items.
        show("""[{"block_type_id": 5}, {"block_type_id": 6, "carousel_type": "foods", $carousel}, {"block_type_id": 6, "carousel_type": "experiences", $carousel}]""")
        // Without block_info_snippets the inner list is empty, instead of keeping the Kids menu
        // row from the earlier bind.
        assertEquals(0, (blocks.row(0) as RecyclerView).childCount)
        assertEquals("Island Hopping", blocks.row(1).findViewById<RecyclerView>(R.id.horiRV).row(0).text(R.id.nameTV))
        // Once the carousels have items, the horizontal list and the pager with its dots must be
        // visible.
        assertEquals(View.VISIBLE, blocks.row(1).findViewById<View>(R.id.horiRV).visibility)
        assertEquals(View.VISIBLE, blocks.row(2).findViewById<View>(R.id.largeCardVP).visibility)
        assertEquals(View.VISIBLE, blocks.row(2).findViewById<View>(R.id.dotsIndicator).visibility)
    }

    @Test
    fun breakerWebViewMultifunctionsFloraFaunaAndQuoteShowTheirData() {
        val bar = restaurant(3).binding.dynamicRV
        // Restaurant 3's row 2 is the breaker, identified only by its view id.
        assertEquals(R.id.breaker, bar.row(2).id)
        val page = bar.row(3)
        assertEquals("Tonight", page.text(R.id.title))
        // The page block's HTML must reach its WebView unchanged.
        assertEquals("<h3>Live music</h3><p>Acoustic duo from 20:00.</p>", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadDataWithBaseURL.data)

        // Restaurant 4's row 1 is a list whose first item has a title and content.
        val coffee = (restaurant(4).binding.dynamicRV.row(1) as RecyclerView).row(0)
        assertEquals("Coffee", coffee.text(R.id.title))
        assertEquals("Single origin beans from Sabah.", coffee.text(R.id.content))

        // Experience 9's row 1 holds the flora and fauna list.
        val safari = AppDriver.launch(ChildExperiencesActivity::class.java, Intent(app, ChildExperiencesActivity::class.java).putExtra("ID", 9))
        AppDriver.await { safari.binding.dynamicRV.adapter != null }
        layOut(safari)
        val kite = (safari.binding.dynamicRV.row(1) as RecyclerView).row(0)
        assertEquals("Brahminy kite", kite.text(R.id.title))
        assertEquals("Red-brown eagle of the coast.", kite.text(R.id.desc))

        val article = AppDriver.launch(ChildReadsActivity::class.java,
            Intent(app, ChildReadsActivity::class.java).putExtra("ISFEATURED", true).putExtra("ID", 1))
        AppDriver.await { article.binding.dynamicRV.adapter != null }
        layOut(article)
        val quote = article.binding.dynamicRV.row(2)
        // The quote and its author are joined with " - " into a single text.
        assertEquals("Good food starts with the fisherman at dawn. - Aiman Rahman", quote.text(R.id.text))
        // The quote's readMore opens featured article 1, the same ID as the screen that shows it.
        quote.findViewById<View>(R.id.readMore).performClick()
        assertOpened(article, ChildReadsActivity::class.java, 1, featured = true)
    }
}
