/*
 * Carries a flag; OcrMainActivity reloads its card list only when it is true.
 */
package cn.renvetia.function.ocr;

public class RefreshEvent {
    private boolean refresh;

    public boolean getRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
