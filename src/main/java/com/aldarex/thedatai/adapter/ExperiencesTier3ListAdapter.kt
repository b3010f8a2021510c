/*
 * Binds a RecyclerView of small cards, one per Tier in tier3Exp, each showing a Glide-loaded image
 * with a placeholder, a duration line and the name. Tapping a card with a non-null id opens
 * ChildExperiencesActivity with that id. The slide transition cast requires the context to be a
 * MainActivity.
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
import com.aldarex.thedatai.model.Tier
import com.aldarex.thedatai.view.activity.ChildExperiencesActivity
import com.aldarex.thedatai.view.activity.MainActivity

import java.util.ArrayList

class ExperiencesTier3ListAdapter (val context : Context, val tier3Exp : ArrayList<Tier>) :
    RecyclerView.Adapter<ExperiencesTier3ListAdapter.ViewHolder>()  {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_block_small_card, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return tier3Exp.size
    }

    override fun onBindViewHolder(viewholder: ViewHolder, position: Int) {

        Glide.with(context)
            .load(tier3Exp[position].imagePath)
            .apply(RequestOptions()
                .placeholder(R.mipmap.image_placeholder))
            .into(viewholder.image)

        // A null duration shows as "Duration : -", while an empty string is kept as is and gives
        // "Duration : ".
        var duration = tier3Exp[position].duration
        if (duration == null)
            duration = "-"

        viewholder.header.text = "Duration : $duration"
        viewholder.subheader.text = tier3Exp[position].name
        // The position is captured at bind time. Unlike the pager's read-more link, the activity
        // is started plainly, not for a result, and a null id makes the tap do nothing.
        viewholder.cardView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(context, ChildExperiencesActivity::class.java)
                if (tier3Exp[position].id != null) {
                    intent.putExtra("ID", tier3Exp[position].id)
                    context.startActivity(intent)
                    (context as MainActivity).overridePendingTransition(R.animator.slide_in_right, R.animator.slide_out_left)
                }
            }
        })
    }

    /**
     * Finds the card's four views once per inflated item_block_small_card, so rebinding only
     * replaces their contents.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var image: ImageView = view.findViewById(R.id.image)
        var header: TextView = view.findViewById(R.id.header)
        var subheader: TextView = view.findViewById(R.id.subheader)
        var cardView: CardView = view.findViewById(R.id.cardView)
    }
}
