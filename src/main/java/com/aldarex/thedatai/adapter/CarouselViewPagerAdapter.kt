/*
 * Builds the large-card pages of a ViewPager from a list of Carousel items, one page per item.
 * instantiateItem inflates the card and sets line limits from `from`. It then branches on `type`
 * to fill, hide or wire up the card's fields, and adds the view to the container before returning
 * it as the page key. isViewFromObject and destroyItem use that same view object, and getCount
 * keeps the page count equal to the list size. A null or unrecognised `type` leaves every field
 * except the name at its layout default.
 */
package com.aldarex.thedatai.adapter

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.aldarex.thedatai.R
import com.aldarex.thedatai.helper.MDSHelper
import com.aldarex.thedatai.model.Carousel
import com.aldarex.thedatai.view.activity.ChildExperiencesActivity
import com.aldarex.thedatai.view.activity.ChildReadsActivity

/**
 * The transition calls after each read-more launch cast `context` to Activity, so it must be an
 * Activity whenever those links can be tapped.
 */
class CarouselViewPagerAdapter(val context: Context, val carouselData: ArrayList<Carousel>, val type: String?, val from: String) : PagerAdapter() {
    @SuppressLint("SetTextI18n")
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is false because the view is added to the container explicitly just before
        // it is returned.
        val view = layoutInflater.inflate(R.layout.item_block_large_card, container, false)
        val name = view.findViewById<TextView>(R.id.name)
        name.text = carouselData[position].name
        val descTV = view.findViewById<TextView>(R.id.descTV)
        val fee = view.findViewById<TextView>(R.id.fee)
        val btn = view.findViewById<LinearLayout>(R.id.btn)
        val readMore = view.findViewById<LinearLayout>(R.id.readMore)
        val secondlineInfo = view.findViewById<TextView>(R.id.secondlineInfo)
        val thirdlineInfoOne = view.findViewById<TextView>(R.id.thirdlineInfoOne)
        val thirdlineInfoTwo = view.findViewById<TextView>(R.id.thirdlineInfoTwo)
        val thirdlineInfoThree = view.findViewById<TextView>(R.id.thirdlineInfoThree)
        val line1 = view.findViewById<View>(R.id.line1)
        val line2 = view.findViewById<View>(R.id.line2)
        val image = view.findViewById<ImageView>(R.id.image)
        val expandTV = view.findViewById<TextView>(R.id.expandTV)
        val largeCardCardView = view.findViewById<CardView>(R.id.large_card_cardView)
        val detailedLayout = view.findViewById<LinearLayout>(R.id.detailedLayout)

        // A `from` of "dining" allows two name lines and four description lines. Any other value
        // gets one and two.
        if (from.equals("dining")){
            name.maxLines = 2
            descTV.maxLines = 4
        } else {
            name.maxLines = 1
            descTV.maxLines = 2
        }

        if(type != null){
            when(type){
                "stories", "foods" -> {
                    btn.visibility = View.INVISIBLE
                    Glide.with(context).load(carouselData[position].imagePath)
                            .apply(RequestOptions().placeholder(R.mipmap.image_placeholder)).into(image)
                    // For foods the restaurant name goes in the first info slot, and the other
                    // info slots and both separators are hidden. Stories keep the layout's own
                    // description and info text.
                    if (type.equals("foods")){
                        if (carouselData[position].restaurant != null){
                            thirdlineInfoOne.text = carouselData[position].restaurant!!.name
                        }
                        // A null description becomes an empty string, so the layout's default text
                        // is cleared rather than kept.
                        descTV.text = Html.fromHtml(carouselData[position].description  ?: "")
                        thirdlineInfoTwo.visibility = View.GONE
                        secondlineInfo.visibility = View.GONE
                        line1.visibility = View.GONE
                        line2.visibility = View.GONE
                        thirdlineInfoThree.visibility = View.GONE
                    }
                    fee.visibility = View.GONE
                    readMore.visibility = View.GONE
                }
                "articles" -> {
                    // INVISIBLE hides the button but keeps its space in the layout, unlike the
                    // GONE used for the fee.
                    btn.visibility = View.INVISIBLE
                    Glide.with(context).load(carouselData[position].imagePath)
                            .apply(RequestOptions().placeholder(R.mipmap.image_placeholder)).into(image)

                    descTV.text = Html.fromHtml(carouselData[position].writeup  ?: "")
                    fee.visibility = View.GONE
                    // ISFEATURED is true only when flag_featured equals 1; for example, null or 0
                    // gives false. The item id is passed as ID.
                    readMore.setOnClickListener {
                        val intent = Intent(context, ChildReadsActivity::class.java)
                        intent.putExtra("ISFEATURED", carouselData[position].articleType!!.flag_featured != null && carouselData[position].articleType!!.flag_featured == 1)
                        intent.putExtra("ID", carouselData[position].id)
                        context.startActivity(intent)
                        (context as Activity).overridePendingTransition(R.animator.slide_in_right, R.animator.slide_out_left)
                    }
                }
                "experiences" -> {
                    Glide.with(context).load(carouselData[position].imagePath)
                            .apply(RequestOptions().placeholder(R.mipmap.image_placeholder)).into(image)
                    // Experiences hide the second line and the middle info slot, and fill the
                    // other slots only when their data is present.
                    secondlineInfo.visibility = View.GONE
                    thirdlineInfoTwo.visibility = View.GONE
                    line2.visibility = View.GONE
                    // The call button appears only when the item has a phone number.
                    if (carouselData[position].phoneNumber != null){
                        btn.visibility = View.VISIBLE
                    } else {
                        btn.visibility = View.GONE
                    }
                    if (carouselData[position].duration != null){
                        // For example, a duration of "2 hours" shows as "Duration : 2 hours". With
                        // no duration, both the slot and its separator are hidden.
                        thirdlineInfoOne.text = "Duration : " + carouselData[position].duration!!
                    } else {
                        thirdlineInfoOne.visibility = View.GONE
                        line1.visibility = View.GONE
                    }
                    if (carouselData[position].ageGroup != null){
                        thirdlineInfoThree.text = carouselData[position].ageGroup.toString()
                    } else {
                        thirdlineInfoThree.visibility = View.GONE

                    }
                    if (carouselData[position].description != null){
                        descTV.text = Html.fromHtml(carouselData[position].description!!)
                    } else {
                        descTV.visibility = View.GONE
                    }

                    btn.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            // The phone number is checked again when tapped, and the dialog is
                            // built anew on each tap.
                            if (carouselData[position].phoneNumber != null){
                                val dialog = Dialog(context, R.style.MaterialDialogSheet)
                                dialog.setContentView(R.layout.dialog_call)
                                dialog.setCancelable(true)
                                // The dialog fills the width, wraps its content height, is centred
                                // and has a transparent window background.
                                dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                                dialog.window?.setGravity(Gravity.CENTER)
                                dialog.window?.setBackgroundDrawableResource(R.color.transparent)

                                val phone = dialog.findViewById<TextView>(R.id.phone)
                                phone.text = carouselData[position].phoneNumber
                                dialog.show()

                                val cancel = dialog.findViewById<TextView>(R.id.cancelBtn)
                                cancel.setOnClickListener{ dialog.dismiss() }

                                val call = dialog.findViewById<TextView>(R.id.callBtn)

                                call.setOnClickListener{
                                    // The call starts only if CALL_PHONE is already granted.
                                    // Otherwise the tap asks MDSHelper for the permission and
                                    // places no call, so the user has to tap again.
                                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED){
                                        context.startActivity(
                                                Intent(
                                                        Intent.ACTION_CALL,
                                                        Uri.parse("tel:" + carouselData[position].phoneNumber)
                                                )
                                        )
                                    } else {
                                        MDSHelper.getCallPhonePermission(context)
                                    }
                                }
                            }
                        }
                    })

                    fee.text = carouselData[position].fee
                    readMore.setOnClickListener {
                        val intent = Intent(context, ChildExperiencesActivity::class.java)
                        // With a null id the read-more tap does nothing.
                        if(carouselData[position].id != null){
                            intent.putExtra("ID", carouselData[position].id)
                            context.startActivity(intent)
                            (context as Activity).overridePendingTransition(R.animator.slide_in_right, R.animator.slide_out_left)
                        }
                    }
                }
            }
        }
        // The same view is the key object that isViewFromObject compares and destroyItem removes.
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // This compares by identity and requires the inflated root to be a RelativeLayout.
        return view === `object` as RelativeLayout
    }

    override fun getCount(): Int {
        return carouselData.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // This detaches the page view that instantiateItem added for this position.
        container.removeView(`object` as RelativeLayout)
    }
}
