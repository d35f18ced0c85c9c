/*
 * Builds a RobotAdapter inside a RecyclerView on a bare activity and feeds it RobotMessage objects
 * whose adapterIndex picks the kind of row. In these tests 1231 carries the user's words, 1237
 * weather, 1239 trains, 1240 holidays, 1238 music, and 1230 and 1233 process steps. Most tests
 * read back every visible text of the activity, and the tall h2400dp screen lets all the rows be
 * laid out together. One test checks getItemCount and getListData without any view, and the last
 * checks RobotWeatherType icons alone.
 */
package cn.telvobex.feep.robot.adapter;

import static cn.renvetia.function.industry.IndustryServerTest.await;
import static cn.renvetia.function.industry.IndustryServerTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.robot.R;
import cn.telvobex.feep.robot.entity.RobotHolidayItem;
import cn.telvobex.feep.robot.entity.RobotTrainItem;
import cn.telvobex.feep.robot.entity.RobotTrainPrice;
import cn.telvobex.feep.robot.entity.WeatherResultData;
import cn.telvobex.feep.robot.model.RobotMessage;
import cn.telvobex.feep.robot.util.RobotWeatherType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/** The robot chat shows the user's words and the robot's weather, train and holiday answers. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class RobotAdapterTest {

    /**
     * Set by shownAdapter and read by texts, so shownAdapter has to run before any text check.
     */
    private Activity activity;

    private RobotAdapter shownAdapter() {
        CoreZygote.init(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        RobotAdapter adapter = new RobotAdapter(activity);
        list.setAdapter(adapter);
        // The list becomes the content view so its rows are measured and laid out, which texts
        // needs in order to find them.
        activity.setContentView(list);
        return adapter;
    }

    @Test
    public void showsTheAnswers() {
        RobotAdapter adapter = shownAdapter();
        adapter.addItem(message(1231, "Weather in Suzhou tomorrow?"));
        RobotMessage weather = message(1237, null);
        weather.content = "Suzhou: light rain tomorrow";
        weather.date = "2026-12-16 08:00:00";
        // Three days are given; the checks below look for the weather text of the second and the
        // third.
        weather.weatherDatas = Arrays.asList(day("2026-12-15", "Sunny"), day("2026-12-16", "Light rain"), day("2026-12-17", "Cloudy"));
        adapter.addItem(weather);
        RobotMessage trains = message(1239, null);
        trains.content = "Trains from Suzhou to Shanghai";
        RobotTrainItem train = new RobotTrainItem();
        train.trainNo = "G7001";
        RobotTrainPrice second = new RobotTrainPrice();
        second.name = "Second class";
        // The price row joins the name and the value with a currency sign and a unit, giving
        // Second class￥39.5元.
        second.vaule = "39.5";
        train.prices = Arrays.asList(second);
        trains.trains = Arrays.asList(train);
        adapter.addItem(trains);
        RobotMessage holidays = message(1240, null);
        holidays.content = "Holidays";
        // The list is mutable and has National Day first, while the rows are expected with New
        // Year, starting 2026-01-01, before National Day, starting 2026-10-01.
        holidays.holidays = new java.util.ArrayList<>(Arrays.asList(holiday("National Day", "2026-10-01"), holiday("New Year", "2026-01-01")));
        adapter.addItem(holidays);

        // New Year belongs to the last row added, so the test waits for it before collecting all
        // the texts.
        await(() -> texts(activity).contains("New Year"));
        List<String> shown = texts(activity);
        assertTrue(shown.toString(), shown.contains("Weather in Suzhou tomorrow?"));
        assertTrue(shown.contains("Suzhou: light rain tomorrow"));
        assertTrue(shown.contains("Light rain"));
        assertTrue(shown.contains("Cloudy"));
        assertTrue(shown.contains("G7001"));
        assertTrue(shown.contains("Second class￥39.5元"));
        assertTrue(shown.indexOf("New Year") < shown.indexOf("National Day"));
    }

    @Test
    public void aTrainAnswerWithoutTrainsShowsNoTrainsOfAClearedChat() {
        RobotAdapter adapter = shownAdapter();
        RobotMessage trains = message(1239, null);
        RobotTrainItem train = new RobotTrainItem();
        train.trainNo = "G7001";
        trains.trains = Arrays.asList(train);
        adapter.addItem(trains);
        await(() -> texts(activity).contains("G7001"));
        // clearItems has to take the train row off the screen before the next train answer is
        // added.
        adapter.clearItems();
        await(() -> !texts(activity).contains("G7001"));

        adapter.addItem(message(1231, "Trains tonight?"));
        // This train answer has no trains of its own, and the cleared chat's G7001 must not show
        // up in it.
        adapter.addItem(message(1239, null));
        await(() -> texts(activity).contains("Trains tonight?"));
        assertFalse(texts(activity).contains("G7001"));
    }

    @Test
    public void aMusicAnswerWithoutPiecesIsReleased() {
        RobotAdapter adapter = shownAdapter();
        // A music answer with no pieces is on screen when releaseHolders is called; the test
        // passes as long as that call does not throw.
        adapter.addItem(message(1238, null));
        adapter.addItem(message(1231, "Play music"));
        await(() -> texts(activity).contains("Play music"));
        adapter.releaseHolders();
    }

    @Test
    public void aProcessStepFollowedByItsResultReplacesIt() {
        // No view is attached here; only the adapter's stored list is checked.
        RobotAdapter adapter = new RobotAdapter(RuntimeEnvironment.getApplication());
        adapter.addItem(message(1231, "a"));
        adapter.addItem(message(1230, "b"));
        RobotMessage step = message(1230, "searching");
        // A step with process 26129 followed by a result with process 26210 gives three items from
        // four: the result takes the step's place at index 2.
        step.process = 26129;
        adapter.addItem(step);
        RobotMessage result = message(1233, "found");
        result.process = 26210;
        adapter.addItem(result);
        assertEquals(3, adapter.getItemCount());
        assertEquals("found", adapter.getListData().get(2).title);
    }

    @Test
    public void weatherIconsFollowTheHourOfTheUpdate() {
        RobotWeatherType types = RobotWeatherType.getInstance();
        // Code 1 gives the night icon at 21:30 and the day icon at 09:30, while code 7 keeps its
        // day icon at 21:30, so not every code has a night form.
        assertEquals(R.drawable.weather_night_1, (int) types.getWeatheIcon(1, "2026-12-15 21:30:00"));
        assertEquals(R.drawable.weather_1, (int) types.getWeatheIcon(1, "2026-12-15 09:30:00"));
        assertEquals(R.drawable.weather_7, (int) types.getWeatheIcon(7, "2026-12-15 21:30:00"));
        // Code 40 with no time falls back to weather_0.
        assertEquals(R.drawable.weather_0, (int) types.getWeatheIcon(40, null));
    }

    private static RobotMessage message(int type, String text) {
        RobotMessage message = new RobotMessage();
        // text and title get the same words, so a row can show whichever of the two fields it
        // reads.
        message.adapterIndex = type;
        message.text = text;
        message.title = text;
        return message;
    }

    private static WeatherResultData day(String date, String weather) {
        WeatherResultData data = new WeatherResultData();
        data.city = "Suzhou";
        data.date = date;
        data.weather = weather;
        return data;
    }

    private static RobotHolidayItem holiday(String name, String start) {
        RobotHolidayItem item = new RobotHolidayItem();
        item.name = name;
        item.startDate = start;
        item.endDate = start;
        return item;
    }
}
