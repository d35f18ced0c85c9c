package cn.renvetia.model.entity.servicecenter;

/**
 * One tab of the customer-service tickets: the status code it lists and its title.
 */
public class CustomerServiceTypeVO {

    private String type;
    private String title;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
