/*
 * Builds a card for each Carousel item, with a name, a wide image, a restaurant name and an HTML
 * description that can be expanded and collapsed. onBindViewHolder does all the work. It looks up
 * the views, sizes the image and the collapsed description from the screen width, and wires the
 * expand label to the ExpandableLinearLayout. The label is shown only when the description runs
 * past 11 lines, and its text follows the layout's open and close callbacks. The context must be
 * an Activity, since binding casts it to one.
 */
package com.aldarex.thedatai.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.aakira.expandablelayout.ExpandableLayoutListener
import com.github.aakira.expandablelayout.ExpandableLinearLayout
import com.aldarex.thedatai.R
import com.aldarex.thedatai.custom.LayoutTextView
import com.aldarex.thedatai.helper.Utilities
import com.aldarex.thedatai.model.Carousel
import com.aldarex.thedatai.view.activity.ChildExperiencesActivity
import com.aldarex.thedatai.view.activity.MainActivity

class FoodsRVAdapter(
    val context: Context,
    val carouselData: ArrayList<Carousel>,
    val type: String?,
    val from: String
) : RecyclerView.Adapter<FoodsRVAdapter.FoodsRVAdapterViewHolder>() {

    /**
     * Holds the RecyclerView this adapter is attached to. A RecyclerView built from the context
     * fills it until onAttachedToRecyclerView replaces it.
     */
    var mRecyclerView: RecyclerView = RecyclerView(context)

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodsRVAdapterViewHolder {
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.item_foods_card, parent, false)

        return FoodsRVAdapterViewHolder(rootView)
    }

    override fun getItemCount(): Int {
        return carouselData.size
    }

    override fun onBindViewHolder(holder: FoodsRVAdapterViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Holders are not recycled, so each card keeps its own expand state and listeners and
        // never passes them on to another position.
        holder.setIsRecyclable(false)

        val nameTV = holder.itemView.findViewById<TextView>(R.id.nameTV)
        val descTV = holder.itemView.findViewById<LayoutTextView>(R.id.descTV)
        val thirdLineInfo = holder.itemView.findViewById<TextView>(R.id.thirdlineInfoOne)
        val imageView =
            holder.itemView.findViewById<ImageView>(R.id.imageView)

        val expandTV = holder.itemView.findViewById<TextView>(R.id.expandTV)

        nameTV.text = carouselData[position].name

        val expandableLayout =
            holder.itemView.findViewById<ExpandableLinearLayout>(R.id.expandableView)

        val screenWidth: Int = Utilities.getScreenWidth(context as Activity)
        // The image fills the full width, and its height is the screen width divided by 1.8, so
        // 1080 px gives 600 px.
        imageView.layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (screenWidth / 1.8).toInt()
        )

        Glide.with(context as Activity)
            .load(carouselData[position].imagePath)
            .apply(RequestOptions().placeholder(R.mipmap.image_placeholder))
            .into(imageView)

        if (carouselData[position].restaurant != null) {

            // When there is no restaurant, the third line keeps the text the layout gives it.
            carouselData[position].restaurant?.let {
                thirdLineInfo.text = it.name
            }
        }

        // A null description becomes empty text, and the HTML tags are rendered as styled text.
        descTV.text = Html.fromHtml(carouselData[position].description ?: "")
        expandableLayout.setInRecyclerView(true)

        // The collapsed height is 1.2 × screen width, e.g. 1080 px gives 1296 px. The context must
        // be an Activity, or the cast throws.
        if (context is ChildExperiencesActivity) {
            expandableLayout.setClosePosition(
                (Utilities.getScreenWidth(context) * 1.2f).toInt()
            )
        } else {
            expandableLayout.setClosePosition(
                (Utilities.getScreenWidth(context as Activity) * 1.2f).toInt()
            )
        }

        // The line count is only known after layout, so the check runs in this callback. With 12
        // or more lines the expand label is shown, and with 11 or fewer it is hidden.
        descTV.setOnLayoutListener(LayoutTextView.OnLayoutListener { textView ->
            if (textView.lineCount > 11) {
                expandTV.visibility = View.VISIBLE
            } else {
                expandTV.visibility = View.GONE
            }
        })

        expandableLayout.setListener(object : ExpandableLayoutListener {
            override fun onAnimationStart() {

            }

            override fun onAnimationEnd() {

            }

            override fun onPreOpen() {
                Log.e("Expand:", "Pre-open")
            }

            override fun onPreClose() {
                Log.e("Expand:", "Pre-close")
            }

            override fun onOpened() {
                // Once the layout is open, its height switches to WRAP_CONTENT so that it sizes to
                // the full description.
                expandableLayout.layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                expandTV.text = "Collapse"
                Log.e("Expand:", "Opened")
            }

            override fun onClosed() {
                expandTV.text = "Expand"
                Log.e("Expand:", "Closed")
            }
        })

        expandTV.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                Log.e("ExpandableState : ", expandableLayout.isExpanded.toString())

                // A collapsed layout opens and an expanded one closes. The label text changes
                // later, in onOpened or onClosed.
                expandableLayout.toggle()
            }
        })
    }

    class FoodsRVAdapterViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
