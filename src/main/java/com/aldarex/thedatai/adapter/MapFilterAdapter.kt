/*
 * Shows each string in data as a tappable row inside a dialog, and a tap applies that string as
 * the map's category filter. The click handler passes the choice to the map screen through
 * activityMapBinding: the view model filters the markers and rebuilds the search list for that
 * category, the search box is emptied, its hint and the type label show the choice, and then the
 * dialog is closed.
 */
package com.aldarex.thedatai.adapter

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.ActivityMapBinding

class MapFilterAdapter(
    val context: Context,
    val data: MutableList<String>,
    val activityMapBinding: ActivityMapBinding,
    val dialog: Dialog
) : RecyclerView.Adapter<MapFilterAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_block_filter_text, parent, false))
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.filterTV.setText(data[position])

        viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The view model must already be bound to activityMapBinding before any row is
                // tapped, or the !! throws.
                activityMapBinding.viewModel!!.filterMarker(data[position])
                activityMapBinding.searchInputET.text.clear()
                activityMapBinding.searchInputET.setHint("Search " + data[position])
                activityMapBinding.typeTV.text = data[position]
                activityMapBinding.viewModel!!.updateSearchRVAdapter(data[position])
                dialog.dismiss()
            }
        })
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var filterTV = view.findViewById<TextView>(R.id.filterTV)
    }
}
