/*
 * Lists experience category names and colours the row at `selected` differently from the rest.
 * Tapping an unselected row moves the selection there and asks the view model to load that
 * category's experiences. It then rebinds every row so that only one row keeps the selected
 * colour. Selection starts at index 0, so the first category is highlighted before any tap.
 */
package com.aldarex.thedatai.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldarex.thedatai.R
import com.aldarex.thedatai.model.ExperienceCategories
import com.aldarex.thedatai.viewmodel.fragment.ExperiencesFragmentViewModel

class ExperiencesSelectorAdapter(var context: Context, var experienceCategories: ArrayList<ExperienceCategories>, var viewModel: ExperiencesFragmentViewModel) : RecyclerView.Adapter<ExperiencesSelectorAdapter.ViewHolder>() {
    /**
     * Adapter position of the highlighted category. It is changed only by row taps.
     */
    var selected = 0

    class ViewHolder (var view: View) : RecyclerView.ViewHolder(view) {
        var item: TextView = view.findViewById(R.id.item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_selector, parent, false))
    }

    override fun getItemCount(): Int {
        return experienceCategories.size
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.item.text = experienceCategories[position].name
        if(position == selected)
            viewHolder.item.setTextColor(context.resources.getColor(R.color.selectedItem))
        else
            viewHolder.item.setTextColor(context.resources.getColor(R.color.unselectedItem))

        viewHolder.item.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Tapping the already selected row does nothing. A category with a null id still
                // moves the highlight but triggers no API call.
                if(position != selected){
                    selected = position
                    viewHolder.item.setTextColor(context.resources.getColor(R.color.selectedItem))
                    if(experienceCategories[position].id != null)
                        viewModel.callExperienceAPI(experienceCategories[position].id!!)
                    // Rebinding all rows resets the previously selected row to the unselected
                    // colour.
                    notifyDataSetChanged()
                }
            }
        })
    }
}
