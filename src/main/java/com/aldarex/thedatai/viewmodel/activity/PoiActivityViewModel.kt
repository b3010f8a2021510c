/*
 * Fetches the point-of-interest list through APIProvider and shows it in a vertical RecyclerView.
 * It also builds a styled dialog for a single Poi. initializeLayout starts the request. On success
 * with a non-empty list it calls initRV, which hands this view model to PoiListAdapter along with
 * the list. Failures show an alert carrying the error message. displayPoi fills the dialog's
 * image, title and HTML description from whichever fields are present.
 */
package com.aldarex.thedatai.viewmodel.activity

import android.app.Dialog
import android.content.Context
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.aldarex.thedatai.R
import com.aldarex.thedatai.adapter.PoiListAdapter
import com.aldarex.thedatai.api.APIProvider
import com.aldarex.thedatai.databinding.ActivityPoiBinding
import com.aldarex.thedatai.model.Poi
import com.aldarex.thedatai.response.PoiListResponse
import com.aldarex.thedatai.view.activity.PoiActivity
import com.aldarex.thedatai.helper.MDSHelper

import java.util.ArrayList

class PoiActivityViewModel(var context: Context, var binding : ActivityPoiBinding) : ViewModel() {

    fun initializeLayout(){

        APIProvider.poiList(context, object : APIProvider.APICompletionPoiList{
            override fun OnSuccess(poiListResponse: PoiListResponse) {
                if(poiListResponse.response != null){
                    // A missing or empty list leaves the RecyclerView unset and shows no message.
                    if(poiListResponse.response?.pois != null && !poiListResponse.response?.pois.isNullOrEmpty()){
                        // The !! holds because the check above already excludes null.
                        initRV(poiListResponse.response?.pois!!)
                    }
                }
            }

            override fun OnFailure(
                handleError: Boolean?,
                statusCode: Int?,
                errorMessage: String
            ) {
                // Only errorMessage is shown; handleError and statusCode are ignored.
                MDSHelper.showAlertDialog(context, "Error!", errorMessage)
            }

        })
    }

    fun initRV(pois : ArrayList<Poi>){
        binding.poiRV.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.poiRV.adapter = PoiListAdapter(context, this, pois)
    }

    fun onBack(view: View){
        (this.context as PoiActivity).onBackPressed()
    }

    fun displayPoi(poi: Poi){

        val dialog = Dialog(context, R.style.PoiDialog)
        dialog.setContentView(R.layout.dialog_poi)
        dialog.show()

        // Views are looked up on the dialog itself, which holds them once setContentView has run.
        dialog.findViewById<ImageView>(R.id.back).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                dialog.dismiss()
            }

        })

        val srcImageStr = poi.imagePath
        // Each field is optional; a null one leaves that view as the layout defines it.
        if(srcImageStr != null){
            Glide.with(dialog.context).load(srcImageStr).into(dialog.findViewById<ImageView>(R.id.headerImage))
        }

        val srcTitleStr = poi.name
        if(srcTitleStr != null){
            (dialog.findViewById<TextView>(R.id.titleTV)).text = srcTitleStr
        }

        val srcDescStr = poi.description
        if(srcDescStr != null){
            // wrap the description so it renders with the bundled font
            val pre = "<html><head><style type=\"text/css\">@font-face {font-family: MyFont;src: url(\"file:///android_asset/arnhem_blond.otf\")}span {font-family: MyFont}</style></head><body><span>"
            val post = "</span></body></html>"
            // The description is inserted as raw markup between pre and post, so any HTML it
            // contains is rendered. The font is loaded from the absolute asset URL in pre, which
            // is why a null base URL is enough.
            val html = pre + srcDescStr + post
            dialog.findViewById<WebView>(R.id.webView)
                .loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
        }
    }
}
