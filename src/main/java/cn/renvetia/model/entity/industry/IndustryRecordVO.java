/*
 * A check-in record with id, title, category name, category id and date, all kept as strings. Gson
 * maps each field by its name, except categoryId, whose JSON key comes from the annotation.
 */
package cn.renvetia.model.entity.industry;

import com.google.gson.annotations.SerializedName;

/**
 * One check-in record of the industry home.
 */
public class IndustryRecordVO {

    public String id;
    public String title;
    /**
     * Category label; the category's id is kept separately in categoryId.
     */
    public String category;
    /** Sent as category_id (the row binding reads recordItem.category_id). */
    @SerializedName("category_id")
    public String categoryId;
    /**
     * The date stays as the server's text; no parsing or format check is done here.
     */
    public String date;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
