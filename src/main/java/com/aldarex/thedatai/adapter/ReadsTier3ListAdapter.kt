/*
 * Binds Tier items to a text link list that shows each name, and opens ChildReadsActivity with the
 * tapped item's id and the featured flag. The context must be a ReadsActivity, because it is cast
 * for the transition call.
 */
package com.aldarex.thedatai.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.aldarex.thedatai.R
import com.aldarex.thedatai.helper.MDSHelper
import com.aldarex.thedatai.model.Tier
import com.aldarex.thedatai.view.activity.ChildReadsActivity
import com.aldarex.thedatai.view.activity.ReadsActivity

import java.io.Serializable

class ReadsTier3ListAdapter(
    val context: Context,
    val isFeatured: Boolean,
    val tier3Read: ArrayList<Tier>
) : RecyclerView.Adapter<ReadsTier3ListAdapter.ViewHolder>() {

    /**
     * Holds the two text views of item_block_link_list, found once when the row is inflated.
     */
    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        var smallTV = view.findViewById<TextView>(R.id.smallTV)
        var largeTV = view.findViewById<TextView>(R.id.largeTV)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val row = LayoutInflater.from(parent.context).inflate(R.layout.item_block_link_list, parent, false)
        return ViewHolder(row)
    }

    override fun getItemCount() = tier3Read.size

    override fun onBindViewHolder(viewholder: ViewHolder, position: Int) {
        // As in the card list, the date goes to MDSHelper.parseDate, and the !! throws when an
        // item's date is null.
        viewholder.smallTV.text = MDSHelper.parseDate(
            "yyyy-MM-dd",
            "dd/MM/yyyy",
            tier3Read[position].date!!
        )
        viewholder.smallTV.visibility = View.GONE
        viewholder.largeTV.text = tier3Read[position].name

        viewholder.itemView.setOnClickListener {
            Intent(context, ChildReadsActivity::class.java).apply {
                putExtra("ISFEATURED", isFeatured)
                // The cast to Serializable picks that putExtra overload and fails at runtime if
                // the id's type is not Serializable.
                putExtra("ID", tier3Read[position].id as Serializable)
                // Plain startActivity is used here, so ReadsActivity gets no result callback when
                // the child screen closes from this list.
                context.startActivity(this)
                (context as ReadsActivity).overridePendingTransition(R.animator.slide_in_right, R.animator.slide_out_left)
            }
        }
    }
}
