/*
 * Carries hasUserd and noUserd as Strings on top of ZsyzBaseRequest for an updateCardScan call; a
 * caller sets both through the setters.
 */
package cn.renvetia.model.protocol.ocr;

//招商云智
public class UpdateCardScanRequest extends ZsyzBaseRequest {

    private String hasUserd;
    private String noUserd;
    private String target = "updateCardScan";

    public String getHasUserd() {
        return hasUserd;
    }

    public String getNoUserd() {
        return noUserd;
    }

    public void setHasUserd(String hasUserd) {
        this.hasUserd = hasUserd;
    }

    public void setNoUserd(String noUserd) {
        this.noUserd = noUserd;
    }
}
