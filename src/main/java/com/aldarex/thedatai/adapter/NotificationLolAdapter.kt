/*
 * Binds NotificationLink items to rows that show each linked item's type and name, and opens a
 * matching detail screen when a row is tapped. onCreateViewHolder inflates a row, and
 * onBindViewHolder fills its two text views and attaches a click listener. That listener maps
 * taggableType to one of four activities and passes taggableId as the "ID" extra. A null id, or a
 * type that matches none of the four constants, leaves the intent null, so the tap does nothing.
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
import com.aldarex.thedatai.model.NotificationLink
import com.aldarex.thedatai.view.activity.ChildDiningActivity
import com.aldarex.thedatai.view.activity.ChildExperiencesActivity
import com.aldarex.thedatai.view.activity.ChildFacilitiesActivity
import com.aldarex.thedatai.view.activity.ChildReadsActivity
import com.aldarex.thedatai.view.activity.NotificationsActivity

class NotificationLolAdapter(val context: Context, val listOfLink: ArrayList<NotificationLink>)
    : RecyclerView.Adapter<NotificationLolAdapter.ViewHolder>() {
    /**
     * taggableType is compared for exact equality against these strings, and each has the
     * four-character prefix that onBindViewHolder strips for display.
     */
    companion object{
        private val typeArticle = "App\\Article"
        private val typeExperience = "App\\Experience"
        private val typeFacility = "App\\Facility"
        private val typeRestaurant = "App\\Restaurant"
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationLolAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_block_link_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = listOfLink.size

    override fun onBindViewHolder(viewholder: NotificationLolAdapter.ViewHolder, position: Int) {
        // Drop the "App\" prefix from the taggable type
        viewholder.smallTV.text = listOfLink[position].taggableType!!.substring(4)
        // A null taggable throws here.
        viewholder.largeTV.text = listOfLink[position].taggable!!.name
        viewholder.itemView.setOnClickListener {
            var intent: Intent? = null

            val taggableId = listOfLink[position].taggableId
            val taggableType = listOfLink[position].taggableType

            if(taggableId != null){
                if(taggableType == typeArticle){
                    intent = Intent(context, ChildReadsActivity::class.java)
                    intent.putExtra("ID", taggableId)
                }
                else if(taggableType == typeExperience){
                    intent = Intent(context, ChildExperiencesActivity::class.java)
                    intent.putExtra("ID", taggableId)
                }
                else if(taggableType == typeFacility){
                    intent = Intent(context, ChildFacilitiesActivity::class.java)
                    intent.putExtra("ID", taggableId)
                }
                else if(taggableType == typeRestaurant){
                    intent = Intent(context, ChildDiningActivity::class.java)
                    intent.putExtra("ID", taggableId)
                }
            }


            // The cast requires the context to be a NotificationsActivity, or it throws. The slide
            // transition is set right after startActivity so that it applies to this launch.
            if(intent != null){
                context.startActivity(intent)
                (context as NotificationsActivity).overridePendingTransition(R.animator.slide_in_right, R.animator.slide_out_left)
            }
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var smallTV = view.findViewById(R.id.smallTV) as TextView
        var largeTV = view.findViewById(R.id.largeTV) as TextView

    }

}
