/*
 * Serializable holder for one person entry: id, name, image link, post and an isChar string,
 * exposed through plain getters and setters. @Keep tells the Android shrinker not to strip or
 * rename the class or its members.
 */
package cn.telvobex.feep.location.bean;

import android.support.annotation.Keep;

import java.io.Serializable;

@Keep
public class LocusPersonLists implements Serializable {
    /**
     * Fixed at 40L. Changing it makes instances serialized under the old value fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 40L;
    private String userId;
    private String userName;
    private String userImageHref;
    private String userPost;
    private String isChar;

    public String getIsChar() {
        return isChar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserImageHref() {
        return userImageHref;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPost() {
        return userPost;
    }

    public void setIsChar(String isChar) {
        this.isChar = isChar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserImageHref(String userImageHref) {
        this.userImageHref = userImageHref;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPost(String userPost) {
        this.userPost = userPost;
    }

    /**
     * A static accessor that only returns the constant above.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }
}
