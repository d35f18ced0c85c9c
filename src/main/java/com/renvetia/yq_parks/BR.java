/*
 * Maps each bindable property name to an int id, which binding classes pass to
 * notifyPropertyChanged and compare when they react to a change. The ids run from 1 upward with no
 * gaps, in the alphabetical order of the names, and each name has exactly one id.
 */
package com.renvetia.yq_parks;

/**
 * Ids of the bindable properties that the binding classes notify; all (0) stands for every one.
 */
public class BR {
    public static final int all = 0;
    /**
     * Ids must stay distinct, because a listener can tell properties apart only by this number.
     */
    public static final int appendItem = 1;
    public static final int applyUser = 2;
    public static final int askOnlineItem = 3;
    public static final int assetType = 4;
    public static final int b = 5;
    public static final int bean = 6;
    public static final int businessFunnel = 7;
    public static final int businessMyFollow = 8;
    public static final int chartsItem = 9;
    public static final int checked = 10;
    public static final int comment = 11;
    public static final int competitor = 12;
    public static final int contactListItem = 13;
    public static final int contract = 14;
    public static final int contractWarn = 15;
    public static final int data = 16;
    public static final int datasItem = 17;
    public static final int detail = 18;
    public static final int enterprise = 19;
    public static final int enterpriseBase = 20;
    public static final int enterpriseTrackDetailHead = 21;
    public static final int focus = 22;
    public static final int followUp = 23;
    public static final int fragment = 24;
    public static final int headData = 25;
    public static final int headDatas = 26;
    public static final int industry = 27;
    public static final int industryHome = 28;
    /**
     * The purchase-analysis row binding notifies this id after it stores a new item.
     */
    public static final int item = 29;
    public static final int keyword = 30;
    public static final int listBean = 31;
    public static final int memorandum = 32;
    public static final int message = 33;
    public static final int myFollow = 34;
    public static final int o = 35;
    public static final int p = 36;
    public static final int person = 37;
    public static final int projectDynamicItem = 38;
    public static final int projectInfo = 39;
    public static final int projectName = 40;
    public static final int rentLeftItem = 41;
    public static final int reply = 42;
    public static final int replyBean = 43;
    public static final int request = 44;
    public static final int riskQuery = 45;
    public static final int room = 46;
    public static final int selected = 47;
    public static final int serviceItem = 48;
    public static final int stringList = 49;
    public static final int takeFileItem = 50;
    public static final int text = 51;
    public static final int thirdModule = 52;
    public static final int tutorWrap = 53;
    public static final int typeCounts = 54;
    public static final int typeItem = 55;
    /**
     * The last and largest id, 56.
     */
    public static final int vo = 56;
}
