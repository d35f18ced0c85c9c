package cn.renvetia.model.protocol.parttimer;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/**
 * Reply to the repair application's PropertyRepairRequest: the repair types for
 * "getPropertyRepairType", and returnCode ("1" on success) with returnMsg for the application.
 */
public class PropertyRepairResponse extends ResponseContent {

    private String returnCode;
    private String returnMsg;
    private List<DataListBean> dataList;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    /**
     * A repair type.
     */
    public static class DataListBean {
        private String typeId;
        private String typeName;

        public String getTypeId() {
            return typeId;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
