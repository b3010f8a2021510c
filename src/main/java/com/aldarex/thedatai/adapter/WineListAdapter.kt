/*
 * Binds Wine items to rows that show an image, a title, a summary line, the name, an HTML
 * description and the prices. The title comes from the constructor rather than from each item, so
 * every row shows the same text, or "-" when it is null.
 */
package com.aldarex.thedatai.adapter

import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.aldarex.thedatai.R
import com.aldarex.thedatai.model.Wine

class WineListAdapter(
    val context: Context,
    val data: ArrayList<Wine>,
    val title: String?
) : RecyclerView.Adapter<WineListAdapter.ViewHolder>() {

    /**
     * Caches the six views of item_block_wine for each inflated row.
     */
    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        var title = view.findViewById<TextView>(R.id.title)
        var detail1 = view.findViewById<TextView>(R.id.detail1)
        var detail2 = view.findViewById<TextView>(R.id.detail2)
        var detail3 = view.findViewById<TextView>(R.id.detail3)
        var detail4 = view.findViewById<TextView>(R.id.detail4)
        var image = view.findViewById<ImageView>(R.id.image)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val row = LayoutInflater.from(parent.context).inflate(R.layout.item_block_wine, parent, false)
        return ViewHolder(row)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(viewholder: ViewHolder, position: Int) {

        Glide.with(context)
            .load(data[position].imagePath)
            .apply(RequestOptions().placeholder(R.mipmap.image_placeholder))
            .into(viewholder.image)

        viewholder.title.text = title ?: "-"
        // Missing fields become "-". For example, color Red, origin null, type Dry and year 2015
        // give "Red | - | Dry | 2015".
        viewholder.detail1.text = "${data[position].color ?: "-"} | " +
                "${data[position].origin ?: "-"} | " +
                "${data[position].type ?: "-"} | " +
                "${data[position].year ?: "-"}"
        viewholder.detail2.text = data[position].name
        // Html.fromHtml turns the description's markup into styled text instead of showing the
        // tags.
        viewholder.detail3.text = Html.fromHtml(data[position].description)
        // Recycled holders still carry the previous item's prices
        viewholder.detail4.text = ""
        // winePrices must be non-null, or the !! throws. An empty list leaves detail4 blank. Each
        // entry adds volume, price and two spaces, so volume 750 and price 40 give "750 : 40  ".
        for(price in data[position].winePrices!!) {
            viewholder.detail4.append("${price.volume} : ${price.price}" + "  ")
        }
    }
}
