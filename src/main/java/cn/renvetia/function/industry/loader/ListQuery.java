/*
 * Holds a list request and the response class it is parsed into, assembled by a fluent Builder.
 * Construction writes the builder's filters into the request according to its concrete type: eid,
 * type and key for IndustryFileListRequest, and intentionId, projectType and classType for
 * EnterpriseProDocsListRequest. Any other request is kept unchanged. Filters that do not belong to
 * the request's type are dropped.
 */
package cn.renvetia.function.industry.loader;

import cn.renvetia.model.protocol.base.BaseListRequest;
import cn.renvetia.model.protocol.business.EnterpriseProDocsListRequest;
import cn.renvetia.model.protocol.industry.IndustryFileListRequest;

public class ListQuery {
    public BaseListRequest request;
    /**
     * Handed to the ResponseCallback constructor in ListCallback.
     */
    public Class responseClass;

    ListQuery(ListQuery.Builder builder){
        // Unset builder fields are null and are still written, replacing any value the request
        // already had.
        if (builder.request instanceof IndustryFileListRequest){
            IndustryFileListRequest fileListRequest = (IndustryFileListRequest) builder.request;
            fileListRequest.setEid(builder.eid);
            fileListRequest.setType(builder.type);
            fileListRequest.setKey(builder.key);
        }
        else if (builder.request instanceof EnterpriseProDocsListRequest){
            EnterpriseProDocsListRequest proDocsListRequest = (EnterpriseProDocsListRequest) builder.request;
            proDocsListRequest.setIntentionId(builder.intentionId);
            proDocsListRequest.setProjectType(builder.projectType);
            proDocsListRequest.setClassType(builder.classType);
        }
        // The builder's request object itself is stored, so the filters set above change the
        // caller's request.
        this.request = builder.request;
        this.responseClass = builder.responseClass;
    }

    public static class Builder{
        private BaseListRequest request;
        private String key;
        private String type;
        private String eid;

        private String intentionId;
        private String projectType;
        private String classType;

        private Class responseClass;


        public Builder setRequest(BaseListRequest request) {
            this.request = request;
            return this;
        }

        public Builder setType(String type){
            this.type = type;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setIntentionId(String intentionId) {
            this.intentionId = intentionId;
            return this;
        }

        public Builder setProjectType(String projectType) {
            this.projectType = projectType;
            return this;
        }

        public Builder setClassType(String classType) {
            this.classType = classType;
            return this;
        }

        public Builder setResponseClass(Class responseClass) {
            this.responseClass = responseClass;
            return this;
        }

        public Builder setEid(String eid) {
            this.eid = eid;
            return this;
        }

        /**
         * Each build writes the filters into the same request again.
         */
        public ListQuery build(){
            return new ListQuery(this);
        }
    }
}
