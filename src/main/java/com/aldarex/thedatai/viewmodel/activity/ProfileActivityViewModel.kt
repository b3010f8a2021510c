/*
 * Forwards the profile screen's back action to ProfileActivity; initializeLayout does nothing, and
 * unlike its siblings this class is not a ViewModel.
 */
package com.aldarex.thedatai.viewmodel.activity

import android.content.Context
import android.view.View

import com.aldarex.thedatai.databinding.ActivityProfileBinding
import com.aldarex.thedatai.view.activity.ProfileActivity

class ProfileActivityViewModel(val context: Context, val binding : ActivityProfileBinding) {

    fun onBack(view: View){
        (this.context as ProfileActivity).onBackPressed()
    }

    fun initializeLayout(){

    }
}
