/*
 * Asset type entry with a code, a name and a selection status that starts unselected.
 */
package cn.renvetia.model.entity.asset;

public class AssetTypeVO {
    public String typeCode; //资产类型代码
    public String typeName; //资产类型
    /**
     * The initializer can use the constant declared below because it is a compile-time constant.
     * setStatus stores any int, not only 0 or 1.
     */
    private int status = STATUS_NO_CHOOSE; //1:选中此项 0：未选中

    public static final int STATUS_CHOOSE = 1;
    public static final int STATUS_NO_CHOOSE = 0;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTypeCode(String typeCode) {
        this.typeCode = typeCode;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeCode() {
        return typeCode;
    }

    public String getTypeName() {
        return typeName;
    }
}
