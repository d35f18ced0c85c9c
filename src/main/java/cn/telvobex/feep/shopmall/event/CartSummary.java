/*
 * Carries a checked-item count and a total price string from the cart adapter to EventBus
 * subscribers.
 */
package cn.telvobex.feep.shopmall.event;

public class CartSummary {

    private int count;

    private String summary;

    public void setCount(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }
}
