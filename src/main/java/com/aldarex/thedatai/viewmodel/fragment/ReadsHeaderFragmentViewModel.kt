/*
 * Fills one header page with a Tier's image, title and reformatted date, and opens
 * ChildReadsActivity when the page is tapped. initLayout calls implementData only when read is
 * non-null, and the !! reads there depend on that. headerClick starts the activity for a result
 * with Const.TO_PAGE through a cast, so context must be a ReadsActivity.
 */
package com.aldarex.thedatai.viewmodel.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.FragmentReadsHeaderBinding
import com.aldarex.thedatai.helper.Const
import com.aldarex.thedatai.helper.MDSHelper
import com.aldarex.thedatai.model.Tier
import com.aldarex.thedatai.view.activity.ChildReadsActivity
import com.aldarex.thedatai.view.activity.ReadsActivity

class ReadsHeaderFragmentViewModel(
    var context: Context,
    var binding: FragmentReadsHeaderBinding,
    var read: Tier?,
    var isFeatured: Boolean? = true
) {

    fun initLayout() {
        read?.let {
            implementData()
        }
    }

    fun headerClick(view: View) {
        context.let {
            var intent = Intent(context, ChildReadsActivity::class.java)
            // The extras are keyed "ISFEATURED" and "ID"; ID is added only when read and its id
            // are both non-null.
            intent.putExtra("ISFEATURED", isFeatured)
            read?.let {
                read?.id?.let {
                    intent.putExtra("ID", read?.id)
                }
            }
            (context as ReadsActivity).startActivityForResult(intent, Const.TO_PAGE)
            (context as ReadsActivity).overridePendingTransition(R.animator.slide_in_right, R.animator.slide_out_left)
        }
    }

    fun implementData() {
        read!!.imagePath?.let {
            // The image load shows R.mipmap.image_placeholder until the image arrives; when
            // imagePath is null, no load is started and the view is left as it is.
            Glide.with(context).load(read!!.imagePath).apply(
                RequestOptions().placeholder(
                    R.mipmap.image_placeholder)).into(binding.headerImage)
        }

        read!!.name?.let {
            binding.headerTitleTV.text = read!!.name
        }

        read!!.date?.let {
            // Asks MDSHelper.parseDate to turn the year-first dashed date into a day-first slashed
            // one; when date is null, the text view is left unchanged.
            binding.headerDateTV.text = MDSHelper.parseDate("yyyy-MM-dd", "dd/MM/yyyy", read!!.date!!)
        }
    }
}
