/*
 * Shows a list of snippets as small cards, each with a Glide-loaded image, a header and a
 * subheader read from snippetData at the bound position. Tapping a card takes one of two paths. If
 * the snippet has no taggable id or type, a centered dialog repeats the card's content. Otherwise
 * the detail activity matching the taggable type starts, with the id in the "ID" extra. The
 * constructor's context is used for loading images, building the dialog and starting activities,
 * so it must be an Activity for the transition call.
 */
package com.aldarex.thedatai.adapter

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.Gravity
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
import com.aldarex.thedatai.model.Snippet
import com.aldarex.thedatai.view.activity.ChildDiningActivity
import com.aldarex.thedatai.view.activity.ChildExperiencesActivity
import com.aldarex.thedatai.view.activity.ChildFacilitiesActivity
import com.aldarex.thedatai.view.activity.ChildReadsActivity

import java.io.Serializable

class InfoSnippetListAdapter(
    val context: Context,
    val snippetData: ArrayList<Snippet>
) : RecyclerView.Adapter<InfoSnippetListAdapter.ViewHolder>() {

    /**
     * Inflates the shared small-card layout; passing parent with attachToRoot false gives the row
     * the parent's layout params while leaving RecyclerView to attach it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_block_small_card, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return snippetData.size
    }

    override fun onBindViewHolder(viewholder: ViewHolder, position: Int) {
        // The placeholder shows until the image arrives, and Glide drops any earlier load into
        // this recycled ImageView before starting the new one.
        Glide.with(context).load(snippetData[position].imagePath)
            .apply(RequestOptions().placeholder(R.mipmap.image_placeholder))
            .into(viewholder.image);
        viewholder.header.setText(snippetData[position].header)
        viewholder.subheader.setText(snippetData[position].subHeader)
        // A new listener replaces the previous one each time a holder is bound, so each card
        // responds for the snippet it currently shows.
        viewholder.cardView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Either field being null means there is no screen to navigate to, so the
                // snippet's own content is shown in a dialog instead.
                if (snippetData[position].taggableId == null || snippetData[position].taggableType == null) {
                    val dialog = Dialog(context, R.style.MaterialDialogSheet)
                    dialog.setContentView(R.layout.dialog_card)
                    // Cancelable lets the back button or an outside tap dismiss the dialog,
                    // besides the close button.
                    dialog.setCancelable(true)

                    // These ids are looked up in the dialog_card layout set just above;
                    // setContentView must run first or findViewById finds nothing.
                    val header = dialog.findViewById<TextView>(R.id.title)
                    header.setText(snippetData[position].header)
                    val subheader = dialog.findViewById<TextView>(R.id.body)
                    subheader.setText(snippetData[position].subHeader)
                    val image: ImageView = dialog.findViewById(R.id.image)
                    Glide.with(context).load(snippetData[position].imagePath)
                        .apply(RequestOptions().placeholder(R.mipmap.image_placeholder))
                        .into(image);
                    // Full width, content height and centered; the transparent window background
                    // means only the dialog layout's own drawing is visible.
                    dialog.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    dialog.window?.setGravity(Gravity.CENTER)
                    dialog.window?.setBackgroundDrawableResource(R.color.transparent)

                    val closeBtn = dialog.findViewById<ImageView>(R.id.closeBtn);
                    // Dismissal is delegated to DialogDismissListener, which holds this dialog
                    // instance.
                    closeBtn.setOnClickListener(DialogDismissListener(dialog))

                    dialog.show()
                } else {
                    // Stays null when the type segment is none of the four names listed below, in
                    // which case the tap does nothing.
                    var intent: Intent? = null;
                    // The second backslash-separated segment of the type selects the target screen
                    when (snippetData[position].taggableType!!.split("\\")[1]) {
                        "Experience" -> {
                            intent = Intent(context, ChildExperiencesActivity::class.java)
                            // The id is sent as a Serializable extra under "ID", the same key for
                            // all four target activities.
                            intent.putExtra("ID",snippetData[position].taggableId as Serializable)
                        }
                        "Article" -> {
                            intent = Intent(context, ChildReadsActivity::class.java)
                            intent.putExtra("ID",snippetData[position].taggableId as Serializable)
                        }
                        "Facility" -> {
                            intent = Intent(context, ChildFacilitiesActivity::class.java)
                            intent.putExtra("ID",snippetData[position].taggableId as Serializable)
                        }
                        "Restaurant" -> {
                            intent = Intent(context, ChildDiningActivity::class.java)
                            intent.putExtra("ID",snippetData[position].taggableId as Serializable)
                        }
                    }
                    // Guards the unmatched case; for example a segment of "Event" leaves intent
                    // null and nothing starts.
                    if (intent != null) {
                        context.startActivity(intent)
                        (context as Activity).overridePendingTransition(
                            R.animator.slide_in_right,
                            R.animator.slide_out_left
                        )
                    }
                }
            }
        })
    }

    /**
     * Looks up the row's views once when the holder is created, so binding a recycled row does not
     * search the layout again.
     */
    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        var image: ImageView = view.findViewById(R.id.image);
        var header: TextView = view.findViewById(R.id.header);
        var subheader: TextView = view.findViewById(R.id.subheader);
        var cardView: CardView = view.findViewById(R.id.cardView);
    }
}
