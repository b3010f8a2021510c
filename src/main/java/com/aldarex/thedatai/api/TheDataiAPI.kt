/*
 * A Retrofit interface that declares the app's HTTP endpoints, with each path resolved against the
 * base URL of the Retrofit instance that builds it. Most methods are parameterless GETs for list
 * screens, paired with `{id}` variants that fetch one item's details. Two POSTs send contact data.
 * Every method only returns a `Call`, so nothing is sent until the caller runs `execute()` or
 * `enqueue()` on it.
 */
package com.aldarex.thedatai.api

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
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TheDataiAPI {
    @GET("configurations")
    fun configurations() : Call<ConfigurationResponse>

    @GET("homes")
    fun homes() : Call<HomesResponse>

    @GET("call_helpdesk")
    fun callHelpdesk() : Call<CallHelpdeskResponse>

    @GET("restaurants")
    fun restaurants() : Call<RestaurantsResponse>

    @GET("restaurants/{id}")
    fun restaurantDetail(@Path("id") id: Int) : Call<RestaurantDetailsResponse>

    @GET("kid")
    fun kid() : Call<KidResponse>

    @GET("sustainability")
    fun sustainability() : Call<SustainabilityResponse>

    @GET("facilities")
    fun facilities() : Call<FacilitiesResponse>

    /**
     * This POST has no body; `os` and `fcm_token` are sent as URL-encoded query parameters, so the
     * device token appears in the request URL.
     */
    @POST("devices/fcm")
    fun fcm(
        @Query("os") os: String,
        @Query("fcm_token") fcm_token: String
    ) : Call<FCMResponse>

    @GET("maps")
    fun maps() : Call<MapsResponse>

    @GET("facilities/{id}")
    fun facilityDetail(@Path("id") id: Int) : Call<FacilityDetailsResponse>

    @GET("notifications")
    fun notifications() : Call<NotificationsResponse>

    @GET("notifications/{id}")
    fun notificationDetail(@Path("id") id: Int) : Call<NotificationDetailResponse>

    @GET("article_types")
    fun article_types() : Call<ArticleTypesResponse>

    @GET("articles/{id}")
    fun articleDetail(@Path("id") id: Int) : Call<ArticleDetailResponse>

    /**
     * Articles are looked up by article type id, so the id comes from the `article_types` list,
     * not from an article.
     */
    @GET("articles/article_types/{id}")
    fun articles(@Path("id") id: Int) : Call<ArticlesResponse>

    @GET("experience_categories")
    fun experienceCategories() : Call<ExperienceCategoriesResponse>

    /**
     * Experiences are listed per category id taken from `experienceCategories`; `experienceDetail`
     * then takes an id from this list.
     */
    @GET("experiences/experience_categories/{id}")
    fun experiencesResponse(@Path("id") id: Int) : Call<ExperiencesResponse>

    @GET("experiences/{id}")
    fun experienceDetail(@Path("id") id: Int) : Call<ExperienceDetailResponse>

    @GET("pois")
    fun poiList() : Call<PoiListResponse>

    @GET("pois/patterns/{id}")
    fun poiDetails(@Path("id") id: Int) : Call<PoiDetailResponse>

    /**
     * A fixed JSON `Content-Type` header is combined with two per-call headers. The reply is kept
     * as a raw `ResponseBody`, so the caller must read and close it itself.
     */
    @Headers("Content-Type: application/json")
    @POST("contacts")
    fun postContact(@Header("X-Auth-Token") token : String,
                    @Header("X-Domain") domain : String,
                    @Body contactsRequestBody: ContactsRequestBody): Call<ResponseBody>

    /**
     * Unlike `postContact`, this POST sets no auth headers at the method level, and its reply is
     * parsed into a typed response.
     */
    @Headers("Content-Type: application/json")
    @POST("add-contacts-to-lists")
    fun addContactList(@Body revinateAddToContactListBody : RevinateAddToContactListBody): Call<RevinateAddToContactListResponse>


}
