package cn.telvobex.feep.robot.model;

import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.robot.bean.FeSearchMessageItem;
import cn.telvobex.feep.robot.entity.RobotHolidayItem;
import cn.telvobex.feep.robot.entity.RobotResultItem;
import cn.telvobex.feep.robot.entity.RobotTrainItem;
import cn.telvobex.feep.robot.entity.WeatherResultData;

import java.util.List;

/**
 * One message of the voice robot's chat. adapterIndex is its row type (1230 robot text, 1231 the
 * user's words, 1232 content/poem, 1233 search result or contact, 1234 e-mail, 1235 title,
 * 1237 weather, 1238 music, 1239 trains, 1240 holidays, 1241 riddle); the other fields carry what
 * that row shows.
 */
public class RobotMessage {
    public int process;
    public String title;
    public String messageId;
    public String service;
    public int adapterIndex;
    /** The answer's kind ("poetry", "joke", ...). */
    public String type;
    public String text;
    public String content;
    public CharSequence spannedText;
    public String imageUrl;
    public boolean showSwitch;
    public int bubbleStyle;
    public int iconType;
    public String date;
    public Contact contact;
    public FeSearchMessageItem searchItem;
    public Riddle riddle;
    public List<RobotResultItem> results;
    public List<RobotTrainItem> trains;
    public List<RobotHolidayItem> holidays;
    public List<WeatherResultData> weatherDatas;
    public List<String> emailList;

    /** A riddle and its answer. */
    public static class Riddle {
        public String title;
        public String answer;
    }
}
