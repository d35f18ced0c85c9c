/*
 * Models one row of an online-ask detail list, which is either a header that carries the
 * question's own fields or an item that wraps one reply. The HEADER and ITEM constants tag the two
 * kinds through setType. No constructor sets the type, so it starts at 0, which matches neither
 * constant, until setType is called. The no-argument constructor suits header rows built through
 * setters, and the reply constructor suits item rows.
 */
package cn.renvetia.model.entity.servicecenter;

import cn.renvetia.model.protocol.servicecenter.ServiceAskOnlineDetailResponse;

public class ServiceAskWrap {

    /**
     * The two tags are 8 and 9. Code reading these rows can branch on getType against these
     * values.
     */
    public static final int                                                HEADER = 8;
    public static final int                                                ITEM   = 9;

    private int                                                            type;
    /**
     * These capitalized string fields hold the question-level values of a header row. They stay
     * null on rows built from a reply.
     */
    private String                                                         Title;
    private String                                                         UserName;
    private String                                                         CreatTime;
    private String                                                         IsReply;
    private String                                                         HaveDatas;
    private String                                                         MasterKey;
    private String                                                         Content;
    private ServiceAskOnlineDetailResponse.DetailBean.ReplyListBean replyBean;

    /**
     * Stores only the reply. type remains 0 and every string field remains null unless setters are
     * called afterwards.
     */
    public ServiceAskWrap(ServiceAskOnlineDetailResponse.DetailBean.ReplyListBean replyBean) {
        this.replyBean = replyBean;
    }

    public String getContent() {
        return Content;
    }

    public String getCreatTime() {
        return CreatTime;
    }

    public String getHaveDatas() {
        return HaveDatas;
    }

    public String getIsReply() {
        return IsReply;
    }

    public String getMasterKey() {
        return MasterKey;
    }

    public ServiceAskOnlineDetailResponse.DetailBean.ReplyListBean getReplyBean() {
        return replyBean;
    }

    public String getTitle() {
        return Title;
    }

    public int getType() {
        return type;
    }

    public String getUserName() {
        return UserName;
    }

    public void setContent(String content) {
        Content = content;
    }

    public void setCreatTime(String creatTime) {
        CreatTime = creatTime;
    }

    public void setHaveDatas(String haveDatas) {
        HaveDatas = haveDatas;
    }

    public void setIsReply(String isReply) {
        IsReply = isReply;
    }

    public void setMasterKey(String masterKey) {
        MasterKey = masterKey;
    }

    public void setReplyBean(ServiceAskOnlineDetailResponse.DetailBean.ReplyListBean replyBean) {
        this.replyBean = replyBean;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    /**
     * Leaves every field unset: type is 0 and every other field is null. Header rows are filled
     * through the setters after this call.
     */
    public ServiceAskWrap() {
    }

}
