/*
 * Holds a response with a String target and a DetailBean of named string entries, all reached
 * through public fields or plain accessors. Both classes implement Serializable, so a response
 * with a filled detail can go through Java serialization without that nested object stopping it.
 */
package cn.renvetia.model.protocol.common;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.io.Serializable;

public class UtilToolsResponse extends ResponseContent implements Serializable{


    /**
     * Null until set. Readers must check it before reaching any entry.
     */
    public DetailBean detail;
    public String target;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * Implements Serializable so the nested object can be serialized along with the response.
     * Without it, serializing a response with a non-null detail would throw
     * NotSerializableException.
     */
    public static class DetailBean implements Serializable{

        /**
         * The field name starts with a capital letter, but bean introspection derives the property
         * name haveDatas from getHaveDatas. So tools that read fields see HaveDatas, while tools
         * that use accessors see haveDatas.
         */
        public String HaveDatas;
        public String information;

        /**
         * Every entry is a String, and none is checked or related to another here.
         */
        public String cyfxEnterpriseZizhi; //园企查询
        public String assetRepairs;
        public String project;   //项目管理
        public String initPortal;//合作空间
        public String xmfhPortalHead;//智慧园区
        public String zsyzProjectBaseInfo;//项目基本信息
        public String zsyzProjectCenter;//基建管理中心


        public String getAssetRepairs() {
            return assetRepairs;
        }

        public void setAssetRepairs(String assetRepairs) {
            this.assetRepairs = assetRepairs;
        }

        public String getCyfxEnterpriseZizhi() {
            return cyfxEnterpriseZizhi;
        }

        public void setCyfxEnterpriseZizhi(String cyfxEnterpriseZizhi) {
            this.cyfxEnterpriseZizhi = cyfxEnterpriseZizhi;
        }

        public String getHaveDatas() {
            return HaveDatas;
        }

        /**
         * The parameter differs from the field only by case, so the plain assignment reaches the
         * field. Renaming the parameter to HaveDatas would shadow the field and turn the line into
         * a self-assignment that leaves the field unchanged.
         */
        public void setHaveDatas(String haveDatas) {
            HaveDatas = haveDatas;
        }

        public String getInformation() {
            return information;
        }

        public void setInformation(String information) {
            this.information = information;
        }

        public String getInitPortal() {
            return initPortal;
        }

        public void setInitPortal(String initPortal) {
            this.initPortal = initPortal;
        }

        public String getProject() {
            return project;
        }

        public void setProject(String project) {
            this.project = project;
        }


        public String getXmfhPortalHead() {
            return xmfhPortalHead;
        }

        public void setXmfhPortalHead(String xmfhPortalHead) {
            this.xmfhPortalHead = xmfhPortalHead;
        }

        public String getZsyzProjectBaseInfo() {
            return zsyzProjectBaseInfo;
        }

        public void setZsyzProjectBaseInfo(String zsyzProjectBaseInfo) {
            this.zsyzProjectBaseInfo = zsyzProjectBaseInfo;
        }

        public String getZsyzProjectCenter() {
            return zsyzProjectCenter;
        }

        public void setZsyzProjectCenter(String zsyzProjectCenter) {
            this.zsyzProjectCenter = zsyzProjectCenter;
        }
    }
}
