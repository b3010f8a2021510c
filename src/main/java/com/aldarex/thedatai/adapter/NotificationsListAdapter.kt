/*
 * Shows Notifications as rows with a title, a message and a reformatted date, and hands the tapped
 * notification's id to the view model, which requests its details. data starts as the list passed
 * to the constructor and is a public var. Both getItemCount and binding read data, so a
 * replacement list appears only once the RecyclerView is told its data changed.
 */
package com.aldarex.thedatai.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.aldarex.thedatai.R
import com.aldarex.thedatai.helper.MDSHelper
import com.aldarex.thedatai.model.Notifications
import com.aldarex.thedatai.viewmodel.activity.NotificationsActivityViewModel

class NotificationsListAdapter(val context: Context, val viewModel: NotificationsActivityViewModel
                              , val notifications: ArrayList<Notifications>)
    : RecyclerView.Adapter<NotificationsListAdapter.ViewHolder>() {

    var data: ArrayList<Notifications> = notifications
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_notifications, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(viewholder: NotificationsListAdapter.ViewHolder, position: Int) {

        viewholder.title.text = data[position].title
        viewholder.message.text = data[position].message
        // The date is shown only for a non-empty createdAt. A null createdAt throws at the !! here.
        viewholder.date.text = ""
        if(data[position].createdAt!!.isNotEmpty()){
            // Reformats a year-month-day time stamp with a 24-hour time into month/day/year,
            // dropping the time.
            val date = MDSHelper.parseDate("yyyy-MM-dd HH:mm:ss", "MM/dd/yyyy", data[position].createdAt!!)
            viewholder.date.text = date
        }

        viewholder.itemView.setOnClickListener {
            // A notification without an id throws at the !! when tapped.
            viewModel.callNotificationDetailsAPI(data[position].id!!)
        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var message = view.findViewById(R.id.message) as TextView
        var title = view.findViewById(R.id.title) as TextView
        var date = view.findViewById(R.id.date) as TextView
    }

}
