package cn.telvobex.feep.knowledge.view.popup;

/**
 * Told which entry of a knowledge popup menu was chosen.
 */
public interface OnMenuItemClickListener {
    void onMenuItemClick(int position);
}
