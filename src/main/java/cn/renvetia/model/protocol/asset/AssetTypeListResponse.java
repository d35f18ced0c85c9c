/*
 * All asset types as AssetTypeVO rows in one public list with a getter and setter. No paging data
 * is kept in this class.
 */
package cn.renvetia.model.protocol.asset;

import cn.renvetia.model.entity.asset.AssetTypeVO;

import java.util.List;

/**
 * The asset types.
 */
public class AssetTypeListResponse extends AssetBaseResponse {

    public List<AssetTypeVO> list;

    public List<AssetTypeVO> getList() {
        return list;
    }

    public void setList(List<AssetTypeVO> list) {
        this.list = list;
    }
}
