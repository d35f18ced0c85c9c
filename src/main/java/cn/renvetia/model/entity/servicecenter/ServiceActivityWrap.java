/*
 * Wraps one piece of a service activity detail response as a single list item tagged with an int
 * type, so one list can mix user, comment, reply and append rows. Each constructor sets the type
 * and exactly one payload, and the other payload fields stay null. Nothing checks that the type
 * matches the payload it was given, so the caller's choice of constant decides how the item is
 * read.
 */
package cn.renvetia.model.entity.servicecenter;

import cn.renvetia.model.protocol.servicecenter.ServiceActivityDetailResponse;

import java.util.List;

public class ServiceActivityWrap {

    /**
     * The four type tags run from 8 to 11. TYPE_USER goes with applyUser, TYPE_COMMENT with
     * commentBean, TYPE_REPLY with replyBean and TYPE_APPEND with activityAppend.
     */
    public static final int                                                   TYPE_USER    = 8;
    public static final int                                                   TYPE_COMMENT = 9;
    public static final int                                                   TYPE_REPLY   = 10;
    public static final int                                                   TYPE_APPEND  = 11;

    private int                                                               type;
    private List<ServiceActivityDetailResponse.DetailBean.ApplyUserBean>      applyUser;
    private ServiceActivityDetailResponse.DetailBean.CommentBean              commentBean;
    private ServiceActivityDetailResponse.DetailBean.ReplyBean                replyBean;
    private List<ServiceActivityDetailResponse.DetailBean.ActivityAppendBean> activityAppend;

    /**
     * This constructor takes the list first and the type second. The user-list constructor takes
     * the type first, and the two must differ in order because List<ActivityAppendBean> and
     * List<ApplyUserBean> erase to the same List type. With the same order they would clash.
     */
    public ServiceActivityWrap(List<ServiceActivityDetailResponse.DetailBean.ActivityAppendBean> activityAppend, int type) {
        this.type = type;
        this.activityAppend = activityAppend;
    }

    public List<ServiceActivityDetailResponse.DetailBean.ActivityAppendBean> getActivityAppend() {
        return activityAppend;
    }

    public List<ServiceActivityDetailResponse.DetailBean.ApplyUserBean> getApplyUser() {
        return applyUser;
    }

    public ServiceActivityDetailResponse.DetailBean.CommentBean getCommentBean() {
        return commentBean;
    }

    public ServiceActivityDetailResponse.DetailBean.ReplyBean getReplyBean() {
        return replyBean;
    }

    public int getType() {
        return type;
    }

    public void setActivityAppend(List<ServiceActivityDetailResponse.DetailBean.ActivityAppendBean> activityAppend) {
        this.activityAppend = activityAppend;
    }

    public void setApplyUser(List<ServiceActivityDetailResponse.DetailBean.ApplyUserBean> applyUser) {
        this.applyUser = applyUser;
    }

    public void setCommentBean(ServiceActivityDetailResponse.DetailBean.CommentBean commentBean) {
        this.commentBean = commentBean;
    }

    public void setReplyBean(ServiceActivityDetailResponse.DetailBean.ReplyBean replyBean) {
        this.replyBean = replyBean;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Sets only type and applyUser, so getCommentBean, getReplyBean and getActivityAppend return
     * null on this item.
     */
    public ServiceActivityWrap(int type, List<ServiceActivityDetailResponse.DetailBean.ApplyUserBean> applyUser) {
        this.type = type;
        this.applyUser = applyUser;
    }

    /**
     * Sets only type and commentBean, so the other payload getters return null.
     */
    public ServiceActivityWrap(int type, ServiceActivityDetailResponse.DetailBean.CommentBean commentBean) {
        this.type = type;
        this.commentBean = commentBean;
    }

    /**
     * Sets only type and replyBean, so the other payload getters return null.
     */
    public ServiceActivityWrap(int type, ServiceActivityDetailResponse.DetailBean.ReplyBean replyBean) {
        this.type = type;
        this.replyBean = replyBean;
    }

}
