/*
 * Gson maps a weather feed here: a list of WeatherDetail entries, each with a date-time string, an
 * icon, a temperature and its own list of TideDetail height and type pairs. All three levels are
 * Serializable, and every value stays a string rather than a number.
 */
package com.aldarex.thedatai.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class Weather : Serializable {
    @SerializedName("weather_details")
    var weatherDetails: ArrayList<WeatherDetail>? = null

    class WeatherDetail : Serializable {
        @SerializedName("date_time")
        var dateTime: String? = null

        @SerializedName("icon")
        var icon: String? = null

        @SerializedName("temperature")
        var temperature: String? = null

        @SerializedName("tide_details")
        var tideDetails: ArrayList<TideDetail>? = null
    }

    class TideDetail : Serializable {
        @SerializedName("height")
        var height: String? = null

        @SerializedName("type")
        var type: String? = null
    }
}
