/*
 * Supplies RiskFormSaver with the entered risk fields and receives its save success or failure.
 */
package cn.renvetia.function.business.callback;

public interface RiskFormView {

    String getRiskExplain();

    String getEffectContent();

    String getRiskLevel();

    String getSourceId();

    void onSaveFailed();

    String getMeasure();

    void onSaveSuccess();
}
