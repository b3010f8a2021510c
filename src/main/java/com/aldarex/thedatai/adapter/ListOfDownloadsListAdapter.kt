/*
 * Shows downloadable items as small cards with image, header and subheader, and opens the download
 * screen for the tapped item. It reuses the small-card layout and view lookups of the snippet
 * adapter. The whole Downloadable object is put into a Bundle under "download". That bundle is
 * passed as the "locationDataFromOtherActivity" extra, so the receiving activity must read the
 * bundle first and then the object inside it.
 */
package com.aldarex.thedatai.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import com.aldarex.thedatai.model.Downloadable
import com.aldarex.thedatai.view.activity.DownloadActivity

import java.io.Serializable

class ListOfDownloadsListAdapter(
    val context: Context,
    val data: ArrayList<Downloadable>
) : RecyclerView.Adapter<ListOfDownloadsListAdapter.ViewHolder>() {

    /**
     * Inflates the small-card layout with the parent's layout params but without attaching it;
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_block_small_card, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(viewholder: ViewHolder, position: Int) {
        // Loads the item's image with a placeholder shown until it arrives; Glide cancels any
        // earlier load into this recycled ImageView.
        Glide.with(context).load(data[position].imagePath)
            .apply(RequestOptions().placeholder(R.mipmap.image_placeholder))
            .into(viewholder.image);
        viewholder.header.setText(data[position].header)
        viewholder.subheader.setText(data[position].subHeader)

        viewholder.cardView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Every card opens the same DownloadActivity; only the bundled item differs.
                val intent = Intent(context, DownloadActivity::class.java)
                val bundle = Bundle()
                // The cast requires the Downloadable instance to be Serializable; a
                // non-serializable object would throw ClassCastException on tap.
                bundle.putSerializable("download", data[position] as Serializable)
                intent.putExtra("locationDataFromOtherActivity", bundle)
                // The slide animations replace the default transition only because
                // overridePendingTransition is called right after startActivity, on the context
                // cast to an Activity.
                context.startActivity(intent)
                (context as Activity).overridePendingTransition(
                    R.animator.slide_in_right,
                    R.animator.slide_out_left
                )
            }
        })
    }

    /**
     * Caches the card's image, two text views and clickable card, found once per inflated row.
     */
    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var image: ImageView = view.findViewById(R.id.image);
        var header: TextView = view.findViewById(R.id.header);
        var subheader: TextView = view.findViewById(R.id.subheader);
        var cardView: CardView = view.findViewById(R.id.cardView);
    }
}
