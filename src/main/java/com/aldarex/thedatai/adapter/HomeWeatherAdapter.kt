/*
 * Binds hourly weather rows into a RecyclerView, each showing temperature, tide height and type, a
 * condition icon and an hour label. The adapter holds two lists: the one displayed and a complete
 * one. The toggle on row 0 swaps the displayed list between the full list and a one-item list
 * holding the complete list's first entry, then rebinds every row. The shared isExpanded flag
 * drives both that swap and the toggle's icon. MDSHelper.parseDate formats the hour labels, and
 * isNight uses it to choose night or day variants of the fog and wind icons.
 */
package com.aldarex.thedatai.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.aldarex.thedatai.R
import com.aldarex.thedatai.helper.MDSHelper
import com.aldarex.thedatai.model.Weather
import java.math.BigDecimal
import kotlin.math.roundToInt

class HomeWeatherAdapter(val context: Context,
                         private var weatherPredictionList: ArrayList<Weather.WeatherDetail>,
                         private val weatherPredictionCompleteList: ArrayList<Weather.WeatherDetail>
 ) : RecyclerView.Adapter<HomeWeatherAdapter.ViewHolder>() {

    /**
     * Each tap on the first row's toggle flips this flag. Binding reads it to pick the expand or
     * shrink icon.
     */
    private var isExpanded = false

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var weatherIV: ImageView = view.findViewById<ImageView>(R.id.weatherIV)
        var seaLevelIV: ImageView = view.findViewById<ImageView>(R.id.seaLevelIV)
        var expandIV: ImageView = view.findViewById<ImageView>(R.id.expandIV)
        var time: TextView = view.findViewById<TextView>(R.id.time)
        var temperatureTV: TextView = view.findViewById<TextView>(R.id.temperatureTV)
        var seaLevelText: TextView = view.findViewById<TextView>(R.id.seaLevelText)
        var seaLevelMeter: TextView = view.findViewById<TextView>(R.id.seaLevelMeter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_block_weather, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = weatherPredictionList.size

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        // Only the first tide entry is used. The list must be non-null, but when it is empty this
        // bind writes no tide views.
        var tideDetail: Weather.TideDetail? = null
        if (weatherPredictionList[position].tideDetails!!.isNotEmpty()) {
            tideDetail = weatherPredictionList[position].tideDetails!![0]
        }

        val temperatureText = weatherPredictionList[position].temperature
        // The temperature string is parsed as a Double and rounded, so "21.6" shows as 22°C.
        viewHolder.temperatureTV.text = "${temperatureText!!.toDouble().roundToInt()}°C"

        if (tideDetail != null) {
            // The height is rounded to one decimal, half up, so 1.25 shows as "1.3m".
            val height = BigDecimal(tideDetail.height!!).setScale(1, BigDecimal.ROUND_HALF_UP)
            viewHolder.seaLevelMeter.text = "${height}m"
        }

        if (tideDetail != null) {
            tideDetail.type?.let { tideText ->
                viewHolder.seaLevelText.text = if (tideText == "High") "High Tide" else "Low Tide"

                // The text has two cases but the image has three. A type other than High or Low
                // reads Low Tide yet gets the normal tide image.
                val seaLevelDrawable =
                    when (tideText) {
                        "Low" -> ContextCompat.getDrawable(context, R.mipmap.low_tide)
                        "High" -> ContextCompat.getDrawable(context, R.mipmap.high_tide)
                        else -> ContextCompat.getDrawable(context, R.mipmap.normal_tide)
                    }

                viewHolder.seaLevelIV.setImageDrawable(seaLevelDrawable)
            }
        }

        if (weatherPredictionList[position].icon != null) {
            val iconRaw = weatherPredictionList[position].icon
            // Codes with no match use R.drawable.radio. A null icon leaves this row's image
            // untouched.
            val icon =
                when (iconRaw) {
                    "clear-day" -> R.mipmap.clear_day
                    "clear-night" -> R.mipmap.clear_night
                    "rain" -> R.mipmap.rain
                    "cloudy" -> R.mipmap.cloudy
                    "partly-cloudy-day" -> R.mipmap.cloudy_day
                    "partly-cloudy-night" -> R.mipmap.cloudy_night
                    "drizzle" -> R.mipmap.drizzle
                    "storm" -> R.mipmap.storm
                    "fog" ->
                        when {
                            // Fog and wind split by hour. A row without dateTime gets the day
                            // image.
                            weatherPredictionList[position].dateTime != null &&
                                    isNight(weatherPredictionList[position].dateTime!!) -> R.mipmap.fog_night
                            else -> R.mipmap.fog_day
                        }
                    "wind" ->
                        when {
                            weatherPredictionList[position].dateTime != null &&
                                    isNight(weatherPredictionList[position].dateTime!!) -> R.mipmap.wind_night
                            else -> R.mipmap.wind_day
                        }
                    else -> R.drawable.radio
                }

            val iconDrawable = ContextCompat.getDrawable(context, icon)
            viewHolder.weatherIV.setImageDrawable(iconDrawable)
        }

        // only on first item
        if (position == 0) {
            // Only row 0 gets this listener. The collapsed state is a fresh one-element list, so
            // the complete list must be non-empty or index 0 throws.
            viewHolder.expandIV.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    isExpanded = !isExpanded

                    weatherPredictionList = if (isExpanded) weatherPredictionCompleteList
                    else arrayListOf(weatherPredictionCompleteList[0])

                    // A full rebind runs onBindViewHolder again for row 0, which refreshes the
                    // toggle icon from the flipped flag.
                    notifyDataSetChanged()
                }
            })

            viewHolder.expandIV.setImageResource(if (isExpanded) R.mipmap.shrink else R.mipmap.expand)
            // Row 0 shows the toggle instead of an hour label.
            viewHolder.time.visibility = View.GONE
            viewHolder.expandIV.visibility = View.VISIBLE
            
        } else {
            // This reformats the "yyyy-MM-dd HH:mm:ss" value to hour plus marker, so 15:00 becomes
            // "3pm" and then "3PM". Both dateTime and the parse result must be non-null.
            viewHolder.time.text = MDSHelper.parseDate("yyyy-MM-dd HH:mm:ss", "ha",weatherPredictionList[position].dateTime!!)!!
                .replace("am", "AM")
                .replace("pm", "PM")

            viewHolder.time.visibility = View.VISIBLE
            viewHolder.expandIV.visibility = View.GONE
        }
    }
    /**
     * Hours 8 through 19 count as day. A time of 19:30 gives H=19 and is day, while 20:00 or 07:59
     * is night. An unparseable time counts as night.
     */
    fun isNight(dateTime: String): Boolean {
        var isNight = true

        val hr = MDSHelper.parseDate("yyyy-MM-dd HH:mm:ss", "H", dateTime)
        if (hr != null) {
            val hrInt = hr.toInt()
            isNight = !(hrInt in 8..19)
        }

        return isNight
    }
}
