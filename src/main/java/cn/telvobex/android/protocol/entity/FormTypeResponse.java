/*
 * List reply of form types, holding the items and a total count, both only stored and returned.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.android.protocol.model.FormTypeItem;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/**
 * FormType表单列表返回对象
 */
public class FormTypeResponse extends ResponseContent {
	private List<FormTypeItem> formTypeItems;
	/**
	 * Kept as text and never parsed here, while formTypeItems has no default and is null until
	 * set.
	 */
	private String totalNums;

	public List<FormTypeItem> getFormTypeItems() {
		return formTypeItems;
	}

	public String getTotalNums() {
		return totalNums;
	}

	public void setFormTypeItems(List<FormTypeItem> formTypeItems) {
		this.formTypeItems = formTypeItems;
	}

	public void setTotalNums(String totalNums) {
		this.totalNums = totalNums;
	}
}
