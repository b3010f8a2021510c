/*
 * Shows article category names as a single-choice selector, with selected holding the highlighted
 * position. Tapping a different row recolours it, clears viewModel.isFeatured, asks the view model
 * for that category's articles, and re-binds the previously selected row. unselect lets callers
 * clear the highlight.
 */
package com.aldarex.thedatai.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.aldarex.thedatai.R
import com.aldarex.thedatai.model.ArticleType
import com.aldarex.thedatai.viewmodel.fragment.ReadsFragmentViewModel

class ReadsSelectorAdapter(var context: Context, var categoryList: ArrayList<ArticleType>
                        , var viewModel: ReadsFragmentViewModel)
    : RecyclerView.Adapter<ReadsSelectorAdapter.ViewHolder>() {

    /**
     * The old index is needed for notifyItemChanged before selected is cleared. That row re-binds
     * later with selected null and takes the unselected colour.
     */
    fun unselect(){
        if(selected != null){
            notifyItemChanged(selected!!)
            selected = null
        }
    }

    /**
     * null means no category is highlighted.
     */
    var selected: Int? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_selector, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount() = categoryList.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        viewHolder.item.text = categoryList[position].name

        if(selected != null && position == selected)
        {
            viewHolder.item.setTextColor(ContextCompat.getColor(context, R.color.selectedItem))
        }
        else{
            viewHolder.item.setTextColor(ContextCompat.getColor(context, R.color.unselectedItem))
        }

        viewHolder.itemView.setOnClickListener {
            // Tapping the row that is already selected does nothing, so its articles are not
            // requested again.
            if(selected == null || position != selected){
                // This row gets its colour directly because it is not re-bound. For example, with
                // 2 selected, tapping 5 colours row 5 at once, and row 2 re-binds after selected
                // becomes 5, so it turns unselected.
                viewHolder.item.setTextColor(ContextCompat.getColor(context, R.color.selectedItem))
                viewModel.isFeatured = false
                // A category with a null id still becomes selected but requests no articles.
                categoryList[position].id?.let { it1 -> viewModel.callArticlesAPI(it1) }
                selected?.let{it1 -> notifyItemChanged(it1)}
                selected = position
            }
        }
    }

    class ViewHolder(var view: View) : RecyclerView.ViewHolder(view)
    {
        var item = view.findViewById(R.id.item) as TextView
    }

}
