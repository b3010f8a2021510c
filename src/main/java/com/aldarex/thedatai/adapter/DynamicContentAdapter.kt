/*
 * Shows a list of content blocks in a RecyclerView, one row per Block, with each row's layout
 * chosen from the block's blockTypeId. getItemViewType turns the type id into a view type,
 * onCreateViewHolder inflates the layout and holder for that type, and onBindViewHolder casts the
 * holder back and fills it from blockData at that position. Many block kinds host a nested list,
 * pager or WebView, and each bind builds that child adapter again from the block's own list. The
 * from string, fixed at construction, picks the quote layout and some header visibility.
 * changeSection and clearData replace or empty the list and then redraw every row.
 */
package com.aldarex.thedatai.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import com.aldarex.thedatai.R
import com.aldarex.thedatai.helper.Utilities
import com.aldarex.thedatai.model.Block
import com.aldarex.thedatai.view.activity.ChildReadsActivity
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator

/**
 * context is cast to Activity when large cards are bound and when an article is opened, so it must
 * be an Activity wherever those block types appear. from is compared only with "home" and "reads",
 * and any other value gets the default layouts and visibility.
 */
class DynamicContentAdapter(val context: Context, val data: ArrayList<Block>, val from:String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * blockData starts as the same list object as data, not a copy, so clearData empties the
     * caller's list until changeSection swaps in another one.
     */
    var blockData = data
    /**
     * Holds the holder that onCreateViewHolder made last. onBindViewHolder's parameter has the
     * same name and shadows this field, so binding never reads it.
     */
    lateinit var viewHolder: RecyclerView.ViewHolder
    /**
     * Each child-adapter field is reassigned on every bind of its block type, so it refers only to
     * the adapter of the row bound most recently. Reading one before any such row has bound throws
     * UninitializedPropertyAccessException.
     */
    lateinit var galleryViewPagerAdapter : GalleryViewPagerAdapter
    lateinit var carouselViewPagerAdapter : CarouselViewPagerAdapter
    lateinit var listOfDownloadsListAdapter : ListOfDownloadsListAdapter
    lateinit var infoSnippetListAdapter : InfoSnippetListAdapter
    lateinit var listOfLinksListAdapter : ListOfLinksListAdapter
    lateinit var wineListAdapter : WineListAdapter
    lateinit var ffListAdapter : FFListAdapter
    lateinit var multifunctionsListAdapter : MultifunctionsListAdapter
    lateinit var foodsRVAdapter : FoodsRVAdapter
    /**
     * Starts true and is cleared by the first text block bound when from is "reads". Nothing in
     * this class sets it back to true.
     */
    var firstReadDetailHeader = true

    /**
     * Swaps in the new list reference rather than copying into it, so the adapter then shares
     * newData with the caller. notifyDataSetChanged makes every visible row bind again.
     */
    fun changeSection(newData: ArrayList<Block>) {
        blockData = newData
        notifyDataSetChanged()
    }

    /**
     * Empties the current list in place, which also empties the list the caller handed over (data
     * or the last newData), and then redraws the adapter with zero rows.
     */
    fun clearData() {
        blockData.clear()
        notifyDataSetChanged()
    }

    /**
     * Each holder looks up its child views by id once, when it is created. Later binds reuse these
     * references.
     */
    class ViewHolderText(view: View) : RecyclerView.ViewHolder(view) {
        var normalTV = view.findViewById<TextView>(R.id.normalTV)
    }

    class ViewHolderBreaker(view: View) : RecyclerView.ViewHolder(view) {
        var breaker = view.findViewById<View>(R.id.breaker)
    }

    class ViewHolderBody(view: View) : RecyclerView.ViewHolder(view) {
        var webView = view.findViewById<WebView>(R.id.webView)
    }

    class ViewHolderGallery(view: View) : RecyclerView.ViewHolder(view) {
        var galleryVP = view.findViewById<ViewPager>(R.id.galleryVP)
        var galleryTV = view.findViewById<TextView>(R.id.galleryTV)
        var next = view.findViewById<ImageView>(R.id.next)
        var previous = view.findViewById<ImageView>(R.id.previous)
    }

    /**
     * View types 5 and 8 both use this holder with the same layout. They differ only in which
     * adapter is attached to smallCardRV.
     */
    class ViewHolderSmallCard(view: View) : RecyclerView.ViewHolder(view) {
        var smallCardRV = view.findViewById<RecyclerView>(R.id.smallCardRV)
    }

    class ViewHolderLargeCard(view: View) : RecyclerView.ViewHolder(view) {
        var largeCardVP = view.findViewById<ViewPager>(R.id.largeCardVP)
        var dotsIndicator = view.findViewById<WormDotsIndicator>(R.id.dotsIndicator)
    }

    class ViewHolderListOfLinks(view: View) : RecyclerView.ViewHolder(view) {
        var lolRV = view.findViewById<RecyclerView>(R.id.lolRV)
        var title = view.findViewById<TextView>(R.id.title)
        var background = view.findViewById<LinearLayout>(R.id.background)
        var gradient = view.findViewById<ImageView>(R.id.gradient)
    }

    class ViewHolderQuote(view: View) : RecyclerView.ViewHolder(view) {
        var image = view.findViewById<ImageView>(R.id.image)
        var text = view.findViewById<TextView>(R.id.text)
        var readMore = view.findViewById<LinearLayout>(R.id.readMore)
    }

    class ViewHolderHomeQuote(view: View) : RecyclerView.ViewHolder(view) {
        var cardView = view.findViewById<CardView>(R.id.cardView)
        var title = view.findViewById<TextView>(R.id.title)
        var author = view.findViewById<TextView>(R.id.author)
        var quote = view.findViewById<TextView>(R.id.quote)
    }

    class ViewHolderWebView(view: View) : RecyclerView.ViewHolder(view) {
        var webView = view.findViewById<WebView>(R.id.webView)
        var title = view.findViewById<TextView>(R.id.title)
    }

    class ViewHolderWeather(view: View) : RecyclerView.ViewHolder(view) {
        var weatherRV = view.findViewById<RecyclerView>(R.id.weatherRV)
    }

    class ViewHolderMediumCard(view: View) : RecyclerView.ViewHolder(view) {
        var header = view.findViewById<TextView>(R.id.header)
        var subheader = view.findViewById<TextView>(R.id.subheader)
        var image = view.findViewById<ImageView>(R.id.image)
        var cardView = view.findViewById<CardView>(R.id.cardView)
    }

    class ViewHolderWine(view: View) : RecyclerView.ViewHolder(view) {
        var wineRV = view.findViewById<RecyclerView>(R.id.wineRV)
    }

    class ViewHolderFF(view: View) : RecyclerView.ViewHolder(view) {
        var ffRV = view.findViewById<RecyclerView>(R.id.ffRV)
    }

    /**
     * Reads the same ffRV id as ViewHolderFF because view types 13 and 15 both inflate block_ff.
     */
    class ViewHolderMultifunctions(view: View) : RecyclerView.ViewHolder(view) {
        var ffRV = view.findViewById<RecyclerView>(R.id.ffRV)
    }

    class ViewHolderFoodsRecyclerView(view: View) : RecyclerView.ViewHolder(view) {
        var horiRV = view.findViewById<RecyclerView>(R.id.horiRV)
        var dotsIndicator = view.findViewById<ScrollingPagerIndicator>(R.id.dotsIndicator)
    }

    /**
     * Inflates each layout against parent without attaching it, so the RecyclerView adds the view
     * itself. The chosen holder class must match the cast that onBindViewHolder makes for the same
     * view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            1 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.block_text, parent, false)
                viewHolder = ViewHolderText(v)
            }
            2 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.block_breaker, parent, false)
                viewHolder = ViewHolderBreaker(v)
            }
            3 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.block_body, parent, false)
                viewHolder = ViewHolderBody(v)
            }
            4 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.block_gallery, parent, false)
                viewHolder = ViewHolderGallery(v)
            }
            5 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.block_small_card, parent, false)
                viewHolder = ViewHolderSmallCard(v)
            }
            6 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.block_large_card, parent, false)
                viewHolder = ViewHolderLargeCard(v)
            }
            7 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.block_list_of_list, parent, false)
                viewHolder = ViewHolderListOfLinks(v)
            }
            // Downloads reuse the small-card layout and holder. Only the adapter bound to the list
            // differs.
            8 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.block_small_card, parent, false)
                viewHolder = ViewHolderSmallCard(v)
            }
            9 -> {
                // The layout depends on from, and onBindViewHolder makes the same test. A "home"
                // adapter therefore always pairs ViewHolderHomeQuote with its cast, and any other
                // adapter pairs ViewHolderQuote with its cast.
                viewHolder = if (from == "home"){
                    val v = LayoutInflater.from(parent.context).inflate(R.layout.block_home_quote, parent, false)
                    ViewHolderHomeQuote(v)
                }
                else{
                    val v = LayoutInflater.from(parent.context).inflate(R.layout.block_quote, parent, false)
                    ViewHolderQuote(v)
                }
            }
            10 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.block_web_view, parent, false)
                viewHolder = ViewHolderWebView(v)
            }
            11 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.block_weather_rv, parent, false)
                viewHolder = ViewHolderWeather(v)
            }
            // Cases match by value, so listing 14 before 12 and 13 has no effect.
            14 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.item_medium_card, parent, false)
                viewHolder = ViewHolderMediumCard(v)
            }
            12 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.block_wine, parent, false)
                viewHolder = ViewHolderWine(v)
            }
            13 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.block_ff, parent, false)
                viewHolder = ViewHolderFF(v)
            }
            // Multifunction lists reuse the flora-and-fauna layout but get their own holder type
            // and view type.
            15 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.block_ff, parent, false)
                viewHolder = ViewHolderMultifunctions(v)
            }
            16 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.block_foods_rv, parent, false)
                viewHolder = ViewHolderFoodsRecyclerView(v)
            }
            // View type 0: a block type this adapter does not know gets an empty row.
            else -> viewHolder = object : RecyclerView.ViewHolder(View(parent.context)) {}
        }
        return viewHolder
    }

    /**
     * Counts the current blockData, so after clearData it returns 0 and no rows are created.
     */
    override fun getItemCount(): Int {
        return blockData.size
    }

    // Food carousels are shown as a horizontal list with their own view type (16)
    override fun getItemViewType(position: Int) = when {
        // Ids 1 to 15 pass through unchanged, except id 6 whose carouselType is "foods", which
        // becomes 16. Any other id, such as 20, gives 0. RecyclerView pools holders by this value,
        // so a recycled holder only ever comes back for the same view type.
        blockData[position].blockTypeId == 1 -> 1
        blockData[position].blockTypeId == 2 -> 2
        blockData[position].blockTypeId == 3 -> 3
        blockData[position].blockTypeId == 4 -> 4
        blockData[position].blockTypeId == 5 -> 5
        // Only the exact string "foods" selects 16. A block with id 6 and any other carouselType,
        // or a null one, stays 6 and gets the pager.
        blockData[position].blockTypeId == 6 -> if (blockData[position].carouselType == "foods")
            16
        else
            6
        blockData[position].blockTypeId == 7 -> 7
        blockData[position].blockTypeId == 8 -> 8
        blockData[position].blockTypeId == 9 -> 9
        blockData[position].blockTypeId == 10 -> 10
        blockData[position].blockTypeId == 11 -> 11
        blockData[position].blockTypeId == 12 -> 12
        blockData[position].blockTypeId == 13 -> 13
        blockData[position].blockTypeId == 14 -> 14
        blockData[position].blockTypeId == 15 -> 15
        else -> 0
    }

    /**
     * Dispatches on the holder's view type rather than on the block, so each branch casts to the
     * holder that onCreateViewHolder made for that type. Holders are recycled, so a branch that
     * sets a view in only one case leaves the previous block's state on screen in the other case.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewHolder.itemViewType) {
            1 -> {
                val normalVH = viewHolder as ViewHolderText
                // Every text block gets 26dp, centred, green text. This is set on each bind, so a
                // recycled holder always has the same look.
                normalVH.normalTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 26F)
                // Only the first text block bound in a "reads" adapter clears the flag. Text
                // blocks bound after that leave it false.
                if (from == "reads"){
                    if (blockData[position].blockTypeId == 1 && firstReadDetailHeader){
                        firstReadDetailHeader = false
                    }
                }
                normalVH.normalTV.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                normalVH.normalTV.setTextColor(context.resources.getColor(R.color.green))
                normalVH.normalTV.text = blockData[position].header
            }
            // Breaker rows carry no data to bind, so their look comes entirely from the layout.
            2 -> {
            }
            3 -> {
                val bodyVH = viewHolder as ViewHolderBody

                val mimeType = "text/html"
                val encoding = "UTF-8"
                var htmlData = blockData[position].body
                // Wraps the body in a page that declares a font from the app's assets and applies
                // it to the span holding the body. For example, a body of "<p>Hi</p>" ends up as
                // ...<body><span><p>Hi</p></span></body></html>.
                val htmlPrefix = "<html><head><style type=\"text/css\">@font-face {" +
                        "font-family: MyFont;" +
                        "src: url(\"file:///android_asset/arnhem_blond.otf\")" +
                        "}span {font-family: MyFont}</style></head>" +
                        "<body><span>"
                val htmlSuffix = "</span></body></html>"
                htmlData = htmlPrefix + htmlData + htmlSuffix
                bodyVH.webView.loadDataWithBaseURL(null, htmlData, mimeType, encoding, null)
            }
            4 -> {
                val galleryVH = viewHolder as ViewHolderGallery
                // blockImageGalleries must be non-null, because the !! throws NullPointerException
                // on bind otherwise. The gallery adapter receives the arrow, caption and pager
                // views so that it can update them as pages change.
                galleryViewPagerAdapter = GalleryViewPagerAdapter(context, blockData[position].blockImageGalleries!!, galleryVH.next, galleryVH.previous, galleryVH.galleryTV, galleryVH.galleryVP)
                galleryVH.galleryVP.adapter = galleryViewPagerAdapter
            }
            5 -> {
                val smallCardVH = viewHolder as ViewHolderSmallCard
                // The list is set up only when snippets exist. Otherwise a row bound again shows none.
                if (blockData[position].blockInfoSnippets != null && blockData[position].blockInfoSnippets!!.size > 0) {
                    smallCardVH.smallCardRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    infoSnippetListAdapter = InfoSnippetListAdapter(context, blockData[position].blockInfoSnippets!!)
                    smallCardVH.smallCardRV.adapter = infoSnippetListAdapter
                } else smallCardVH.smallCardRV.adapter = null
            }
            6 -> {
                val largeCardVH = viewHolder as ViewHolderLargeCard
                // The pager's height comes from Utilities.setViewRatioForHeight with ratio 1.1,
                // truncated to Int, and its width matches the parent. The cast here requires
                // context to be an Activity.
                largeCardVH.largeCardVP.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Utilities.setViewRatioForHeight(context as Activity, 1.1F).toInt())
                // With a non-empty carousel the pager is shown, and dots appear only for two or
                // more pages: 3 items show dots, while 1 item hides them. A null carousel hides
                // the pager. An empty carousel changes nothing, so a recycled row keeps the pager
                // and adapter of its previous block.
                if (blockData[position].carousel != null && blockData[position].carousel!!.size > 0) {
                    largeCardVH.largeCardVP.visibility = View.VISIBLE
                    carouselViewPagerAdapter = CarouselViewPagerAdapter(context, blockData[position].carousel!!, blockData[position].carouselType, from)
                    largeCardVH.largeCardVP.adapter = carouselViewPagerAdapter
                    if (blockData[position].carousel!!.size > 1){
                        largeCardVH.dotsIndicator.visibility = View.VISIBLE
                        // Links the dots view to the pager so that the dots follow the current
                        // page.
                        largeCardVH.dotsIndicator.run { setViewPager(largeCardVH.largeCardVP) }
                    }
                    else
                        largeCardVH.dotsIndicator.visibility = View.GONE
                }
                else if (blockData[position].carousel == null)
                    largeCardVH.largeCardVP.visibility = View.GONE
            }
            7 -> {
                val lolVH = viewHolder as ViewHolderListOfLinks
                // typeHeader controls both the title text and the gradient overlay. When there is
                // no header, both are GONE.
                if (blockData[position].typeHeader != null) {
                    lolVH.title.text = blockData[position].typeHeader
                    lolVH.title.visibility = View.VISIBLE
                    lolVH.gradient.visibility = View.VISIBLE
                } else{
                    lolVH.title.visibility = View.GONE
                    lolVH.gradient.visibility = View.GONE
                }

                // A null or empty lol removes the adapter, so a recycled row shows none of its
                // previous links. listType is passed through to the child adapter along with the
                // list.
                if (blockData[position].lol != null && blockData[position].lol!!.size > 0) {
                    lolVH.lolRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    listOfLinksListAdapter = ListOfLinksListAdapter(context, blockData[position].lol!!, blockData[position].listType)
                    lolVH.lolRV.adapter = listOfLinksListAdapter
                } else lolVH.lolRV.adapter = null
                // The gradient image is set on every bind that has a header, after the visibility
                // was decided above.
                if (blockData[position].typeHeader != null)
                    lolVH.gradient.setImageResource(R.drawable.top_gradient)
            }
            8 -> {
                val smallCardVH = viewHolder as ViewHolderSmallCard
                // Works like type 5, but the shared small-card list shows blockDownloadables. A
                // null or empty list leaves it with no adapter.
                if (blockData[position].blockDownloadables != null && blockData[position].blockDownloadables!!.size > 0) {
                    smallCardVH.smallCardRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    listOfDownloadsListAdapter = ListOfDownloadsListAdapter(context, blockData[position].blockDownloadables!!)
                    smallCardVH.smallCardRV.adapter = listOfDownloadsListAdapter
                } else smallCardVH.smallCardRV.adapter = null
            }
            9 -> {
                // This test must match the one in onCreateViewHolder, or the cast below fails.
                if (from == "home") {
                    val homeQuoteVH = viewHolder as ViewHolderHomeQuote

                    // A null quote, author or job title falls back to fixed placeholder text
                    // instead of showing blank.
                    homeQuoteVH.quote.text = blockData[position].quote?: "no quote"
                    homeQuoteVH.author.text = blockData[position].author?: "no author"
                    homeQuoteVH.title.text = blockData[position].jobTitle?: "no title"
                    // A tap opens ChildReadsActivity with the block's articleId. ISFEATURED is
                    // true only when articleType.flag_featured equals 1, so 0 or null gives false.
                    // articleType is asserted non-null, so a missing one throws when the card is
                    // tapped, not when it is bound.
                    homeQuoteVH.cardView.setOnClickListener {
                        context.startActivity(Intent(context, ChildReadsActivity::class.java).apply {
                            putExtra("ISFEATURED", blockData[position].articleType!!.flag_featured != null && blockData[position].articleType!!.flag_featured == 1)
                            putExtra("ID", blockData[position].articleId)
                        })
                        (context as Activity).overridePendingTransition(R.animator.slide_in_right, R.animator.slide_out_left)
                    }
                }
                else{
                    val quoteVH = viewHolder as ViewHolderQuote

                    // Glide loads imagePath cropped to a circle and shows the placeholder until
                    // the image arrives.
                    Glide.with(context).load(blockData[position].imagePath).apply(RequestOptions().circleCrop().placeholder(R.mipmap.image_placeholder)).into(quoteVH.image)
                    // Joins quote and author with " - ". For example, a quote "Be kind" with a
                    // null author shows "Be kind - no author".
                    quoteVH.text.text = (blockData[position].quote?: "no quote") + " - " + (blockData[position].author?: "no author")
                    // Same launch as the home quote card, but the tap target is the readMore area
                    // rather than the whole card.
                    quoteVH.readMore.setOnClickListener {
                        context.startActivity(Intent(context, ChildReadsActivity::class.java).apply {
                            putExtra("ISFEATURED", blockData[position].articleType!!.flag_featured != null && blockData[position].articleType!!.flag_featured == 1)
                            putExtra("ID", blockData[position].articleId)
                        })
                        (context as Activity).overridePendingTransition(R.animator.slide_in_right, R.animator.slide_out_left)
                    }
                }
            }
            10 -> {
                val webViewVH = viewHolder as ViewHolderWebView
                // A null html leaves the WebView showing whatever it loaded last. The title is set
                // either way, and a null typeHeader shows as empty text.
                if (blockData[position].html != null)
                    webViewVH.webView.loadDataWithBaseURL(null, blockData[position].html!!, "text/html", "UTF-8", null)
                webViewVH.title.setText(blockData[position].typeHeader)
            }
            11 -> {
                // Once blockWeather exists, weatherDetails is asserted non-null. An empty list
                // binds nothing. Only the first detail becomes a list row, and the full list goes
                // to the adapter as its third argument.
                if (blockData[position].blockWeather != null && blockData[position].blockWeather!!.weatherDetails!!.isNotEmpty()) {
                    val weatherVH = viewHolder as ViewHolderWeather
                    weatherVH.weatherRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    val homeWeatherList = arrayListOf(blockData[position].blockWeather!!.weatherDetails!![0])
                    val homeWeatherAdapter = HomeWeatherAdapter(context, homeWeatherList,blockData[position].blockWeather!!.weatherDetails!!)
                    weatherVH.weatherRV.adapter = homeWeatherAdapter
                }
            }
            14 -> {
                val mediumCardVH = viewHolder as ViewHolderMediumCard
                // The date header is hidden on the "home" and "reads" screens and shown elsewhere,
                // but it is filled either way. Without a homeArticle nothing is set, so a recycled
                // card keeps its old content.
                if (blockData[position].homeArticle != null) {
                    if (from == "home" || from == "reads")
                        mediumCardVH.header.visibility = View.GONE
                    else
                        mediumCardVH.header.visibility = View.VISIBLE
                    mediumCardVH.header.text = blockData[position].homeArticle!!.date
                    mediumCardVH.subheader.text = blockData[position].homeArticle!!.name
                    Glide.with(context).load(blockData[position].homeArticle!!.imagePath).apply(RequestOptions().placeholder(R.mipmap.image_placeholder)).into(mediumCardVH.image)
                    mediumCardVH.cardView.setOnClickListener {
                        context.startActivity(Intent(context, ChildReadsActivity::class.java).apply {
                            // The featured flag and id come from homeArticle, not from the block's
                            // own articleType and articleId as they do for quotes.
                            putExtra("ISFEATURED", blockData[position].homeArticle!!.articleType!!.flag_featured != null && blockData[position].homeArticle!!.articleType!!.flag_featured == 1)
                            putExtra("ID", blockData[position].homeArticle!!.id)
                        })
                        (context as Activity).overridePendingTransition(R.animator.slide_in_right, R.animator.slide_out_left)
                    }
                }
            }
            12 -> {
                val wineVH = viewHolder as ViewHolderWine
                // typeHeader is passed to the wine adapter along with the list. A null or empty
                // list removes the adapter.
                if (blockData[position].wines != null && blockData[position].wines!!.size > 0) {
                    wineVH.wineRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    wineListAdapter = WineListAdapter(context, blockData[position].wines!!, blockData[position].typeHeader)
                    wineVH.wineRV.adapter = wineListAdapter
                } else wineVH.wineRV.adapter = null
            }
            13 -> {
                val ffVH = viewHolder as ViewHolderFF
                // A null or empty floraFaunas removes the adapter, so a recycled row shows nothing
                // from its previous block.
                if (blockData[position].floraFaunas != null && blockData[position].floraFaunas!!.size > 0) {
                    ffVH.ffRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    ffListAdapter = FFListAdapter(context, blockData[position].floraFaunas!!)
                    ffVH.ffRV.adapter = ffListAdapter
                } else ffVH.ffRV.adapter = null
            }
            15 -> {
                val multifuncVH = viewHolder as ViewHolderMultifunctions
                // Binds blockMultifunctions into the ffRV list of the shared block_ff layout.
                if (blockData[position].blockMultifunctions != null && blockData[position].blockMultifunctions!!.size > 0) {
                    multifuncVH.ffRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    multifunctionsListAdapter = MultifunctionsListAdapter(context, blockData[position].blockMultifunctions!!)
                    multifuncVH.ffRV.adapter = multifunctionsListAdapter
                } else multifuncVH.ffRV.adapter = null
            }
            16 -> {
                val foodsVH = viewHolder as ViewHolderFoodsRecyclerView
                foodsVH.horiRV.setOnScrollListener(object : RecyclerView.OnScrollListener() {})
                // A null carousel hides the list. An empty one leaves the list visible with
                // whatever adapter it had before. The "foods" test repeats getItemViewType's
                // condition, which already holds for every row of view type 16.
                if (blockData[position].carousel != null) {
                    foodsVH.horiRV.visibility = View.VISIBLE
                    if (blockData[position].carouselType == "foods" && blockData[position].carousel!!.size > 0) {
                        foodsRVAdapter = FoodsRVAdapter(context, blockData[position].carousel!!, blockData[position].carouselType, from)
                        // A horizontal layout combined with a PagerSnapHelper makes the list
                        // settle on one item after each swipe. The scrolling indicator is attached
                        // to the list after its adapter is set.
                        foodsVH.horiRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                        foodsVH.horiRV.adapter = foodsRVAdapter
                        foodsVH.dotsIndicator.attachToRecyclerView(foodsVH.horiRV)

                        // A row bound again from the pool already has its snap helper.
                        if (foodsVH.horiRV.onFlingListener == null) PagerSnapHelper().attachToRecyclerView(foodsVH.horiRV)
                    }
                }
                else
                    foodsVH.horiRV.visibility = View.GONE
            }
            else ->{

            }
        }
    }
}
