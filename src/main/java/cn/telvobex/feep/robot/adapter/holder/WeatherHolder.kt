/*
 * Renders a weather reply. It shows the message text, a header for one day's forecast, and a
 * three-column grid with up to three other days. The header and the grid both cut the message date
 * to its first ten characters and compare it with each entry's date, so the header day is left out
 * of the grid. With no date, the first entry becomes the header and the following entries fill the
 * grid.
 */
package cn.telvobex.feep.robot.adapter.holder

import android.content.Context
import android.support.v7.widget.GridLayoutManager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.support.v7.widget.RecyclerView
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.DateUtil
import ui.image.GlideImageLoader
import cn.telvobex.feep.robot.R
import cn.telvobex.feep.robot.adapter.WeatherAdapter
import cn.telvobex.feep.robot.entity.WeatherResultData
import cn.telvobex.feep.robot.model.RobotMessage
import cn.telvobex.feep.robot.util.RobotWeatherType

class WeatherHolder(itemView: View, private val context: Context) : RobotViewHolder(itemView) {

    private val contentText: TextView = itemView.findViewById(R.id.con_content_tv)
    private val cityText: TextView = itemView.findViewById(R.id.city_weather)
    private val dateText: TextView = itemView.findViewById(R.id.weather_date)
    private val windText: TextView = itemView.findViewById(R.id.weather_wind)
    private val tempRangeText: TextView = itemView.findViewById(R.id.temp_range)
    private val weatherText: TextView = itemView.findViewById(R.id.weather)
    private val weekText: TextView = itemView.findViewById(R.id.weather_week)
    private val typeImage: ImageView = itemView.findViewById(R.id.weather_type)
    private val forecastRecycler: RecyclerView = itemView.findViewById(R.id.recycler_weather)

    override fun reset() {
        // no-op
    }

    /**
     * Keeps at most the first three entries; the result is a subList view over the given list.
     */
    private fun limitToThree(list: List<WeatherResultData>): List<WeatherResultData> =
            list.subList(0, if (list.size <= 3) list.size else 3)

    /**
     * The header day is the first entry whose date equals the trimmed key, or null if none
     * matches. With a blank date it is simply entry 0.
     */
    private fun findWeatherForDate(item: RobotMessage): WeatherResultData? {
        if (CommonUtil.isEmptyList(item.weatherDatas)) return null
        val rawDate = item.date
        val dateKey = if (rawDate != null && rawDate.length > 10) rawDate.substring(0, 10) else rawDate
        return if (!TextUtils.isEmpty(dateKey)) {
            item.weatherDatas.firstOrNull { TextUtils.equals(it.date, dateKey) }
        } else {
            item.weatherDatas[0]
        }
    }

    fun bind() {
        // Content is written only when it is non-empty, so a rebound holder can keep text from an
        // earlier message.
        if (!TextUtils.isEmpty(item.content)) {
            contentText.text = item.content
        }
        contentText.setSingleLine(false)

        val data = findWeatherForDate(item)
        // When no entry matches, the header fields are cleared.
        if (data != null) {
            cityText.text = data.city
            dateText.text = data.date
            windText.text = data.wind
            tempRangeText.text = data.tempRange
            weatherText.text = data.weather
            weekText.text = DateUtil.getDayOfWeek(context, data.date)
            // The icon is chosen from weatherType and lastUpdateTime, with weather_0 as the
            // placeholder image.
            GlideImageLoader.loadImageWithContext(
                    context,
                    typeImage,
                    RobotWeatherType.getInstance().getWeatheIcon(data.weatherType, data.lastUpdateTime),
                    R.drawable.weather_0)
        } else {
            // Blanking every field matters because the holder is reused and would otherwise show
            // the previous message's weather.
            cityText.text = ""
            dateText.text = ""
            windText.text = ""
            tempRangeText.text = ""
            weatherText.text = ""
            weekText.text = ""
            typeImage.setImageDrawable(null)
        }

        // A new layout manager and adapter are made on every bind.
        forecastRecycler.layoutManager = GridLayoutManager(context, 3)
        forecastRecycler.adapter = WeatherAdapter(context, buildForecastList(item))
    }

    /**
     * Returns null when there are no entries. For five entries and a blank date, it takes entries
     * 1 to 4 and keeps 1 to 3. If the date matches entry 0 of five, the four others remain and the
     * first three are kept. If no entry matches, the first three of all entries are kept.
     */
    private fun buildForecastList(item: RobotMessage): List<WeatherResultData>? {
        if (CommonUtil.isEmptyList(item.weatherDatas)) return null
        val rawDate = item.date
        val dateKey = if (rawDate != null && rawDate.length > 10) rawDate.substring(0, 10) else rawDate
        val source = if (TextUtils.isEmpty(dateKey)) {
            item.weatherDatas.subList(1, item.weatherDatas.size)
        } else {
            item.weatherDatas.filterNot { TextUtils.equals(it.date, dateKey) }
        }
        return limitToThree(source)
    }
}
