/*
 * Notified by ProjectFormSaver once its upload request completes successfully.
 */
package cn.renvetia.function.business.callback;

public interface SaveResultListener {
    void onSaveSuccess();
}
