/*
 * Maps the joined people as a flat list; each row has only a name and an image path, both as text.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

/**
 * The people who joined an activity.
 */
public class ServiceActivityPersonResponse extends ServiceBaseResponse {

    /**
     * The list stays null until set; a caller checks it before iterating.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One person. */
    public static class ListBean {

        public String userName;
        /**
         * userImg is passed on as text; this class neither loads nor checks it.
         */
        public String userImg;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getUserImg() {
            return userImg;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }

    }
}
