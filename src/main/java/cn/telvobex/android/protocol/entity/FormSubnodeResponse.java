/*
 * Reply with a form's related reference items: items starts empty, and type converts between
 * stored text and int on each get or set.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.android.protocol.model.ReferenceItem;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.ArrayList;
import java.util.List;

/**
 * [表单]获取动态表单-关联项信息
 */
public class FormSubnodeResponse extends ResponseContent {
	private String id;
	private String type;
	private List<ReferenceItem> items = new ArrayList<ReferenceItem>();

	public String getId() {
		return id;
	}

	public List<ReferenceItem> getItems() {
		return items;
	}

	/**
	 * Each call re-parses the stored text, so setType(1) stores "1" and this returns 1.
	 */
	public int getType() {
		return CommonUtil.parseInt(type);
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setItems(List<ReferenceItem> items) {
		this.items = items;
	}

	public void setType(int type) {
		this.type = type + "";
	}

}
