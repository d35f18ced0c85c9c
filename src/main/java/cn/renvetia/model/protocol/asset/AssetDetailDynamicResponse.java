/*
 * Response for an asset's recent activity: a list of ListBean entries, each holding a creation
 * time, a free-text description and an activity type, all as strings with plain accessors.
 */
package cn.renvetia.model.protocol.asset;

import java.util.List;

public class AssetDetailDynamicResponse extends AssetBaseResponse {

    /**
     * list stays null unless it is set, so callers should check it before iterating.
     */
    public List<ListBean> list;

    public List<ListBean> getList(){
        return list;
    }

    public void setList(List<ListBean> list){
        this.list = list;
    }


    public static class ListBean {
        /**
         * createTime : 2007-02-22 01:43:24
         * describe :
         * dynamicType : 安检
         */

        public String createTime;
        /**
         * describe is empty in the sample, so display code should not assume it holds text.
         */
        public String describe;
        public String dynamicType;

        public String getCreateTime(){
            return createTime;
        }

        public String getDescribe(){
            return describe;
        }

        public String getDynamicType(){
            return dynamicType;
        }

        public void setCreateTime(String createTime){
            this.createTime = createTime;
        }

        public void setDescribe(String describe){
            this.describe = describe;
        }

        public void setDynamicType(String dynamicType){
            this.dynamicType = dynamicType;
        }
    }
}
