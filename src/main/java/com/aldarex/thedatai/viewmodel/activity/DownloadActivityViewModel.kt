/*
 * Shows a Downloadable passed in the launching intent inside a WebView, and saves its link to the
 * public Downloads folder on request. initializeLayout must run first, because it reads the item
 * from the activity's intent into data, which download later uses. Links ending in pdf are routed
 * through an embedded viewer URL, and other links load directly. MyWebViewClient keeps every
 * followed link inside the same WebView, and the context is cast to DownloadActivity, so this view
 * model only works with that activity.
 */
package com.aldarex.thedatai.viewmodel.activity

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.aldarex.thedatai.databinding.ActivityDownloadBinding
import com.aldarex.thedatai.helper.MDSHelper
import com.aldarex.thedatai.model.Downloadable
import com.aldarex.thedatai.view.activity.DownloadActivity
import java.net.URLEncoder

class DownloadActivityViewModel constructor(
    var context: Context,
    var binding: ActivityDownloadBinding
    ): ViewModel() {

    /**
     * Set by initializeLayout from the intent bundle; download does nothing while this or its link
     * is null.
     */
    var data: Downloadable? = null

    fun initializeLayout(){
        val intent = (context as DownloadActivity).intent
        val args = intent.getBundleExtra("locationDataFromOtherActivity")
        data = args?.getSerializable("download") as Downloadable

        binding.title.text = data!!.subHeader ?: "-"

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.getSettings().setLoadWithOverviewMode(true)
        binding.webView.getSettings().setDomStorageEnabled(true)
        binding.webView.getSettings().pluginState = WebSettings.PluginState.ON
        binding.webView.setWebChromeClient(WebChromeClient())
        binding.webView.getSettings().setBuiltInZoomControls(true)
        binding.webView.getSettings().useWideViewPort = true
        binding.webView.webViewClient = MyWebViewClient(context)

        if(data != null && data!!.link != null){
            // Only the text after the last dot counts, and the match is case-sensitive: a.pdf
            // matches, while a.PDF or a.pdf?x=1 load directly.
            val parts = data!!.link!!.split(".")
            if(parts[parts.size - 1] == "pdf"){
                // PDFs are shown through the Google Docs viewer
                binding.webView.loadUrl("http://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(data!!.link, "UTF-8"));
            }else{
                data!!.link?.let { binding.webView.loadUrl(it) }
            }
        }
    }

    fun download(view: View){
        // Without write permission nothing is enqueued here; the helper only asks for it, so the
        // user has to tap again after granting it.
        if(ContextCompat.checkSelfPermission(this.context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            == PackageManager.PERMISSION_GRANTED){

            if(data != null && data!!.link != null){
                val uri = Uri.parse(data!!.link)
                val request = DownloadManager.Request(uri)
                request.allowScanningByMediaScanner()
                val parts = data!!.link!!.split("/")
                request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, parts[parts.size - 1])
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                var manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                manager.enqueue(request)
            }

        }else{
            MDSHelper.getWriteExternalStoragePermission(context)
        }
    }

    fun onBack(view: View){
        (context as DownloadActivity).onBackPressed()
    }

    /**
     * Both overrides load the requested URL into the same WebView and return true, so followed
     * links are never handed to an external browser.
     */
    class MyWebViewClient constructor(var context: Context): WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            view?.loadUrl(request?.url.toString())
            return true
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            url?.let { view?.loadUrl(it) }
            return true
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            view?.let{
                // A page without a title is treated as not loaded and reloaded
                if(it.title == null || it.title!!.length == 0){
                    it.reload()
                }
            }
        }

    }

}
