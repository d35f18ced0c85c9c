/*
 * Reply listing a form's approval nodes, with an id, chukouID and requestType. nodes begins as an
 * empty list, and requestType is stored as text but exposed as an int.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.android.protocol.model.FormNodeItem;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.ArrayList;
import java.util.List;

/**
 * 表单审批节点项
 */
public class FormNodeResponse extends ResponseContent {
	private String id;
	private String chukouID;
	/**
	 * Non-null until setNodes passes null, and the getter hands back this same list, not a copy.
	 */
	private List<FormNodeItem> nodes = new ArrayList<FormNodeItem>();
	private String requestType;

	public String getChukouID() {
		return chukouID;
	}

	public String getId() {
		return id;
	}

	public List<FormNodeItem> getNodes() {
		return nodes;
	}

	public int getRequestType() {
		return CommonUtil.parseInt(requestType);
	}

	public void setChukouID(String chukouID) {
		this.chukouID = chukouID;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setNodes(List<FormNodeItem> nodes) {
		this.nodes = nodes;
	}

	public void setRequestType(int requestType) {
		this.requestType = requestType + "";
	}

}
