/*
 * Lists map places whose names match the text typed in the map screen's search box, shows the
 * matched part of each name in red, and moves the camera to a place when its row is tapped.
 * getFilter narrows dataList with a case-insensitive substring test on name and stores the
 * lowercased query in searchText. publishResults then puts the result into dataListFiltered, which
 * drives the item count and binding, and switches between the results list and the empty message.
 * Until a filter runs, dataListFiltered is dataList itself and searchText is empty, so every row
 * shows without a highlight.
 */
package com.aldarex.thedatai.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.ActivityMapBinding
import com.aldarex.thedatai.model.MapData

class MapSearchFilterAdapter(val context: Context, var dataList: ArrayList<MapData>, val binding: ActivityMapBinding): RecyclerView.Adapter<MapSearchFilterAdapter.ViewHolder>(), Filterable {
    var dataListFiltered = dataList
    val TAG = "MapSearchFilterAdapter"
    var searchText = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_block_search_text, parent, false))
    }

    override fun getItemCount(): Int {
        return dataListFiltered.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Highlight
        val name = dataListFiltered[position].name
        // In each space-separated word, marks the first place where the lowercased query appears,
        // while start tracks where that word begins in name. For example, with name "Central Park"
        // and searchText "par", "central" has no match and start becomes 8, then "park" matches at
        // 0, giving a red span from 8 to 11 over "Par".
        if (searchText != null && searchText!!.length > 0) {
            val spannableName = SpannableString(name)
            var start = 0           // offset of the current word within name
            for (word in name!!.split(" ")) {
                val index = word.lowercase().indexOf(searchText, ignoreCase = false)
                val end = index + searchText.length
                if (index != -1) {
                    spannableName.setSpan(ForegroundColorSpan(Color.RED), start+index, start+end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                start += word.length + 1
            }
            viewHolder.searchTextTV.setText(spannableName)
        } else {
            viewHolder.searchTextTV.setText(name)
        }

        viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                val searchData = dataListFiltered[position]
                binding.viewModel!!.hideKeyBoardAndSearchRV()
                binding.viewModel!!.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(searchData.latitude!!.toDouble(), searchData.longitude!!.toDouble()), 18f))
                binding.searchInputET.text.clear()
            }
        })
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val charSearch = charSequence.toString()
                searchText = charSearch.lowercase()
                // Runs on a worker thread, so the shown list is swapped only in publishResults.
                val filteredList: ArrayList<MapData>
                // An empty query returns dataList itself, so clearing the search brings back every
                // row.
                if (charSearch.equals("")) {
                    filteredList = dataList
                } else {
                    val resultList: ArrayList<MapData> = arrayListOf()
                    for (row in dataList) {
                        if (row.name!!.lowercase().contains(charSearch.lowercase())) {
                            resultList.add(row)
                        }
                    }
                    filteredList = resultList
                }
                val filterResults = FilterResults()
                filterResults.values = filteredList
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                dataListFiltered = filterResults!!.values as ArrayList<MapData>
                // An empty result hides searchRV and shows noItemTV instead; the rows are
                // refreshed only when there is something to show.
                if (dataListFiltered.size != 0) {
                    binding.noItemTV.visibility = View.GONE
                    binding.searchRV.visibility = View.VISIBLE
                    notifyDataSetChanged()
                } else {
                    binding.searchRV.visibility = View.GONE
                    binding.noItemTV.visibility = View.VISIBLE
                }
            }
        }
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val searchTextTV = view.findViewById<TextView>(R.id.searchTextTV)
    }
}
