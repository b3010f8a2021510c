/*
 * Binds a list of Tier items to medium cards that show an image and a name, and opens
 * ChildReadsActivity for the tapped item's id. The hosting context must be a ReadsActivity,
 * because the click handler casts it in order to launch the child screen for a result and to play
 * the slide transition.
 */
package com.aldarex.thedatai.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.aldarex.thedatai.R
import com.aldarex.thedatai.helper.Const
import com.aldarex.thedatai.helper.MDSHelper
import com.aldarex.thedatai.model.Tier
import com.aldarex.thedatai.view.activity.ChildReadsActivity
import com.aldarex.thedatai.view.activity.ReadsActivity

import java.io.Serializable

/**
 * Every row forwards the same isFeatured flag to the child screen. Rows index tier2Read directly,
 * so changes to that list need a matching adapter notification.
 */
class ReadsTier2ListAdapter(
    val context: Context,
    val isFeatured: Boolean,
    val tier2Read: ArrayList<Tier>
) : RecyclerView.Adapter<ReadsTier2ListAdapter.ViewHolder>() {

    /**
     * Looks up the views of item_medium_card once per inflated row, so rebinding a recycled row
     * skips the findViewById calls.
     */
    class ViewHolder(view: View): RecyclerView.ViewHolder(view){
        var image = view.findViewById<ImageView>(R.id.image)
        var header = view.findViewById<TextView>(R.id.header)
        var subheader = view.findViewById<TextView>(R.id.subheader)
        var cardView = view.findViewById<CardView>(R.id.cardView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val row = LayoutInflater.from(parent.context).inflate(R.layout.item_medium_card, parent, false)
        return ViewHolder(row)
    }

    override fun getItemCount() = tier2Read.size

    override fun onBindViewHolder(viewholder: ViewHolder, position: Int) {
        // The date is passed to MDSHelper.parseDate with the yyyy-MM-dd and dd/MM/yyyy patterns.
        // The !! throws a NullPointerException when an item has no date.
        viewholder.header.text = MDSHelper.parseDate(
            "yyyy-MM-dd",
            "dd/MM/yyyy",
            tier2Read[position].date!!
        )
        viewholder.header.visibility = View.GONE
        viewholder.subheader.text = tier2Read[position].name

        // Glide shows the placeholder mipmap until imagePath loads. Loading into a recycled
        // ImageView replaces that view's earlier request.
        Glide.with(context)
            .load(tier2Read[position].imagePath)
            .apply(RequestOptions().placeholder(R.mipmap.image_placeholder))
            .into(viewholder.image)

        // Opens ChildReadsActivity with the tapped id and the featured flag. The result returns to
        // ReadsActivity.onActivityResult under request code Const.TO_PAGE.
        viewholder.itemView.setOnClickListener {
            Intent(context, ChildReadsActivity::class.java).apply {
                putExtra("ISFEATURED", isFeatured)
                // The cast selects the Serializable overload of putExtra and throws if the id is
                // not Serializable.
                putExtra("ID", tier2Read[position].id as Serializable)
                (context as ReadsActivity).startActivityForResult(this, Const.TO_PAGE)
                (context as ReadsActivity).overridePendingTransition(R.animator.slide_in_right, R.animator.slide_out_left)
            }
        }
    }
}
