/*
 * Reply to a form export, holding the form's id, table and workflow ids and its reference items.
 * type and requestType keep the received text and convert to int only when read. The int setters
 * write them back as text.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.android.protocol.model.ReferenceItem;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.ResponseContent;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FormExportResponse extends ResponseContent {
	private String id;
	private String tableName;
	private String type;
	private String requestType;
	private String tableID;
	private String wfInfoID;
	
	/**
	 * Maps the JSON "items" key, and starts empty so it stays non-null unless the setter replaces
	 * it with null.
	 */
	@SerializedName("items")
	private List<ReferenceItem> referenceItems = new ArrayList<ReferenceItem>();
	

	public String getId() {
		return id;
	}

	public List<ReferenceItem> getReferenceItems() {
		return referenceItems;
	}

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

	/**
	 * Appends the int to an empty string, so setType(7) stores "7" and getType returns 7 through
	 * CommonUtil.parseInt.
	 */
	public void setType(int type) {
		this.type = type + "";
	}

	public void setWfInfoID(String wfInfoID) {
		this.wfInfoID = wfInfoID;
	}
}
