/*
 * Shows a list of Facility items as rows, each with a name and an image, and opens
 * ChildFacilitiesActivity when a row is tapped. The RecyclerView calls onCreateViewHolder to
 * inflate item_facilites, and FacilitiesViewHolder looks up its three views once. It then calls
 * onBindViewHolder to fill those views for a position. The context is used both to load images and
 * to start the activity, and it must be a MainActivity, or the cast in the click handler throws.
 */
package com.aldarex.thedatai.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.aldarex.thedatai.R
import com.aldarex.thedatai.model.Facility
import com.aldarex.thedatai.view.activity.ChildFacilitiesActivity
import com.aldarex.thedatai.view.activity.MainActivity

class FacilitiesAdapter(var context: Context, var facilities: ArrayList<Facility>) :
    RecyclerView.Adapter<FacilitiesAdapter.FacilitiesViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FacilitiesViewHolder {
        val inflater =  LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the row to itself.
        val view = inflater.inflate(R.layout.item_facilites, parent, false)
        return FacilitiesViewHolder(view)
    }

    override fun getItemCount(): Int {
        return facilities.size
    }

    override fun onBindViewHolder(viewHolder: FacilitiesAdapter.FacilitiesViewHolder,
                                  position: Int) {
        val facilityName = facilities[position].name
        viewHolder.locationName.text = facilityName

        // Glide shows the placeholder until the image at imagePath has loaded into this row.
        Glide.with(context)
            .load(facilities[position].imagePath)
            .apply(RequestOptions().placeholder(R.mipmap.image_placeholder))
            .into(viewHolder.imageView)

        viewHolder.parentCL.setOnClickListener {
            val intent = Intent(context, ChildFacilitiesActivity::class.java)
            // When the id is null, the activity starts with no "ID" extra.
            if (facilities[position].id != null) {
                intent.putExtra("ID", facilities[position].id)

            }

            // The slide animation is set right after startActivity so that it applies to this
            // transition.
            context.startActivity(intent)
            (context as MainActivity).overridePendingTransition(
                R.animator.slide_in_right,
                R.animator.slide_out_left
            )
        }

    }

    class FacilitiesViewHolder(var view: View) : RecyclerView.ViewHolder(view) {
        var parentCL: ConstraintLayout = view.findViewById<ConstraintLayout>(R.id.parentCL)
        var locationName = view.findViewById<TextView>(R.id.locationName)
        var imageView = view.findViewById<ImageView>(R.id.imageView)
    }


}
