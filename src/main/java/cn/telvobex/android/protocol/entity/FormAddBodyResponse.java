/*
 * Reply describing a form body to add, whose JSON "items" array lands in referenceItems. type and
 * requestType are stored as text but read and written as ints, converting on each call.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.android.protocol.model.ReferenceItem;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.ResponseContent;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FormAddBodyResponse extends ResponseContent {
	private String id;
	private String tableName;
	private String type;
	private String requestType;
	private String tableID;
	private String wfInfoID;
	
	/**
	 * Gson reads the "items" key into this field, and the empty-list start means a reply without
	 * that key still gives a non-null list.
	 */
	@SerializedName("items")
	private List<ReferenceItem> referenceItems = new ArrayList<ReferenceItem>();
	

	public String getId() {
		return id;
	}

	public List<ReferenceItem> getReferenceItems() {
		return referenceItems;
	}

	/**
	 * Parses the stored text through CommonUtil.parseInt on each call; for example,
	 * setRequestType(5) stores "5" and this then returns 5.
	 */
	public int getRequestType() {
		return CommonUtil.parseInt(requestType);
	}

	public String getTableID() {
		return tableID;
	}

	public String getTableName() {
		return tableName;
	}

	public int getType() {
		return CommonUtil.parseInt(type);
	}

	public String getWfInfoID() {
		return wfInfoID;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setReferenceItems(List<ReferenceItem> referenceItems) {
		this.referenceItems = referenceItems;
	}

	public void setRequestType(int requestType) {
		this.requestType = requestType + "";
	}

	public void setTableID(String tableID) {
		this.tableID = tableID;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	public void setType(int type) {
		this.type = type + "";
	}

	public void setWfInfoID(String wfInfoID) {
		this.wfInfoID = wfInfoID;
	}
}
