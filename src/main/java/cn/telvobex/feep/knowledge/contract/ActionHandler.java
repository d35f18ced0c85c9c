package cn.telvobex.feep.knowledge.contract;

/**
 * Receives user actions from an editing or selection control, with typed text delivered as a
 * string.
 */
public interface ActionHandler {
    void onNameInput(String input);

    void onSave();

    void onDismiss();

    void onConfirm();

    void onSelectAll();

    void onClearAll();
}
