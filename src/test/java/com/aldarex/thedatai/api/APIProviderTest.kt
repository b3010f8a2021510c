/*
 * Calls APIProvider against the StandInServer and checks what reaches its completion interfaces.
 * Replies are delivered on the main looper, so each test records the reply in an Outcome and runs
 * the looper with AppDriver.await until one of the Outcome's two fields is set. The @Before step
 * starts the server; the offline test stops it for its body and starts it again afterwards.
 */
package com.aldarex.thedatai.api

import android.content.Context
import com.aldarex.thedatai.AppDriver
import com.aldarex.thedatai.request.RevinateAddToContactListBody
import com.aldarex.thedatai.request.RevinateAddToContactListResponse
import com.aldarex.thedatai.request.RevinateContact
import com.aldarex.thedatai.response.ArticleDetailResponse
import com.aldarex.thedatai.response.HomesResponse
import com.aldarex.thedatai.response.RestaurantDetailsResponse
import com.aldarex.thedatai.response.RestaurantsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import stubserver.StandInServer

@RunWith(RobolectricTestRunner::class)
class APIProviderTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    /** What a completion received: the parsed response, or the OnFailure status and message. */
    private class Outcome<T> {
        var success: T? = null
        var failure: Pair<Int?, String>? = null
        // done becomes true once either callback has fired. A test then reads whichever field was
        // set, and !! on the other field fails the test.
        val done get() = success != null || failure != null
    }

    @Before
    fun startStandIn() {
        AppDriver.startServer()
    }

    private fun restaurantDetail(id: Int): Outcome<RestaurantDetailsResponse> {
        val outcome = Outcome<RestaurantDetailsResponse>()
        APIProvider.restaurantDetail(context, id, object : APIProvider.APICompletionRestaurantDetails {
            override fun OnSuccess(restaurantDetailsResponse: RestaurantDetailsResponse) { outcome.success = restaurantDetailsResponse }
            override fun OnFailure(handleError: Boolean?, statusCode: Int?, errorMessage: String) { outcome.failure = statusCode to errorMessage }
        })
        // Runs the looper until OnSuccess or OnFailure has fired, for at most 10 s, so the
        // returned Outcome is filled.
        AppDriver.await { outcome.done }
        return outcome
    }

    @Test
    fun restaurantListAndDetailParseIntoModels() {
        val list = Outcome<RestaurantsResponse>()
        APIProvider.restaurants(context, object : APIProvider.APICompletionRestaurants {
            override fun OnSuccess(restaurantsResponse: RestaurantsResponse) { list.success = restaurantsResponse }
            override fun OnFailure(handleError: Boolean?, statusCode: Int?, errorMessage: String) { list.failure = statusCode to errorMessage }
        })
        AppDriver.await { list.done }
        // The detail call uses the id of the second restaurant in the list reply, so the id is one
        // the server knows.
        val second = list.success!!.response!!.restaurants!![1]

        val detail = restaurantDetail(second.id!!).success!!.response!!.restaurant!!
        assertEquals(second.name, detail.name)
        // The opening time arrives with seconds, in the form 07:00:00.
        assertTrue(detail.openingTime!!.matches(Regex("\\d\\d:\\d\\d:\\d\\d")))
        // Type 6 blocks are carousels, and at least one in the first section must carry items.
        assertTrue(detail.sections!![0].blocks!!.any { it.blockTypeId == 6 && it.carousel!!.isNotEmpty() })
    }

    @Test
    fun unknownIdReachesOnFailureWithTheServersUserMessage() {
        // OnFailure receives the status code and the server's message, paired here; id 999 gives
        // 404 with the not-found text.
        assertEquals(404 to "The restaurant 999 was not found.", restaurantDetail(999).failure)

        // articleDetails answers through APIProvider's own inline callback.
        val article = Outcome<ArticleDetailResponse>()
        APIProvider.articleDetails(context, 999, object : APIProvider.APICompletionArticleDetails {
            override fun OnSuccess(articleDetailResponse: ArticleDetailResponse) { article.success = articleDetailResponse }
            override fun OnFailure(handleError: Boolean?, statusCode: Int?, errorMessage: String) { article.failure = statusCode to errorMessage }
        })
        AppDriver.await { article.done }
        assertEquals(404 to "The article 999 was not found.", article.failure)
    }

    @Test
    fun serverThatDoesNotAnswerGives503ConnectionError() = AppDriver.offline {
        val homes = Outcome<HomesResponse>()
        APIProvider.homes(context, object : APIProvider.APICompletionHomes {
            override fun OnSuccess(homesResponse: HomesResponse) { homes.success = homesResponse }
            override fun OnFailure(handleError: Boolean?, statusCode: Int?, errorMessage: String) { homes.failure = statusCode to errorMessage }
        })
        AppDriver.await { homes.done }
        assertEquals(503 to "Connection Error", homes.failure)
    }

    @Test
    fun contactPostedToAddContactsToListsArrivesAtTheServer() {
        val body = RevinateAddToContactListBody().apply {
            tokens = arrayListOf("YOUR_REVINATE_TOKEN")
            contacts = arrayListOf(RevinateContact().apply { first_name = "Nadia"; email = "nadia.rahim@example.com"; country = "Malaysia" })
        }
        var reply: Response<RevinateAddToContactListResponse>? = null
        APIProvider.postContactRevinate(context, body, object : Callback<RevinateAddToContactListResponse> {
            override fun onResponse(call: Call<RevinateAddToContactListResponse>, response: Response<RevinateAddToContactListResponse>) { reply = response }
            override fun onFailure(call: Call<RevinateAddToContactListResponse>, t: Throwable) { throw AssertionError(t) }
        })
        AppDriver.await { reply != null }

        assertEquals(200, reply!!.code())
        assertEquals(1, reply!!.body()!!.emailsAddedToLists!!.size)
        // contacts() returns the bodies the server received; the email and first name must both
        // appear as quoted JSON strings.
        assertTrue(StandInServer.contacts().any { "\"nadia.rahim@example.com\"" in it && "\"Nadia\"" in it })
        // A build that is not a debug one writes neither the token nor the guest's data to the log.
        assertTrue(ShadowLog.getLogs().none { "YOUR_REVINATE_TOKEN" in it.msg || "nadia.rahim" in it.msg })
    }
}
