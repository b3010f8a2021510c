/*
 * Backs the newsletter sign-up screen. It fills the title, country and date-of-birth spinners from
 * bundled JSON assets and keeps the user's picks in nullable fields. It then validates the form
 * and posts it to a contact-list API. initializeLayout must run first, because getJson fills
 * dataHashMap and the spinner setups read it with !!. subscribe builds one contact and sends it
 * through callContactFromApi, while subscribeOld builds a campaign contact with custom fields and
 * sends it through callGetResponseContactAPI, which does nothing until getConfigurationDetails has
 * stored an API key and domain; results are shown in dialogs, and success closes the screen by
 * casting context to NewsletterActivity.
 */
package com.aldarex.thedatai.viewmodel.activity

import android.app.AlertDialog
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ArrayAdapter
import android.widget.CheckBox
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModel
import com.jaredrummler.materialspinner.MaterialSpinner
import com.aldarex.thedatai.R
import com.aldarex.thedatai.api.APIProvider
import com.aldarex.thedatai.databinding.ActivityNewsletterBinding
import com.aldarex.thedatai.helper.Const
import com.aldarex.thedatai.helper.MDSHelper
import com.aldarex.thedatai.model.ContactCampaign
import com.aldarex.thedatai.model.ContactCustomFieldValue
import com.aldarex.thedatai.request.ContactsRequestBody
import com.aldarex.thedatai.request.RevinateAddToContactListBody
import com.aldarex.thedatai.request.RevinateAddToContactListResponse
import com.aldarex.thedatai.request.RevinateContact
import com.aldarex.thedatai.response.ConfigurationResponse
import com.aldarex.thedatai.view.activity.NewsletterActivity
import java.util.Calendar
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the Context and view binding directly, so every method works on the live views. Context
 * must be a NewsletterActivity wherever the code casts it: in onBack and in both success dialogs.
 */
class NewsletterActivityViewModel(var context: Context, var binding: ActivityNewsletterBinding) : ViewModel() {

    /**
     * Maps the keys country, nationality, days and months to the lists filled by getJson. The
     * entries are stored only after all four assets parse, so one bad asset leaves the map without
     * them and the spinner setups then throw on !!.
     */
    var dataHashMap = HashMap<String, ArrayList<String>>()
    /**
     * Both subscribe methods map titleSpinner.selectedIndex straight into this array, so the
     * spinner order must match it: index 0 is Mr.
     */
    val titleArray = arrayOf("Mr.", "Ms.", "Mrs.")
    /**
     * Filled by getJson and never cleared, so a second getJson call appends every entry again.
     */
    val countryList = ArrayList<String>()
    val nationalityList = ArrayList<String>()
    val dayList = ArrayList<String>()
    val monthList = ArrayList<String>()

    /**
     * Each selection stays null until the user picks an item in its spinner, because only the item
     * listeners assign these fields. The submit methods treat null as a missing required field.
     */
    var selectedCountry: String? = null
    var selectedNationality: String? = null
    var selectedDay: String? = null
    var selectedMonth: String? = null
    var selectedYear: String? = null

    /**
     * Set only by getConfigurationDetails. callGetResponseContactAPI returns silently while either
     * value is null or empty.
     */
    var getResponseApiKey : String? = null
    var getResponseDomain : String? = null

    /**
     * The order is required: getJson must fill dataHashMap before the country and calendar
     * spinners look up their keys with !!.
     */
    fun initializeLayout() {
        getJson()

        initTitleSpinner()
        initCountrySpinner()
        initNationalitySpinner()
        initCalendarSpinner()
        privacyPolicyURL()
    }

    /**
     * Parses all four asset arrays first, then copies each element as a string into its list. A
     * JSONException stops the method and is only printed, and the map entries at the end are then
     * never stored.
     */
    fun getJson() {
        try {
            val countryJSONArray = JSONArray(MDSHelper.loadJSONFromAsset(context, "country.json"))
            val nationalityJSONArray =
                JSONArray(MDSHelper.loadJSONFromAsset(context, "nationality.json"))
            val dayInMonthJSONArray = JSONArray(MDSHelper.loadJSONFromAsset(context, "days.json"))
            val monthJSONArray = JSONArray(MDSHelper.loadJSONFromAsset(context, "months.json"))

            for (a in 0 until countryJSONArray.length()) {
                val country = countryJSONArray.getString(a)
                countryList.add(country)
            }

            for (b in 0 until nationalityJSONArray.length()) {
                val nationality = nationalityJSONArray.getString(b)
                nationalityList.add(nationality)
            }

            for (c in 0 until dayInMonthJSONArray.length()) {
                val dayInMonth = dayInMonthJSONArray.getString(c)
                dayList.add(dayInMonth)
            }

            for (d in 0 until monthJSONArray.length()) {
                val month = monthJSONArray.getString(d)
                monthList.add(month)
            }

            // Stored only after every list is filled, so one call leaves either all four keys or
            // none.
            dataHashMap["country"] = countryList
            dataHashMap["nationality"] = nationalityList
            dataHashMap["days"] = dayList
            dataHashMap["months"] = monthList

        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the fixed titleArray rather than an asset, so the title list never depends on getJson.
     */
    fun initTitleSpinner() {
        val titleSpinnerAdapter =
            ArrayAdapter(context, android.R.layout.simple_spinner_item, titleArray)
        binding.titleSpinner.setAdapter(titleSpinnerAdapter)
        binding.titleSpinner.typeface = ResourcesCompat.getFont(context, R.font.arnhem_blond)
    }

    /**
     * Country entries come from dataHashMap["country"], so this throws if getJson did not store
     * that key.
     */
    fun initCountrySpinner() {
        val countryAdapter = ArrayAdapter(
            context,
            android.R.layout.simple_spinner_item,
            dataHashMap["country"]!!
        )
        binding.countrySpinner.setAdapter(countryAdapter)
        binding.countrySpinner.typeface = ResourcesCompat.getFont(context, R.font.arnhem_blond)
        // This listener is the only place selectedCountry is set. Picking another item later
        // overwrites it with that item's text.
        binding.countrySpinner.setOnItemSelectedListener(object : MaterialSpinner.OnItemSelectedListener<Any> {
            override fun onItemSelected(view: MaterialSpinner, position: Int, id: Long, item: Any) {
                selectedCountry = item.toString()
            }
        })
    }

    fun initNationalitySpinner() {
    }

    /**
     * Builds three independent spinners. Each listener copies the chosen item's text into
     * selectedDay, selectedMonth or selectedYear, and subscribe sends the three strings as they
     * are.
     */
    fun initCalendarSpinner() {
        // for Days
        val daySpinnerAdapter = ArrayAdapter(
            context,
            android.R.layout.simple_spinner_item,
            dataHashMap["days"]!!
        )
        binding.daySpinner.setAdapter(daySpinnerAdapter)
        binding.daySpinner.typeface = ResourcesCompat.getFont(context, R.font.arnhem_blond)
        binding.daySpinner.setOnItemSelectedListener(object : MaterialSpinner.OnItemSelectedListener<Any> {
            override fun onItemSelected(view: MaterialSpinner, position: Int, id: Long, item: Any) {
                selectedDay = item.toString()
            }
        })


        // For Months
        val monthSpinnerAdapter = ArrayAdapter(
            context,
            android.R.layout.simple_spinner_item,
            dataHashMap["months"]!!
        )
        binding.monthSpinner.setAdapter(monthSpinnerAdapter)
        binding.monthSpinner.typeface = ResourcesCompat.getFont(context, R.font.arnhem_blond)
        binding.monthSpinner.setOnItemSelectedListener(object : MaterialSpinner.OnItemSelectedListener<Any> {
            override fun onItemSelected(view: MaterialSpinner, position: Int, id: Long, item: Any) {
                selectedMonth = item.toString()
            }
        })


        // for Year
        val years = mutableListOf<String>()
        // Years run from 1921 up to the current year taken from the device clock, oldest first.
        // The list therefore holds currentYear - 1921 + 1 entries and grows by one each new year.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)

        for (year in 1921..currentYear) {
            years.add(year.toString())
        }

        val yearAdapter = ArrayAdapter(
            context,
            android.R.layout.simple_spinner_item,
            years
        )
        binding.yearSpinner.setAdapter(yearAdapter)
        binding.yearSpinner.typeface = ResourcesCompat.getFont(context, R.font.arnhem_blond)
        binding.yearSpinner.setOnItemSelectedListener(object : MaterialSpinner.OnItemSelectedListener<Any> {
            override fun onItemSelected(view: MaterialSpinner, position: Int, id: Long, item: Any) {
                selectedYear = item.toString()
            }
        })
    }

    /**
     * Keeps All and the six single interests mutually exclusive. Only a check changes other boxes;
     * unchecking any box leaves the rest alone.
     */
    fun onCheckedChanged(view: View) {
        if (view is CheckBox) {
            val checked = view.isChecked

            when (view.id) {
                R.id.all -> {
                    if (checked) {
                        // If 'All' is checked, uncheck other checkboxes
                        if (binding.dining.isChecked) binding.dining.toggle()
                        if (binding.nature.isChecked) binding.nature.toggle()
                        if (binding.family.isChecked) binding.family.toggle()
                        if (binding.wellness.isChecked) binding.wellness.toggle()
                        if (binding.golf.isChecked) binding.golf.toggle()
                        if (binding.offers.isChecked) binding.offers.toggle()
                    }
                }
                R.id.dining,
                R.id.nature,
                R.id.family,
                R.id.wellness,
                R.id.golf,
                R.id.offers -> {
                    if (checked) {
                        // If any other checkbox is checked, uncheck 'All'; once every interest is checked, select 'All' instead
                        if (binding.all.isChecked) binding.all.toggle()
                        // For example, with dining through golf already checked, checking offers
                        // first clears All, then finds all six checked and clicks All instead.
                        if (binding.dining.isChecked &&
                            binding.nature.isChecked &&
                            binding.family.isChecked &&
                            binding.wellness.isChecked &&
                            binding.golf.isChecked &&
                            binding.offers.isChecked
                        ) {
                            // performClick flips All to checked and also runs its click handling,
                            // whereas toggle only flips the state.
                            binding.all.performClick()
                        }
                    }
                }
            }
        }
    }

    /**
     * Validates in a fixed order and stops at the first problem with an alert: the consent box,
     * first name, email format, country, then day, month and year. Last name is optional.
     */
    fun subscribe(view: View) {
        if(binding.subscribing.isChecked) {
            val body = RevinateAddToContactListBody()
            val contact = RevinateContact()

            body.tokens = arrayListOf("YOUR_REVINATE_TOKEN")

            // The title is taken by index, so it always has a value even if the user never touched
            // the title spinner.
            contact.title = titleArray[binding.titleSpinner.selectedIndex]

            // First Name
            if (binding.fNameET.text.toString().trim() != "" && binding.fNameET.text != null) {
                // The text is trimmed only for the emptiness check, so the stored name keeps any
                // surrounding spaces.
                contact.first_name = binding.fNameET.text.toString()
            } else {
                MDSHelper.showAlertDialog(context, "Error!", "Please fill in all the required fills.")
                return
            }

            // Last Name
            if (binding.lNameET.text.toString().trim() != "" && binding.lNameET.text != null) {
                // A blank last name just leaves contact.last_name unset, without an alert.
                contact.last_name = binding.lNameET.text.toString()
            }

            // Email
            if (binding.emailET.text.toString().trim() != "" && binding.emailET.text != null) {
                // An address that is non-blank but rejected by MDSHelper.emailValidation gets its
                // own message, separate from the missing-field one.
                if (MDSHelper.emailValidation(binding.emailET.text.toString())) {
                    contact.email = binding.emailET.text.toString()
                } else if (!MDSHelper.emailValidation(binding.emailET.text.toString())) {
                    MDSHelper.showAlertDialog(context, "Error!", "Please fill in a correct email address.")
                    return
                }
            } else {
                MDSHelper.showAlertDialog(context, "Error!", "Please fill in all the required fills.")
                return
            }

            // Country
            if (selectedCountry != null) {
                contact.country = selectedCountry!!
            } else {
                MDSHelper.showAlertDialog(context, "Error!", "Please fill in all the required fills.")
                return
            }

            // Day of date of birth
            if (selectedDay != null) {
                contact.day_of_date_of_birth = selectedDay!!
            } else {
                MDSHelper.showAlertDialog(context, "Error!", "Please fill in all the required fills.")
                return
            }

            // Month of date of birth
            if (selectedMonth != null) {
                contact.month_of_date_of_birth = selectedMonth!!
            } else {
                MDSHelper.showAlertDialog(context, "Error!", "Please fill in all the required fills.")
                return
            }

            // Year of date of birth
            if (selectedYear != null) {
                contact.year_of_date_of_birth = selectedYear!!
            } else {
                MDSHelper.showAlertDialog(context, "Error!", "Please fill in all the required fills.")
                return
            }

            // The request carries exactly one contact, built from the fields above.
            body.contacts = arrayListOf(contact)

            callContactFromApi(body)

        } else {
            MDSHelper.showAlertDialog(context, "Error!", "Please agree the privacy policy above.")
        }
    }

    /**
     * Delegates to the activity's back handling. The cast throws if context is not a
     * NewsletterActivity.
     */
    fun onBack(view: View) {
        (context as NewsletterActivity).onBackPressed()
    }

    /**
     * Turns the words privacy policy inside the subscribing string resource into a link. The link
     * opens the policy page in a WebView hosted by a dialog.
     */
    fun privacyPolicyURL() {
        val spannableStringBuilder = SpannableStringBuilder(context.getString(R.string.subscribing))

        // The span starts at the first occurrence of privacy policy and ends 14 characters later,
        // which is the phrase's length. It covers the phrase only if the resource text contains it
        // in that lowercase form.
        spannableStringBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(p0: View) {
                    val alertDialog = AlertDialog.Builder(context)
                    val webView = WebView(context)
                    webView.loadUrl("https://www.harborlodge.example/privacy-policy/")
                    // Loading the requested URL in the same view and returning true keeps every
                    // link the user follows inside the dialog's WebView.
                    webView.webViewClient = object : WebViewClient() {
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {
                            view?.loadUrl(request?.url.toString())
                            return true
                        }
                    }
                    alertDialog.setView(webView)
                    alertDialog.setNegativeButton("Close", { dialog, _ ->
                        dialog.dismiss()
                    })
                    alertDialog.show()
                }
            },
            spannableStringBuilder.indexOf("privacy policy"),
            spannableStringBuilder.indexOf("privacy policy") + 14,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.subscribingDesc.text = spannableStringBuilder
        // LinkMovementMethod routes taps on the TextView to the ClickableSpan; without it, taps
        // never reach the span.
        binding.subscribingDesc.movementMethod = LinkMovementMethod.getInstance()
    }

    fun callContactFromApi(revinateAddToContactListBody: RevinateAddToContactListBody) {
        // The progress dialog is shown before the request and dismissed in both callbacks. It
        // closes whether the call gets a status or fails to connect.
        val progressDialog = MDSHelper.showProgressDialog(context)
        APIProvider.postContactRevinate(context, revinateAddToContactListBody, object : Callback<RevinateAddToContactListResponse> {
            override fun onResponse(call: Call<RevinateAddToContactListResponse>, response: Response<RevinateAddToContactListResponse>) {
                progressDialog.dismiss()

                // 200 thanks the guest; 307 or any other status shows the subscription error.
                when (response.raw().code) {
                    200 -> {
                        // Only an exact 200 counts as success. Pressing OK closes the dialog and
                        // leaves the screen through the activity's back handling.
                        val alertDialog = AlertDialog.Builder(context)
                        alertDialog.setTitle("Thank you for subscribing.")
                        alertDialog.setMessage("A confirmation email will be sent to you to confirm your newsletter subscription with Harbor Lodge.")
                        alertDialog.setPositiveButton("OK") { dialog, _ ->
                            dialog.dismiss()
                            (context as NewsletterActivity).onBackPressed()
                        }
                        alertDialog.show()
                    }
                    else -> {
                        // A Temporary Redirect (307) or another error.
                        MDSHelper.showAlertDialog(context, "Subscription error.", "There was an error with your subscription. Please try subscribing again.")
                    }
                }
            }

            // Covers requests that produced no usable response, and shows the same message as a
            // non-200 status.
            override fun onFailure(call: Call<RevinateAddToContactListResponse>, t: Throwable) {
                progressDialog.dismiss()
                MDSHelper.showAlertDialog(context, "Subscription error.", "There was an error with your subscription. Please try subscribing again.")
            }
        })
    }

    /**
     * Fetches the remote configuration and picks three entries by their param names, taking the
     * first match for each. A missing entry or null value leaves that setting unchanged, and
     * OnFailure does nothing, so a failed fetch changes none of them.
     */
    fun getConfigurationDetails() {
        APIProvider.configurations(context, object : APIProvider.APICompletionConfiguration {
            override fun OnSuccess(configurationResponse: ConfigurationResponse) {
                configurationResponse.response?.configurations?.let {
                    val getResponseUrl = it.firstOrNull { conf -> conf.param == "gru" }
                    val getResponseApiKey = it.firstOrNull { conf -> conf.param == "grak" }
                    val getResponseDomain = it.firstOrNull { conf -> conf.param == "grd" }

                    // The base URL is always stored ending in a slash: a value already ending in a
                    // slash is kept, and any other gets one appended. For example, base becomes
                    // base/.
                    getResponseUrl?.value?.let { url ->
                        if (url.last().toString() == "/") {
                            APIProvider.getResponseUrl = url
                        } else {
                            APIProvider.getResponseUrl = "$url/"
                        }
                    }

                    // The lambda's locals getResponseApiKey and getResponseDomain shadow the
                    // properties of the same names, so this@NewsletterActivityViewModel is needed
                    // to store the values on the ViewModel rather than on the locals.
                    getResponseApiKey?.value?.let { apiKey ->
                        this@NewsletterActivityViewModel.getResponseApiKey = apiKey
                    }
                    getResponseDomain?.value?.let { domain ->
                        this@NewsletterActivityViewModel.getResponseDomain = domain
                    }
                }
            }

            override fun OnFailure(handleError: Boolean?, statusCode: Int?, errorMessage: String) {

            }
        })
    }

    /**
     * Builds a contact with a campaign and a list of custom field values, each holding its value
     * as a list. Checks run in order: consent, at least one interest, first name, email, country,
     * then nationality. Last name is optional.
     */
    fun subscribeOld(view: View) {
        if (binding.subscribing.isChecked) {
            val body = ContactsRequestBody()
            val campaign = ContactCampaign()

            // The campaign id comes from Const, so every contact sent by this path joins the same
            // campaign.
            campaign.campaignId = Const.campaignId
            body.campaign = campaign

            // For custom field value
            val customFieldValues = ArrayList<ContactCustomFieldValue>()
            val interestList = ArrayList<String>()

            // Expects every child of checkboxGridLayout to be a CheckBox whose tag names its
            // interest; the cast throws for any other child.
            for (a in 0 until binding.checkboxGridLayout.childCount) {
                if ((binding.checkboxGridLayout.getChildAt(a) as CheckBox).isChecked) {

                    // A checked All expands to all six names, so with All checked the list holds
                    // six items and All's own tag is never sent.
                    when ((binding.checkboxGridLayout.getChildAt(a) as CheckBox).tag.toString()) {
                        "All" -> {
                            // Add dining, nature, family, wellness, golf, offers
                            interestList.addAll(arrayListOf("Dining", "Nature", "Family", "Wellness", "Golf", "Offers"))
                        } else -> {
                            // Add the interest named by the checkbox tag
                            interestList.add((binding.checkboxGridLayout.getChildAt(a) as CheckBox).tag.toString())
                        }
                    }
                }
            }

            // Interests are checked before any name or email, so an empty selection is reported
            // first.
            if (interestList.size == 0) {
                MDSHelper.showAlertDialog(context, "Error", "Please select at least one interest.")
                return
            } else {
                val field = ContactCustomFieldValue()
                // All chosen interests go into one custom field as a list, in the grid's child
                // order. For example, Golf and Offers give the value [Golf, Offers].
                field.customFieldId = Const.interestsCustomFieldId
                field.value = interestList
                customFieldValues.add(field)
            }

            // For title custom field value
            // Custom Field Id: "t1Oaz"
            val titleField = ContactCustomFieldValue()
            val titleList = ArrayList<String>()
            // The title, like every other single value here, is wrapped in a one-item list because
            // the custom field value is a list.
            titleList.add(titleArray[binding.titleSpinner.selectedIndex])
            titleField.customFieldId = Const.titleCustomFieldId
            titleField.value = titleList
            customFieldValues.add(titleField)

            // First Name is 1BD5M - text
            if (binding.fNameET.text.toString().trim() != "" && binding.fNameET.text != null) {
                val firstNameField = ContactCustomFieldValue()
                val firstNameList = ArrayList<String>()
                firstNameList.add(binding.fNameET.text.toString())
                firstNameField.customFieldId = Const.first_nameCustomFieldId
                firstNameField.value = firstNameList
                customFieldValues.add(firstNameField)
            } else {
                MDSHelper.showAlertDialog(context, "Error!", "Please fill in all the required fills.")
                return
            }

            // Last Name is 1BDjY - text
            if (binding.lNameET.text.toString().trim() != "" && binding.lNameET.text != null) {
                val lastNameField = ContactCustomFieldValue()
                val lastNameList = ArrayList<String>()
                lastNameList.add(binding.lNameET.text.toString())
                lastNameField.customFieldId = Const.last_nameCustomFieldId
                lastNameField.value = lastNameList
                customFieldValues.add(lastNameField)
            }

            // Joins first and last name with one space and no trimming. First name Ann with a
            // blank last name yields Ann followed by a trailing space.
            body.name = "${binding.fNameET.text ?: ""} ${binding.lNameET.text ?: ""}"

            // Email
            if (binding.emailET.text.toString().trim() != "" && binding.emailET.text != null) {
                if (MDSHelper.emailValidation(binding.emailET.text.toString())) {
                    body.email = binding.emailET.text.toString()
                } else if (!MDSHelper.emailValidation(binding.emailET.text.toString())){
                    MDSHelper.showAlertDialog(context, "Error!", "Please fill in a correct email address.")
                    return
                }
            } else {
                MDSHelper.showAlertDialog(context, "Error!", "Please fill in all the required fills.")
                return
            }

            // Country is 1B7kD - choices
            if (selectedCountry != null) {
                val countryField = ContactCustomFieldValue()
                val countryList = ArrayList<String>()
                countryList.add(selectedCountry!!)
                countryField.customFieldId = Const.country_of_residenceCustomFieldId
                countryField.value = countryList
                customFieldValues.add(countryField)
            } else {
                MDSHelper.showAlertDialog(context, "Error!", "Please fill in all the required fills.")
                return
            }

            // Nationality is 1BC6A - choices
            if (selectedNationality != null) {
                val nationalityField = ContactCustomFieldValue()
                val nationalityList = ArrayList<String>()
                nationalityList.add(selectedNationality!!)
                nationalityField.customFieldId = Const.nationalityCustomFieldId
                nationalityField.value = nationalityList
                customFieldValues.add(nationalityField)
            } else {
                MDSHelper.showAlertDialog(context, "Error!", "Please fill in all the required fills.")
                return
            }

            // A fresh list is assigned before addAll, so the body holds exactly the fields
            // gathered in this call.
            body.customFieldValues = arrayListOf()
            body.customFieldValues!!.addAll(customFieldValues)

            // Logs the whole request body, including the name and email, through MDSHelper.log.
            MDSHelper.log("ContactsRequestBody", body.toString())

            callGetResponseContactAPI(body)

        } else {
            // Show an error that the user should check the privacy policy and consent it before they continue
            MDSHelper.showAlertDialog(context, "Error!", "Please agree the privacy policy above.")
        }
    }

    fun callGetResponseContactAPI(contactsRequestBody: ContactsRequestBody) {
        // Returns silently, without any dialog, unless getConfigurationDetails has already stored
        // a non-empty API key and domain. The !! below rely on these two checks.
        if(getResponseApiKey.isNullOrEmpty()) return
        if(getResponseDomain.isNullOrEmpty()) return

        val progressDialog = MDSHelper.showProgressDialog(context)
        APIProvider.postContact(
            context,
            getResponseApiKey!!,
            getResponseDomain!!,
            contactsRequestBody,
            object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    progressDialog.dismiss()
                    // Any status other than 202, including other 2xx codes, goes to the error
                    // branch.
                    if (response.raw().code == 202) {
                        // Code 202 here is a SUCCESS

                        val alertDialog = AlertDialog.Builder(context)
                        alertDialog.setTitle("Thank you for subscribing.")
                        alertDialog.setMessage("A confirmation email will be sent to you to confirm your newsletter subscription with Harbor Lodge.")
                        alertDialog.setPositiveButton("OK") { dialog, _ ->
                            dialog.dismiss()
                            (context as NewsletterActivity).onBackPressed()
                        }
                        alertDialog.show()
                        return
                    } else {
                        // Error body for errors
                        response.errorBody()?.let { errorBodyResponse ->
                            // A body that is not JSON, or has no code, is another type of error.
                            val errorResponseJsObj = try { JSONObject(errorBodyResponse.string()) } catch (e: JSONException) { JSONObject() }
                            val errorCode = errorResponseJsObj.optInt("code")

                            // Code 1008 is the only error code with its own message. Every other
                            // value, including the 0 that optInt returns for a missing code, gets
                            // the generic retry text.
                            if (errorCode == 1008) {
                                MDSHelper.showAlertDialog(context, "Subscription error.", "This email is already subscribed.")
                                return
                            } else {
                                // Another type of errors
                                MDSHelper.showAlertDialog(
                                    context,
                                    "Subscription error.",
                                    "There was an error with your subscription. Please try subscribing again."
                                )
                                return
                            }
                        }
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // A connection failure gets a different title and message from a request the
                    // server rejected.
                    progressDialog.dismiss()
                    MDSHelper.showAlertDialog(context, "Error!", "Connection Error.")
                }
            })
    }
}
