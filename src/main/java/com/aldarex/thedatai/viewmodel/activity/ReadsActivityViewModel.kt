/*
 * Puts a new ReadsFragment into ReadsActivity's frameLayout container and forwards back presses to
 * the activity. Both methods cast context to ReadsActivity.
 */
package com.aldarex.thedatai.viewmodel.activity

import android.content.Context
import android.view.View

import androidx.lifecycle.ViewModel

import com.aldarex.thedatai.R
import com.aldarex.thedatai.databinding.ActivityReadsBinding
import com.aldarex.thedatai.view.activity.ReadsActivity
import com.aldarex.thedatai.view.fragment.ReadsFragment

class ReadsActivityViewModel(var context: Context, var binding: ActivityReadsBinding) : ViewModel() {

    fun initializeLayout(){
        val readsFragment = ReadsFragment()

        val ft = (this.context as ReadsActivity).supportFragmentManager.beginTransaction()
        // replace removes any fragment already in the container, and no back stack entry is added,
        // so back leaves the activity.
        ft.replace(R.id.frameLayout, readsFragment)
            .commit()
    }

    fun onBack(view: View){
        (this.context as ReadsActivity).onBackPressed()
    }
}
