/*
 * Binds each Multifunctions item to a card with an image, a title and a description. Images load
 * asynchronously through Glide, the title falls back to a dash when header is null, and Jsoup
 * parses subHeader as HTML so that only its text shows.
 */
package com.aldarex.thedatai.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.aldarex.thedatai.R
import com.aldarex.thedatai.model.Multifunctions
import org.jsoup.Jsoup

class MultifunctionsListAdapter(val context: Context, val data : ArrayList<Multifunctions>) : RecyclerView.Adapter<MultifunctionsListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_block_ff, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(viewholder: ViewHolder, position: Int) {

        // The placeholder shows while the image loads; Glide cancels any earlier load into the
        // same recycled ImageView.
        Glide.with(context)
            .load(data[position].imagePath)
            .apply(RequestOptions().placeholder(R.mipmap.image_placeholder))
            .into(viewholder.image)

        viewholder.title.text = data[position].header ?: "-"
        // Strips tags and decodes entities, so markup such as <b>Open</b> shows as Open.
        viewholder.desc.text = Jsoup.parse(data[position].subHeader).text()
   }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var title = view.findViewById<TextView>(R.id.title)
        var desc = view.findViewById<TextView>(R.id.content)
        var image = view.findViewById<ImageView>(R.id.image)
    }
}
