/*
 * Carries a request that links matters to a form flow. relationFlowId names the flow, and a
 * Relationflow wraps a list of SendAssociation entries, each holding a matter's title, type and
 * id. The objects are filled only through their constructors, and no accessor reads the values
 * back.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;
import java.util.List;

/** Request that links matters to a form flow. */
public class AssociationSendRequest extends RequestContent {
    public static final String NAMESPACE = "AssociationSendRequest";
    private String relationFlowId;
    private Relationflow relationflow;

    public AssociationSendRequest(String relationFlowId, Relationflow relationflow) {
        this.relationFlowId = relationFlowId;
        this.relationflow = relationflow;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    /** One linked matter: title, type and id. */
    public static class SendAssociation {
        private String title;
        private String matterType;
        private String id;

        public SendAssociation(String title, String matterType, String id) {
            this.title = title;
            this.matterType = matterType;
            this.id = id;
        }
    }

    /** The linked matters. */
    public static class Relationflow {
        private List<SendAssociation> associations;

        /**
         * The list reference is kept, not copied, so entries a caller adds to it after
         * construction are part of the request.
         */
        public Relationflow(List<SendAssociation> associations) {
            this.associations = associations;
        }
    }
}
