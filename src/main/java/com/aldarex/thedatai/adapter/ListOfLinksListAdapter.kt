/*
 * Shows link rows whose content and tap behaviour depend on the type string fixed at construction.
 * For "articles" and "experiences", a tap opens the matching detail activity with the item's id in
 * the "ID" extra. Every other non-null type only shows a date and a name and sets no listener.
 * When type is null nothing is bound, so rows stay as inflated or as last bound.
 */
package com.aldarex.thedatai.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.aldarex.thedatai.R
import com.aldarex.thedatai.model.Lol
import com.aldarex.thedatai.view.activity.ChildExperiencesActivity
import com.aldarex.thedatai.view.activity.ChildReadsActivity

import java.io.Serializable

class ListOfLinksListAdapter(
    val context: Context,
    val lolData: ArrayList<Lol>,
    val type: String?
) : RecyclerView.Adapter<ListOfLinksListAdapter.ViewHolder>() {

    /**
     * Inflates the link-row layout with the parent's layout params, leaving attachment to
     * RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_block_link_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return lolData.size
    }

    /**
     * The branch is chosen per adapter, not per item; for example type "experiences" makes every
     * row show a name above an HTML description.
     */
    override fun onBindViewHolder(viewholder: ViewHolder, position: Int) {
        if (type != null) {
            when (type) {
                "articles" -> {
                    // The date is set but the view is then hidden with GONE, so the row takes no
                    // space for it and articles show only their name.
                    viewholder.smallTV.setText(lolData[position].date)
                    viewholder.smallTV.visibility = View.GONE
                    viewholder.largeTV.setText(lolData[position].name)
                    viewholder.lolLayout.setOnClickListener {
                        val intent = Intent(context, ChildReadsActivity::class.java)
                        // ISFEATURED is true only when flag_featured equals 1; null or any other
                        // value, such as 0, gives false.
                        intent.putExtra("ISFEATURED",(lolData[position].articleType!!.flag_featured != null && lolData[position].articleType!!.flag_featured == 1))
                        // The id goes in as a Serializable extra under "ID", the key
                        // ChildExperiencesActivity is sent below as well.
                        intent.putExtra("ID",lolData[position].id as Serializable)
                        context.startActivity(intent)
                        (context as Activity).overridePendingTransition(
                            R.animator.slide_in_right,
                            R.animator.slide_out_left
                        )
                    }
                }
                "experiences" -> {
                    viewholder.smallTV.setText(lolData[position].name)
                    // The description is parsed as HTML so its markup renders as styled text
                    // rather than raw tags.
                    viewholder.largeTV.text = Html.fromHtml(lolData[position].description)
                    viewholder.lolLayout.setOnClickListener {
                        val intent = Intent(context, ChildExperiencesActivity::class.java)
                        intent.putExtra("ID",lolData[position].id as Serializable)
                        context.startActivity(intent)
                        (context as Activity).overridePendingTransition(
                            R.animator.slide_in_right,
                            R.animator.slide_out_left
                        )
                    }
                }
                "foods" -> {
                    // "foods", "stories" and any unmatched type bind identically: date above name,
                    // with no tap action set.
                    viewholder.smallTV.setText(lolData[position].date)
                    viewholder.largeTV.setText(lolData[position].name)
                }
                "stories" -> {
                    viewholder.smallTV.setText(lolData[position].date)
                    viewholder.largeTV.setText(lolData[position].name)
                }
                else -> {
                    viewholder.smallTV.setText(lolData[position].date)
                    viewholder.largeTV.setText(lolData[position].name)
                }
            }
        }
    }

    /**
     * Holds the two text views and the clickable row layout, found once per inflated row.
     */
    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var smallTV: TextView = view.findViewById(R.id.smallTV);
        var largeTV: TextView = view.findViewById(R.id.largeTV);
        var lolLayout: LinearLayout = view.findViewById(R.id.lolLayout);
    }
}
