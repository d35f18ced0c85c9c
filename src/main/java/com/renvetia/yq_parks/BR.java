package com.renvetia.yq_parks;

/**
 * Ids of the bindable properties that the binding classes notify; all (0) stands for every one.
 */
public class BR {
    public static final int all = 0;
    public static final int appendItem = 1;
    public static final int applyUser = 2;
    public static final int askOnlineItem = 3;
    public static final int assetType = 4;
    public static final int b = 5;
    public static final int bean = 6;
    public static final int chartsItem = 7;
    public static final int checked = 8;
    public static final int comment = 9;
    public static final int competitor = 10;
    public static final int contract = 11;
    public static final int contractWarn = 12;
    public static final int data = 13;
    public static final int datasItem = 14;
    public static final int detail = 15;
    public static final int enterprise = 16;
    public static final int enterpriseBase = 17;
    public static final int focus = 18;
    public static final int followUp = 19;
    public static final int fragment = 20;
    public static final int headData = 21;
    public static final int headDatas = 22;
    public static final int industry = 23;
    public static final int industryHome = 24;
    public static final int item = 25;
    public static final int listBean = 26;
    public static final int memorandum = 27;
    public static final int message = 28;
    public static final int myFollow = 29;
    public static final int o = 30;
    public static final int p = 31;
    public static final int person = 32;
    public static final int projectInfo = 33;
    public static final int projectName = 34;
    public static final int rentLeftItem = 35;
    public static final int reply = 36;
    public static final int replyBean = 37;
    public static final int request = 38;
    public static final int riskQuery = 39;
    public static final int room = 40;
    public static final int selected = 41;
    public static final int serviceItem = 42;
    public static final int stringList = 43;
    public static final int takeFileItem = 44;
    public static final int text = 45;
    public static final int thirdModule = 46;
    public static final int tutorWrap = 47;
    public static final int typeCounts = 48;
    public static final int typeItem = 49;
    public static final int vo = 50;
}
