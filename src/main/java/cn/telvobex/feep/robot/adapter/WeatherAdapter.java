/*
 * Lays out daily weather forecasts, each cell showing wind, temperature range, description,
 * weekday, a short month-day date and a weather-type icon. DateUtil turns each forecast's date
 * into weekday and short-date text using the stored Context. RobotWeatherType resolves the icon
 * from the forecast's type and last update time, and GlideImageLoader loads it with a default
 * drawable. The first and last cells get fresh layout params with a one-pixel margin on their
 * inner side.
 */
package cn.telvobex.feep.robot.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.image.GlideImageLoader;
import cn.telvobex.feep.core.common.utils.DateUtil;
import cn.telvobex.feep.robot.R;
import cn.telvobex.feep.robot.entity.WeatherResultData;
import cn.telvobex.feep.robot.util.RobotWeatherType;

import java.util.List;

public class WeatherAdapter extends RecyclerView.Adapter<WeatherAdapter.WeatherViewHolder> {
    /**
     * Shared by date formatting, icon loading and row inflation.
     */
    private Context context;
    private List<WeatherResultData> weatherItems;

    public WeatherAdapter(Context context, List<WeatherResultData> items) {
        this.context = context;
        this.weatherItems = items;
    }

    @Override
    public void onBindViewHolder(WeatherViewHolder holder, int position) {
        // The list is read without a null check; getItemCount returns zero for null, so bind is
        // not reached then.
        WeatherResultData weatherItem = weatherItems.get(position);
        if (weatherItem == null){
            return;
        }
        holder.windText.setText(weatherItem.wind);
        holder.tempRangeText.setText(weatherItem.tempRange);
        holder.weatherText.setText(weatherItem.weather);
        holder.weekText.setText(DateUtil.getDayOfWeek(context, weatherItem.date));
        // The date string is parsed into a Calendar and reformatted to month and day. An empty
        // result leaves the date field as it was.
        String date = DateUtil.subDateMMDD(context, DateUtil.str2Calendar(weatherItem.date));
        if (!TextUtils.isEmpty(date)) {
            holder.dateText.setText(date);
        }
        // weather_0 is passed as the fallback drawable for the loader.
        GlideImageLoader.loadImageWithContext(context, holder.typeIcon, RobotWeatherType.getInstance().getWeatheIcon(weatherItem.weatherType,weatherItem.lastUpdateTime), R.drawable.weather_0);
        // Outer items get a 1px margin on their inner side
        if (position == 0) {
            // Margin values are raw pixels, as LayoutParams fields take them.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.rightMargin = 1;
            holder.layout.setLayoutParams(layoutParams);
        }
        // With a single forecast, both branches run for position 0. The second replaces the
        // params, so only the one-pixel left margin remains.
        if (position == weatherItems.size() - 1){
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.leftMargin = 1;
            holder.layout.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        return weatherItems == null ? 0 : weatherItems.size();
    }

    @Override
    public WeatherViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's Context; attachToRoot is false so the parent only supplies
        // layout params.
        LayoutInflater from = LayoutInflater.from(context);
        View inflate = from.inflate(R.layout.robot_weather_item, parent, false);
        return new WeatherViewHolder(inflate);
    }

    class WeatherViewHolder extends RecyclerView.ViewHolder {
        LinearLayout layout;
        TextView dateText;
        TextView windText;
        TextView tempRangeText;
        TextView weatherText;
        TextView weekText;
        ImageView typeIcon;

        WeatherViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.layout);
            dateText = view.findViewById(R.id.weather_date);
            windText = view.findViewById(R.id.weather_wind);
            tempRangeText = view.findViewById(R.id.temp_range);
            weatherText = view.findViewById(R.id.weather);
            weekText = view.findViewById(R.id.weather_week);
            typeIcon = view.findViewById(R.id.weather_type);
        }
    }
}
