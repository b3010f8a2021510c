/*
 * Feeds a ViewPager with one large card per Tier in tierData. instantiateItem inflates
 * item_block_large_card, adds it to the container and returns it, and destroyItem later removes
 * it. Each card shows the name, image, duration, age group, HTML description and fee, and hides
 * the rows whose data is missing. The call button goes through checkOperatingTime, which picks
 * either the item's own phone number or one fetched by callHelpDeskAPI, and both paths end in
 * callPhoneNumber's confirmation dialog. The read-more link opens ChildExperiencesActivity for the
 * item's id.
 */
package com.aldarex.thedatai.adapter

import android.Manifest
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

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.aldarex.thedatai.R
import com.aldarex.thedatai.api.APIProvider
import com.aldarex.thedatai.custom.LayoutTextView
import com.aldarex.thedatai.helper.Const
import com.aldarex.thedatai.helper.MDSHelper
import com.aldarex.thedatai.model.Tier
import com.aldarex.thedatai.response.CallHelpdeskResponse
import com.aldarex.thedatai.view.activity.ChildExperiencesActivity
import com.aldarex.thedatai.view.activity.MainActivity

import java.util.ArrayList

/**
 * context is used for inflating, Glide loads, dialogs and activity starts. tierData is read by
 * index when a page is built and again inside click listeners, so an index captured then must
 * still be valid when the user taps.
 */
class ExperiencesTier2ViewPagerAdapter(val context : Context, val tierData : ArrayList<Tier>) : PagerAdapter() {

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The inflated card root must be a RelativeLayout, because instantiateItem returns that
        // view as the page key and this cast, like the one in destroyItem, fails for any other
        // type.
        return view == `object` as RelativeLayout
    }

    override fun getCount(): Int {
        return tierData.size
    }

    /**
     * Builds the page for position, attaches it to container itself as PagerAdapter requires, and
     * returns that same view as the key passed later to isViewFromObject and destroyItem.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.item_block_large_card, container, false)

        val nameTV : TextView     = view.findViewById(R.id.name)
        val descTV : LayoutTextView     = view.findViewById(R.id.descTV)
        val fee : TextView                = view.findViewById(R.id.fee)
        val btn : LinearLayout            = view.findViewById(R.id.btn)
        val readMore : LinearLayout       = view.findViewById(R.id.readMore)
        val secondlineInfo : TextView     = view.findViewById(R.id.secondlineInfo)
        val thirdlineInfoOne : TextView   = view.findViewById(R.id.thirdlineInfoOne)
        val thirdlineInfoTwo : TextView   = view.findViewById(R.id.thirdlineInfoTwo)
        val thirdlineInfoThree : TextView = view.findViewById(R.id.thirdlineInfoThree)
        val line1 : View                  = view.findViewById(R.id.line1)
        val line2 : View                  = view.findViewById(R.id.line2)
        val image : ImageView             = view.findViewById(R.id.image)


        if (tierData[position].name != null)
        {
            nameTV.text = tierData[position].name
        }

        Glide.with(context)
            .load(tierData[position].imagePath)
            .apply(RequestOptions()
                .placeholder(R.mipmap.image_placeholder))
            .into(image)

        // These three views are hidden on every card regardless of the data, so only the first and
        // third info slots ever show.
        secondlineInfo.visibility = View.GONE
        thirdlineInfoTwo.visibility =  View.GONE
        line2.visibility =  View.GONE

        // The button, and with it the phoneNumber!! reads in checkOperatingTime, can only be
        // reached when the number is non-null.
        if (tierData[position].phoneNumber != null)
        {
            btn.visibility = View.VISIBLE
            btn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    checkOperatingTime(position)
                }
            })
        }
        else
            btn.visibility = View.GONE

       // A null or an empty duration hides both the slot and its line1 separator. A duration of "2
       // hours" reads "Duration : 2 hours".
       if (tierData[position].duration != null && tierData[position].duration != "")
           thirdlineInfoOne.text = "Duration : " + tierData[position].duration
       else
        {
            thirdlineInfoOne.visibility = View.GONE
            line1.visibility = View.GONE
        }

        if (tierData[position].ageGroup != null)
            thirdlineInfoThree.text = "${tierData[position].ageGroup}"
        else
            thirdlineInfoThree.visibility = View.GONE

        // The description is parsed as HTML markup, so its tags are rendered rather than shown as
        // literal text.
        if (tierData[position].description != null)
            descTV.text = Html.fromHtml(tierData[position].description!!)
        else
            descTV.visibility = View.GONE

        fee.text = tierData[position].fee

       // Nothing happens on tap when id is null. The context must be a MainActivity, which
       // receives the result under request code Const.TO_PAGE.
       readMore.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val intent = Intent(context, ChildExperiencesActivity::class.java)
                if (tierData[position].id != null) {
                    intent.putExtra("ID", tierData[position].id)
                    (context as MainActivity).startActivityForResult(intent, Const.TO_PAGE)
                    (context as Activity).overridePendingTransition(R.animator.slide_in_right, R.animator.slide_out_left)
                }
            }
        })

        container.addView(view)
        return view
    }

    /**
     * Removes the view that instantiateItem returned for this page.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as RelativeLayout)
    }

    // Outside the opening hours the helpdesk number is called instead of the item's own number
    fun checkOperatingTime(position : Int)
    {
        val facility = tierData[position].facility
        val restaurant = tierData[position].restaurant

        // Facility hours take precedence, and restaurant hours are consulted only when facility is
        // null. If the chosen pair lacks either time, no dialog is opened.
        if (facility != null)
        {
            if ((!facility.openingTime.isNullOrEmpty() && !facility.closingTime.isNullOrEmpty())) {
                // A false result from MDSHelper.checkTime routes to the helpdesk lookup, and a
                // true one shows the item's own number.
                if (!MDSHelper.checkTime(facility.openingTime!!, facility.closingTime!!))
                    callHelpDeskAPI()
                else
                    callPhoneNumber(tierData[position].phoneNumber!!)
            }
        }
        else if (restaurant != null)
        {
            if ((!restaurant.openingTime.isNullOrEmpty() && !restaurant.closingTime.isNullOrEmpty())) {
                if (!MDSHelper.checkTime(restaurant.openingTime!!, restaurant.closingTime!!))
                    callHelpDeskAPI()
                else
                    callPhoneNumber(tierData[position].phoneNumber!!)
            }
        }
    }

    fun callHelpDeskAPI() {

        // The lookup is asynchronous. A number is shown only when both the response and its
        // helpdesk object are present, and it reuses the same call dialog as the item's own
        // number.
        APIProvider.callHelpdesk(context, object : APIProvider.APICompletionCallHelpdesk {

            override fun OnSuccess(callHelpdeskResponse: CallHelpdeskResponse) {

                if (callHelpdeskResponse.response != null && callHelpdeskResponse.response!!.helpdesk != null) {
                    val phoneNo = callHelpdeskResponse.response!!.helpdesk!!.value!!

                    callPhoneNumber(phoneNo)
                }

            }

            override fun OnFailure(handleError: Boolean?, statusCode: Int?, errorMessage: String) {

            }
        })
    }

    fun callPhoneNumber(phoneNo : String)
    {
        // Shows a cancelable, centered, full-width dialog displaying phoneNo. Nothing is dialed
        // until the user taps callBtn.
        val dialog = Dialog(context, R.style.MaterialDialogSheet)
        dialog.setContentView(R.layout.dialog_call)
        dialog.setCancelable(true)
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.CENTER)
        dialog.window?.setBackgroundDrawableResource(R.color.transparent)

        val phoneNumber = dialog.findViewById<TextView>(R.id.phone)
        phoneNumber.text = phoneNo

        dialog.show()

        dialog.findViewById<TextView>(R.id.cancelBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                dialog.dismiss()
            }
        })

        dialog.findViewById<TextView>(R.id.callBtn).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v : View){

                // CALL_PHONE is checked on every tap. If it is granted, ACTION_CALL dials
                // tel:phoneNo directly; otherwise MDSHelper.getCallPhonePermission is invoked. The
                // dialog stays open in both cases.
                val permissionCheck = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.CALL_PHONE)

                if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
                    val callIntent = Intent(Intent.ACTION_CALL, Uri.parse("tel:$phoneNo"))
                    context.startActivity(callIntent)
                } else {
                    MDSHelper.getCallPhonePermission(context)
                }
            }
        })

    }
}
