/*
 * Export request for one form id, whose namespace is a per-instance field that setNAMESPACE may
 * replace before getNameSpace reads it.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.request.RequestContent;

public class FormExportRequest extends RequestContent {
	private String id;
	private String requestType;
	private String NAMESPACE = "FormExportRequest";
	
	
	@Override
	public String getNameSpace() {
		return NAMESPACE;
	}

	public String getId() {
		return id;
	}


	public int getRequestType() {
		return CommonUtil.parseInt(requestType);
	}


	public void setId(String id) {
		this.id = id;
	}

	public void setNAMESPACE(String nAMESPACE) {
		NAMESPACE = nAMESPACE;
	}

	/**
	 * Stores the int as decimal text, so 2 becomes "2", which getRequestType parses back.
	 */
	public void setRequestType(int requestType) {
		this.requestType = requestType + "";
	}

	
}
