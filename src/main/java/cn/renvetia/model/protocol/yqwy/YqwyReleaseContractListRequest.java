/*
 * Request for a list query whose target defaults to getReleaseContractListDatas, choosing the list
 * by type and narrowing it by searchKey.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyReleaseContractListRequest extends YqwyBaseListRequest {
    /**
     * 请求类型	getReleaseContractListDatas
     */
    public String target = "getReleaseContractListDatas";
    /**
     *	合同到期即将退场	invokcontracttype:ifDateExpired
     * 待签约合同	invokcontracttype:contractsigning
     * 待开票合同	invokcontracttype:Invoiced
     * 报事报修	type:propertyRepairs
     * 建设报装		type:constructionSubscribe
     */
    public String type;


    /**
     *搜索字段
     */
    public String searchKey;

    /**
     * Maps null to "", so an unset search goes out as an empty string, while getType returns null
     * when type is unset.
     */
    public String getSearchKey() {
        return searchKey == null?"":searchKey;
    }

    public String getTarget() {
        return target;
    }

    public String getType() {
        return type;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setType(String type) {
        this.type = type;
    }
}
