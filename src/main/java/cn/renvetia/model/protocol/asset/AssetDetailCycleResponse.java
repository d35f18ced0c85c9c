/*
 * Response for an asset's life-cycle events: a list of ListBean entries, each holding a creation
 * time, an event type name with its id, and the asset's masterKey, all as strings.
 */
package cn.renvetia.model.protocol.asset;

import java.util.List;

public class AssetDetailCycleResponse extends AssetBaseResponse {

    /**
     * list stays null unless it is set, and this class keeps the entries in whatever order they
     * were given.
     */
    public List<ListBean> list;

    public List<ListBean> getList(){
        return list;
    }

    public void setList(List<ListBean> list){
        this.list = list;
    }


    /**
     * createTime is a date-time string that is not parsed here, so sorting events by time requires
     * parsing it first.
     */
    public static class ListBean {
        /**
         * createTime : 2016-10-31 13:08:56
         * dynamicTypeId : 27
         * masterKey : 1185f94a-2495-3ff7-7167-417105fbcba5
         * dynamicType : 设备移位
         */

        public String createTime;
        /**
         * dynamicTypeId is a numeric code kept as a string beside its display name dynamicType.
         * The two are stored separately, and nothing here keeps them consistent.
         */
        public String dynamicTypeId;
        public String masterKey;
        public String dynamicType;

        public String getCreateTime(){
            return createTime;
        }

        public String getDynamicType(){
            return dynamicType;
        }

        public String getDynamicTypeId(){
            return dynamicTypeId;
        }

        public String getMasterKey(){
            return masterKey;
        }

        public void setCreateTime(String createTime){
            this.createTime = createTime;
        }

        public void setDynamicType(String dynamicType){
            this.dynamicType = dynamicType;
        }

        public void setDynamicTypeId(String dynamicTypeId){
            this.dynamicTypeId = dynamicTypeId;
        }

        public void setMasterKey(String masterKey){
            this.masterKey = masterKey;
        }
    }
}
