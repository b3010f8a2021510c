/*
 * Exposes the hotel CMS REST API and a separate contact API through one singleton, with one method
 * per endpoint that takes an Android Context and a per-endpoint completion. Two Retrofit instances
 * build the same TheDataiAPI interface and differ in base URL and in their OkHttp client instance.
 * Each public method creates a service proxy, enqueues the call asynchronously and returns at
 * once, and the result reaches the caller through a callback. Most endpoints hand the response to
 * a named callback class, while articleTypes and articleDetails parse status codes and error
 * bodies inline. The two contact methods instead take a raw Retrofit Callback and wrap it.
 */
package com.aldarex.thedatai.api

import android.content.Context
import android.util.Log

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.github.simonpercic.oklog3.OkLogInterceptor
import com.aldarex.thedatai.BuildConfig
import com.aldarex.thedatai.R
import com.aldarex.thedatai.request.ContactsRequestBody
import com.aldarex.thedatai.request.RevinateAddToContactListBody
import com.aldarex.thedatai.request.RevinateAddToContactListResponse
import com.aldarex.thedatai.response.ArticleDetailResponse
import com.aldarex.thedatai.response.ArticleTypesResponse
import com.aldarex.thedatai.response.ArticlesResponse
import com.aldarex.thedatai.response.CallHelpdeskResponse
import com.aldarex.thedatai.response.ConfigurationResponse
import com.aldarex.thedatai.response.ExperienceCategoriesResponse
import com.aldarex.thedatai.response.ExperienceDetailResponse
import com.aldarex.thedatai.response.ExperiencesResponse
import com.aldarex.thedatai.response.FCMResponse
import com.aldarex.thedatai.response.FacilitiesResponse
import com.aldarex.thedatai.response.FacilityDetailsResponse
import com.aldarex.thedatai.response.GetResponseResponse
import com.aldarex.thedatai.response.HomesResponse
import com.aldarex.thedatai.response.KidResponse
import com.aldarex.thedatai.response.MapsResponse
import com.aldarex.thedatai.response.NotificationDetailResponse
import com.aldarex.thedatai.response.NotificationsResponse
import com.aldarex.thedatai.response.PoiDetailResponse
import com.aldarex.thedatai.response.PoiListResponse
import com.aldarex.thedatai.response.RestaurantDetailsResponse
import com.aldarex.thedatai.response.RestaurantsResponse
import com.aldarex.thedatai.response.SustainabilityResponse

import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import java.io.IOException

object APIProvider{

    /**
     * Builds a new client on every call, and each of the two Retrofit instances below calls it
     * once. OkHttp gives each built client its own connection pool and dispatcher, so the CMS host
     * and the contact host do not share connections.
     */
    private fun getOkHttpClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // The loggers and the inspector see tokens and guests' data, so only a debug build adds them.
        if (BuildConfig.DEBUG) builder
            .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY))
            .addInterceptor(OkLogInterceptor.builder().build())
            .addNetworkInterceptor(StethoInterceptor())
        return builder.build()
    }

    /**
     * Built once, when the object is first accessed. The thedatai.api.url system property can
     * override the base URL. Retrofit rejects a base URL whose path does not end in a slash, so an
     * override must keep the trailing slash or initialization of the object fails.
     */
    private val thedataiAPI = Retrofit.Builder()
            .baseUrl(System.getProperty("thedatai.api.url", "https://cms.hotel.example/api/v1/"))
            .client(getOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create())
            .build()

    /**
     * Returns a new TheDataiAPI proxy on every call, while the Retrofit instance, client and Gson
     * converter behind it are shared by all calls.
     */
    private fun createAPIProvider(): TheDataiAPI {
        return thedataiAPI.create(TheDataiAPI::class.java)
    }

    /**
     * Read from the thedatai.contact.url system property. getResponseAPI copies this value while
     * the object initializes, so assigning this var afterwards does not change where contact
     * requests go.
     */
    var getResponseUrl = System.getProperty("thedatai.contact.url", "https://contact-api.inguest.com/api/")
    /**
     * Second Retrofit instance for the contact endpoints. It builds the same TheDataiAPI
     * interface, so any service method called through it targets the contact host and not the CMS.
     */
    private val getResponseAPI = Retrofit.Builder()
        .baseUrl(getResponseUrl)
        .client(getOkHttpClient())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * Used only by postContact and postContactRevinate.
     */
    private fun creategetResponseAPIProvider(): TheDataiAPI {
        return getResponseAPI.create(TheDataiAPI::class.java)
    }

    /**
     * For 400 and 404 it logs the status code and the parsed error body at error level, and it
     * returns true for every input. Example: code 404 with body {"userMessage":"Not found"} writes
     * two log lines and returns true, while a 500 logs nothing and also returns true.
     */
    fun isRequestSuccess(context: Context, responseCode: Int, response: JSONObject): Boolean {

        if (responseCode == 400 || responseCode == 404) {
            Log.e("Response", responseCode.toString())
            Log.e("Response", response.toString())
        }

        return true
    }

    /**
     * Each completion pair follows the same pattern. handleError and statusCode of OnFailure are
     * nullable, but this object always passes non-null values, with 503 standing for both transport
     * and unparsed server errors.
     */
    interface APICompletionFCM {
        fun OnSuccess(fcmResponse: FCMResponse)
        fun OnFailure(handleError:Boolean?, statusCode:Int?, errorMessage:String)
    }

    /**
     * Sends os and fcm_token to the fcm service method, and FcmCallback turns the response into a
     * call on completion.
     */
    fun fcm(context: Context, os: String, fcm_token: String,  completion: APICompletionFCM){
        createAPIProvider().fcm(os, fcm_token).enqueue(FcmCallback(context, completion))
    }

    interface APICompletionRestaurants {
        fun OnSuccess(restaurantsResponse: RestaurantsResponse)
        fun OnFailure(handleError:Boolean?, statusCode:Int?, errorMessage:String)
    }

    /**
     * Takes no query parameters and returns before the response arrives. RestaurantsCallback
     * receives both context and completion and delivers the result.
     */
    fun restaurants(context: Context, completion: APICompletionRestaurants){
        createAPIProvider().restaurants().enqueue(RestaurantsCallback(context, completion))
    }

    interface APICompletionRestaurantDetails {
        fun OnSuccess(restaurantDetailsResponse: RestaurantDetailsResponse)
        fun OnFailure(handleError:Boolean?, statusCode:Int?, errorMessage:String)
    }

    /**
     * The id is forwarded as given, with no range check here, so zero or a negative id still
     * reaches the server.
     */
    fun restaurantDetail(context: Context, id: Int, completion: APICompletionRestaurantDetails){
        createAPIProvider().restaurantDetail(id).enqueue(RestaurantDetailCallback(context, completion))
    }

    interface APICompletionExperienceCategories {
        fun OnSuccess(experienceCategoriesResponse: ExperienceCategoriesResponse)
        fun OnFailure(handleError:Boolean?, statusCode:Int?, errorMessage:String)
    }

    /**
     * Fetches all categories. Their ids are the values that experiences takes as categoryId.
     */
    fun experienceCategories(context: Context, completion: APICompletionExperienceCategories){
        createAPIProvider().experienceCategories().enqueue(ExperienceCategoriesCallback(context, completion))
    }

    interface APICompletionExperienceDetail {
        fun OnSuccess(experienceDetailResponse: ExperienceDetailResponse)
        fun OnFailure(handleError:Boolean?, statusCode:Int?, errorMessage:String)
    }

    /**
     * Same id contract as restaurantDetail, with the result delivered through
     * ExperienceDetailCallback.
     */
    fun experienceDetail(context: Context, id: Int, completion: APICompletionExperienceDetail){
        createAPIProvider().experienceDetail(id).enqueue(ExperienceDetailCallback(context, completion))
    }

    interface APICompletionExperiences {
        fun OnSuccess(experiencesResponse: ExperiencesResponse)
        fun OnFailure(handleError:Boolean?, statusCode:Int?, errorMessage:String)
    }

    /**
     * The categoryId goes to the service method experiencesResponse, which is the one name here
     * that differs from its wrapper's.
     */
    fun experiences(context: Context, categoryId: Int, completion: APICompletionExperiences){
        createAPIProvider().experiencesResponse(categoryId).enqueue(ExperiencesCallback(context, completion))
    }

    interface APICompletionFacilities {
        fun OnSuccess(facilitiesResponse: FacilitiesResponse)
        fun OnFailure(handleError:Boolean?, statusCode:Int?, errorMessage:String)
    }

    fun facilities(context: Context, completion: APICompletionFacilities){
        createAPIProvider().facilities().enqueue(FacilitiesCallback(context, completion))
    }

    interface APICompletionFacilityDetails {
        fun OnSuccess(facilityDetailsResponse: FacilityDetailsResponse)
        fun OnFailure(handleError:Boolean?, statusCode:Int?, errorMessage:String)
    }

    /**
     * Same id contract as restaurantDetail, with FacilityDetailCallback handling the response.
     */
    fun facilityDetail(context: Context, id: Int, completion: APICompletionFacilityDetails){
        createAPIProvider().facilityDetail(id).enqueue(FacilityDetailCallback(context, completion))
    }

    interface APICompletionMaps {
        fun OnSuccess(mapsResponse: MapsResponse)
        fun OnFailure(handleError:Boolean?, statusCode:Int?, errorMessage:String)
    }

    fun maps(context: Context, completion: APICompletionMaps){
        createAPIProvider().maps().enqueue(MapsCallback(context, completion))
    }

    interface APICompletionCallHelpdesk {
        fun OnSuccess(callHelpdeskResponse: CallHelpdeskResponse)
        fun OnFailure(handleError:Boolean?, statusCode:Int?, errorMessage:String)
    }

    /**
     * Takes no arguments beyond context. The helpdesk data comes back through HelpdeskCallback.
     */
    fun callHelpdesk(context: Context, completion: APICompletionCallHelpdesk){
        createAPIProvider().callHelpdesk().enqueue(HelpdeskCallback(context, completion))
    }

    interface APICompletionHomes {
        fun OnSuccess(homesResponse: HomesResponse)
        fun OnFailure(handleError:Boolean?, statusCode:Int?, errorMessage:String)
    }

    fun homes(context: Context, completion: APICompletionHomes){
        createAPIProvider().homes().enqueue(HomesCallback(context, completion))
    }

    interface APICompletionNotifications {
        fun OnSuccess(notificationsResponse: NotificationsResponse)
        fun OnFailure(handleError:Boolean?, statusCode:Int?, errorMessage:String)
    }

    /**
     * The list endpoint whose items notificationDetail fetches one at a time by id.
     */
    fun notifications(context: Context, completion: APICompletionNotifications){
        createAPIProvider().notifications().enqueue(NotificationsCallback(context, completion))
    }

    interface APICompletionNotificationDetails {
        fun OnSuccess(notificationDetailResponse: NotificationDetailResponse)
        fun OnFailure(handleError:Boolean?, statusCode:Int?, errorMessage:String)
    }

    fun notificationDetail(context: Context, id: Int, completion: APICompletionNotificationDetails){
        createAPIProvider().notificationDetail(id).enqueue(NotificationDetailCallback(context, completion))
    }

    interface APICompletionArticleTypes {
        fun OnSuccess(articleTypesResponse: ArticleTypesResponse)
        fun OnFailure(handleError:Boolean?, statusCode:Int?, errorMessage:String)
    }

    /**
     * Handles the response inline rather than through a callback class. On Android, Retrofit
     * delivers onResponse and onFailure on the main thread, so completion runs there too.
     */
    fun articleTypes(context: Context, completion: APICompletionArticleTypes){
        createAPIProvider().article_types().enqueue(object : Callback<ArticleTypesResponse> {
            override fun onResponse(
                call: Call<ArticleTypesResponse>,
                response: Response<ArticleTypesResponse>
            ) {
                val code = response.code()
                var json = JSONObject()
                // Retrofit sets errorBody only for non-2xx responses. string() reads and closes
                // the stream, so the body is read once. If reading or JSON parsing fails, the
                // stack trace is printed and json stays empty.
                if (response.errorBody() != null) {
                    try {
                        json = JSONObject(response.errorBody()!!.string())
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                if (isRequestSuccess(context, code, json)) {
                    // Only exactly 200 counts as success. Another 2xx such as 204 carries no error
                    // body, so json is empty and the caller gets OnFailure(false, 503,
                    // something_went_wrong).
                    if (response.code() == 200) {
                        completion.OnSuccess(response.body()!!)
                    } else {
                        // A server message keeps the real status code. For example, a 404 with
                        // body {"userMessage":"Gone"} yields OnFailure(false, 404, "Gone").
                        if (json.has("userMessage")) {
                            completion.OnFailure(false, code, json.getString("userMessage"))
                        } else {
                            // Without a userMessage key the status code becomes 503. For example,
                            // a 500 with an HTML body fails JSON parsing, leaves json empty, and
                            // reaches the caller as 503 with the localized generic text.
                            completion.OnFailure(false, 503, context.getString(R.string.something_went_wrong))
                        }
                    }
                } else {
                    if (json.has("userMessage")) {
                        completion.OnFailure(false, code, json.getString("userMessage"))
                    } else {
                        completion.OnFailure(false, 503, "Connection Error")
                    }
                }
            }
            // Retrofit calls this for network failures and also when Gson cannot convert a
            // successful body. The Throwable is dropped, so the caller sees only 503 and the fixed
            // text.
            override fun onFailure(call: Call<ArticleTypesResponse>, t: Throwable) {
                completion.OnFailure(false, 503, "Connection Error")
            }
        })
    }

    interface APICompletionArticles {
        fun OnSuccess(articlesResponse: ArticlesResponse)
        fun OnFailure(handleError:Boolean?, statusCode:Int?, errorMessage:String)
    }

    /**
     * The id is forwarded unchecked, and ArticlesCallback delivers the list.
     */
    fun articles(context: Context, id: Int, completion: APICompletionArticles){
        createAPIProvider().articles(id).enqueue(ArticlesCallback(context, completion))
    }

    interface APICompletionArticleDetails {
        fun OnSuccess(articleDetailResponse: ArticleDetailResponse)
        fun OnFailure(handleError:Boolean?, statusCode:Int?, errorMessage:String)
    }

    fun articleDetails(context: Context, id: Int, completion: APICompletionArticleDetails){
        // Applies the same status and error-body handling as articleTypes to a single article
        // fetched by id. A 200 reaches OnSuccess, and any other response reaches OnFailure with
        // the server's userMessage or with 503.
        createAPIProvider().articleDetail(id).enqueue(object : Callback<ArticleDetailResponse> {
            override fun onResponse(call: Call<ArticleDetailResponse>, response: Response<ArticleDetailResponse>) {
                val code = response.code()
                var json = JSONObject()
                if (response.errorBody() != null) {
                    try {
                        json = JSONObject(response.errorBody()!!.string())
                    } catch (e: IOException) {
                        e.printStackTrace()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                if (isRequestSuccess(context, code, json)) {
                    if (response.code() == 200) {
                        completion.OnSuccess(response.body()!!)
                    } else {
                        if (json.has("userMessage")) {
                            completion.OnFailure(false, code, json.getString("userMessage"))
                        } else {
                            completion.OnFailure(false, 503, context.getString(R.string.something_went_wrong))
                        }
                    }
                } else {
                    if (json.has("userMessage")) {
                        completion.OnFailure(false, code, json.getString("userMessage"))
                    } else {
                        completion.OnFailure(false, 503, "Connection Error")
                    }
                }
            }
            override fun onFailure(call: Call<ArticleDetailResponse>, t: Throwable) {
                completion.OnFailure(false, 503, "Connection Error")
            }
        })
    }

    interface APICompletionPoiDetail {
        fun OnSuccess(poiDetailResponse: PoiDetailResponse)
        fun OnFailure(handleError:Boolean?, statusCode:Int?, errorMessage:String)
    }

    /**
     * Same id contract as restaurantDetail, with PoiDetailCallback handling the response.
     */
    fun poiDetails(context: Context, id: Int, completion: APICompletionPoiDetail){
        createAPIProvider().poiDetails(id).enqueue(PoiDetailCallback(context, completion))
    }

    interface APICompletionPoiList {
        fun OnSuccess(poiListResponse: PoiListResponse)
        fun OnFailure(handleError:Boolean?, statusCode:Int?, errorMessage:String)
    }

    /**
     * Fetches the list whose items poiDetails looks up by id.
     */
    fun poiList(context: Context, completion: APICompletionPoiList){
        createAPIProvider().poiList().enqueue(PoiListCallback(context, completion))
    }

    interface APICompletionGetResponse {
        fun OnSuccess(getResponseResponse: GetResponseResponse)
        fun OnFailure(handleError:Boolean?, statusCode:Int?, errorMessage:String)
    }

    /**
     * Goes to the contact host rather than the CMS. token and domain are passed to the service
     * method as given. The caller supplies a Retrofit Callback of ResponseBody, which
     * PostContactCallback wraps, so no APICompletion interface is involved.
     */
    fun postContact(context: Context, token: String, domain: String, contactsRequestBody: ContactsRequestBody, completion: Callback<ResponseBody>){
        creategetResponseAPIProvider().postContact(token, domain, contactsRequestBody).enqueue(PostContactCallback(completion))
    }

    interface APICompletionRevinate {
        fun OnSuccess(revinateAddToContactListResponse: RevinateAddToContactListResponse)
        fun OnFailure(handleError:Boolean?, statusCode:Int?, errorMessage:String)
    }

    /**
     * Also targets the contact host. The body goes to the addContactList service method, and the
     * caller's typed Retrofit Callback is wrapped in PostContactRevinateCallback.
     */
    fun postContactRevinate(context: Context, body: RevinateAddToContactListBody, completion: Callback<RevinateAddToContactListResponse>){
        creategetResponseAPIProvider().addContactList(body).enqueue(PostContactRevinateCallback(completion))
    }

    interface APICompletionSustainability {
        fun OnSuccess(sustainabilityResponse: SustainabilityResponse)
        fun OnFailure(handleError:Boolean?, statusCode:Int?, errorMessage:String)
    }

    fun sustainability(context: Context, completion: APICompletionSustainability){
        // Parameterless CMS fetch whose result goes through SustainabilityCallback.
        createAPIProvider().sustainability().enqueue(SustainabilityCallback(context, completion))
    }

    interface APICompletionConfiguration {
        fun OnSuccess(configurationResponse: ConfigurationResponse)
        fun OnFailure(handleError:Boolean?, statusCode:Int?, errorMessage:String)
    }

    fun configurations(context: Context, completion: APICompletionConfiguration){
        // Fetches app configuration from the CMS host, and ConfigurationCallback delivers the
        // result.
        createAPIProvider().configurations().enqueue(ConfigurationCallback(context, completion))
    }

    interface APICompletionKid {
        fun OnSuccess(kidResponse: KidResponse)
        fun OnFailure(handleError:Boolean?, statusCode:Int?, errorMessage:String)
    }

    fun kid(context: Context, completion: APICompletionKid){
        // Parameterless CMS fetch whose response is handled by KidCallback with the given context.
        createAPIProvider().kid().enqueue(KidCallback(context, completion))
    }
}
