/*
 * Shows the name of each Tag in tagList as one row of the map tag list, with no click handling.
 * The list is read on every bind, so changes to tagList appear only after the adapter is notified.
 */
package com.aldarex.thedatai.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldarex.thedatai.R
import com.aldarex.thedatai.model.Tag

class MapTagAdapter(val context: Context, val tagList: ArrayList<Tag>): RecyclerView.Adapter<MapTagAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): MapTagAdapter.ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_map_tag, parent, false))
    }

    override fun getItemCount(): Int {
        return tagList.size
    }

    override fun onBindViewHolder(viewHolder: MapTagAdapter.ViewHolder, position: Int) {
        viewHolder.mapTag.text = tagList[position].name
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * Looked up once for each inflated row and reused on every rebind.
         */
        var mapTag = view.findViewById<TextView>(R.id.mapTag)
    }
}
