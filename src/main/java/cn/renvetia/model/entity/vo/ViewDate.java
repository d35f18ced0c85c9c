/*
 * Pairs a task id with a request type. The fields are package-private, so code in this package can
 * read or set them without the accessors.
 */
package cn.renvetia.model.entity.vo;

public class ViewDate {
    String taskId;
    String requestType;
    public String getRequestType() {
        return requestType;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }
}
