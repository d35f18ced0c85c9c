/*
 * One page of AssetInfoVO rows for a single asset type, held in a public list that also has a
 * getter and setter.
 */
package cn.renvetia.model.protocol.asset;

import cn.renvetia.model.entity.asset.AssetInfoVO;

import java.util.List;

/**
 * One page of assets of a type.
 */
public class AssetInfoListResponse extends AssetBaseResponse {

    public List<AssetInfoVO> list;

    public List<AssetInfoVO> getList() {
        return list;
    }

    public void setList(List<AssetInfoVO> list) {
        this.list = list;
    }
}
