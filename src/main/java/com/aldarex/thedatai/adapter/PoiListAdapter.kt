/*
 * Lists Poi items, each with its name and a description rendered from HTML, and passes the tapped
 * Poi to viewModel.displayPoi. data starts as the constructor's list and is a public var read by
 * both getItemCount and binding.
 */
package com.aldarex.thedatai.adapter

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.aldarex.thedatai.R
import com.aldarex.thedatai.model.Poi
import com.aldarex.thedatai.viewmodel.activity.PoiActivityViewModel

class PoiListAdapter(val context: Context, val viewModel: PoiActivityViewModel, val pois: ArrayList<Poi>)
    : RecyclerView.Adapter<PoiListAdapter.ViewHolder>() {

    var data: ArrayList<Poi> = pois
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_pois, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(viewholder: PoiListAdapter.ViewHolder, position: Int) {

        viewholder.name.text = data[position].name
        // The description is HTML markup. When it is null, desc stays empty.
        viewholder.desc.text = ""
        data[position].description?.let {
            // From API 24 fromHtml takes a mode flag. Older versions only offer the one-argument
            // form, which the else branch uses.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                viewholder.desc.text = Html.fromHtml(it, Html.FROM_HTML_MODE_LEGACY)
            }
            else{
                viewholder.desc.text = Html.fromHtml(it)
            }
        }

        viewholder.itemView.setOnClickListener {
            viewModel.displayPoi(data[position])
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var name = view.findViewById(R.id.name) as TextView
        var desc = view.findViewById(R.id.desc) as TextView
    }

}
