/*
 * Mutable holder for one client's identity strings, credentials, an int flag, a list of RidBean
 * and a nested CommunityInfoBean. Every field is public and also has a getter and setter that read
 * or write it directly, with no checks or copying. A change made through the field is therefore
 * seen through the accessor, and the reverse.
 */
package cn.renvetia.model.entity.watchdog;

import java.util.List;

public class DataBean {

    public String client_id;
    public String nickname;

    public String token_pwd;
    public String identity;
    public String voip_pwd;
    public String voip_account;

    /**
     * auto_upload_event is a primitive int, so it reads 0 rather than null when it was never set.
     */
    public int auto_upload_event;
    /**
     * getRid and setRid pass this list reference through unchanged, so mutating the returned list
     * mutates this object's state.
     */
    public List<RidBean> rid;
    /**
     * community_info stays null until it is set, so callers must check it before reading dev_list
     * or room_list.
     */
    public CommunityInfoBean community_info;

    public int getAuto_upload_event(){
        return auto_upload_event;
    }

    public String getClient_id(){
        return client_id;
    }

    public CommunityInfoBean getCommunity_info(){
        return community_info;
    }

    public String getIdentity(){
        return identity;
    }

    public String getNickname(){
        return nickname;
    }

    public List<RidBean> getRid(){
        return rid;
    }

    public String getToken_pwd(){
        return token_pwd;
    }

    public String getVoip_account(){
        return voip_account;
    }

    public String getVoip_pwd(){
        return voip_pwd;
    }

    public void setAuto_upload_event(int auto_upload_event){
        this.auto_upload_event = auto_upload_event;
    }

    public void setClient_id(String client_id){
        this.client_id = client_id;
    }

    public void setCommunity_info(CommunityInfoBean community_info){
        this.community_info = community_info;
    }

    public void setIdentity(String identity){
        this.identity = identity;
    }

    public void setNickname(String nickname){
        this.nickname = nickname;
    }

    public void setRid(List<RidBean> rid){
        this.rid = rid;
    }

    public void setToken_pwd(String token_pwd){
        this.token_pwd = token_pwd;
    }

    public void setVoip_account(String voip_account){
        this.voip_account = voip_account;
    }

    public void setVoip_pwd(String voip_pwd){
        this.voip_pwd = voip_pwd;
    }
}
