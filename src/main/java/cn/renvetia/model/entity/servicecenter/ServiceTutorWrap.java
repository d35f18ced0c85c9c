/*
 * Pairs a type string with either an AskListBean or one of its nested ReplyListBeans, so asks and
 * their replies can sit in one list. Every field is null until set. Unlike the other wrappers, the
 * type here is a String with no constants defined.
 */
package cn.renvetia.model.entity.servicecenter;

import cn.renvetia.model.protocol.servicecenter.ServiceTutorDetailResponse;

public class ServiceTutorWrap {

    private String                        type;

    private ServiceTutorDetailResponse.DetailBean.AskListBean                   item;

    private ServiceTutorDetailResponse.DetailBean.AskListBean.ReplyListBean second;

    public ServiceTutorDetailResponse.DetailBean.AskListBean getItem() {
        return item;
    }

    public ServiceTutorDetailResponse.DetailBean.AskListBean.ReplyListBean getSecond() {
        return second;
    }

    public String getType() {
        return type;
    }

    public void setItem(ServiceTutorDetailResponse.DetailBean.AskListBean item) {
        this.item = item;
    }

    public void setSecond(ServiceTutorDetailResponse.DetailBean.AskListBean.ReplyListBean second) {
        this.second = second;
    }

    public void setType(String type) {
        this.type = type;
    }
}
