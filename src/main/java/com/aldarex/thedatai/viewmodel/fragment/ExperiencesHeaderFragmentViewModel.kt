/*
 * Fills one header page of the experiences pager from a single Tier. Its image loads through Glide
 * with a placeholder, and its name goes into the header text. readMore opens the child experiences
 * screen for that entry.
 */
package com.aldarex.thedatai.viewmodel.fragment

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.FragmentExperiencesHeaderBinding
import com.aldarex.thedatai.helper.Const
import com.aldarex.thedatai.model.Tier
import com.aldarex.thedatai.view.activity.ChildExperiencesActivity
import com.aldarex.thedatai.view.activity.MainActivity

class ExperiencesHeaderFragmentViewModel(context: Context, binding: FragmentExperiencesHeaderBinding, exp: Tier?): ViewModel() {
    var context: Context
    var binding: FragmentExperiencesHeaderBinding
    var exp: Tier? = null

    init {
        this.context = context
        this.binding = binding
        this.exp = exp
    }

    fun initializeLayout() {
        // A null exp leaves the header image and text as the layout defines them.
        if (exp != null) {
            implementData(exp!!)
        }
    }

    /**
     * Started for result with request code Const.TO_PAGE through MainActivity, so context must be one.
     */
    fun readMore(view: View) {
        val intent = Intent(context, ChildExperiencesActivity::class.java)
        // With no exp or no id, the intent carries no ID extra but the screen is still started.
        if (exp != null && exp!!.id != null) {
            intent.putExtra("ID", exp!!.id)
        }

        (context as MainActivity).startActivityForResult(intent, Const.TO_PAGE)
        (context as MainActivity).overridePendingTransition(R.animator.slide_in_right, R.animator.slide_out_left);
    }

    /**
     * Each field is applied only when non-null, so a missing image or name keeps that view's
     * current content. Glide shows image_placeholder while the image loads.
     */
    fun implementData(exp: Tier) {
        if (exp.imagePath != null) {
            Glide.with(context).load(exp.imagePath).apply(RequestOptions().placeholder(R.mipmap.image_placeholder)).into(binding.headerImage)
        }

        if (exp.name != null) {
            binding.headerTV.setText(exp.name)
        }
    }
}
