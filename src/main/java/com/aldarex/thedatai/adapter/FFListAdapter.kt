/*
 * Binds a RecyclerView of FloraFauna entries into item_block_ff cards, one per element of data.
 * Each card shows the Glide-loaded image with a placeholder, the name as its title and the
 * description as text. The cards have no click handling.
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
import com.aldarex.thedatai.model.FloraFauna

import java.util.ArrayList

class FFListAdapter (val context : Context, val data : ArrayList<FloraFauna>) :
    RecyclerView.Adapter<FFListAdapter.ViewHolder>()  {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_block_ff, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(viewholder: ViewHolder, position: Int) {

        Glide.with(context)
            .load(data[position].imagePath)
            .apply(RequestOptions()
                .placeholder(R.mipmap.image_placeholder))
            .into(viewholder.image)

        viewholder.title.text = data[position].name
        // The description is set as plain text, so any markup in it appears literally, unlike the
        // HTML rendering in the tier 2 pager.
        viewholder.desc.text = data[position].description

    }

    /**
     * Holds the three views of one inflated card, found once so that rebinding only replaces their
     * contents.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView = view.findViewById(R.id.title)
        var desc: TextView = view.findViewById(R.id.desc)
        var image: ImageView = view.findViewById(R.id.image)
    }
}
