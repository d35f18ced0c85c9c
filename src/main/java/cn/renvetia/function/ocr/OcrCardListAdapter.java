/*
 * Shows business-card rows in a list and tracks which of them are chosen. When a row's choice
 * changes, it updates its own selectedItems list and reports the count and the list to an optional
 * listener. Binding fills in the name, phone, company and avatar. It also shows either the
 * checkbox or the indicator, depending on edit mode. getGroupKey and isGroupStart group
 * consecutive rows that share a card number.
 */
package cn.renvetia.function.ocr;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import ui.image.GlideImageLoader;

import cn.telvobex.feep.knowledge.model.ListBaseItem;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

public class OcrCardListAdapter extends OcrChoiceAdapter<OcrCardListBean> {
    private Context context;
    private OnSelectionChangedListener selectionListener;
    /**
     * Changes only in onItemChoiceChanged: beans are added when chosen and removed when unchosen.
     * A bean reported as chosen twice is added twice, while remove drops only the first equal
     * entry.
     */
    private List<OcrCardListBean> selectedItems;

    public OcrCardListAdapter(Context context) {
        super();
        this.context = context;
        selectedItems = new ArrayList<>();
    }

    @Override
    protected void onItemChoiceChanged(ListBaseItem data, OcrChoiceAdapter.ViewHolder holder) {
        // The base handling runs first, and only after it does the branch below read data.isChoice
        // and the inherited selectedCount.
        super.onItemChoiceChanged(data, holder);
        OcrCardListBean bean = (OcrCardListBean) data;
        if (data.isChoice) {
            selectedItems.add(bean);
        } else {
            selectedItems.remove(bean);
        }
        // The listener is optional. With none set, the change is tracked only in selectedItems.
        if (selectionListener != null) {
            selectionListener.onSelectionChanged(selectedCount, selectedItems);
        }
    }

    /**
     * Returns the row's card number, or "" when getItem yields null for this position.
     */
    public String getGroupKey(int position) {
        return getItem(position) != null
                ? getItem(position).getCardNumber()
                : "";
    }

    /**
     * Compares each row with the one before it. With card numbers A, A, B at positions 0 to 2, the
     * results are true, false, true. Any position at or past dataList.size() returns false.
     */
    public boolean isGroupStart(int position) {
        if (position == 0) {
            return true;
        } else if (position < dataList.size()) {
            return !getItem(position - 1)
                    .getCardNumber()
                    .equals(getItem(position).getCardNumber());
        }
        return false;
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OcrCardListBean bean = getItem(position);
        OcrChoiceAdapter.ViewHolder viewHolder = (OcrChoiceAdapter.ViewHolder) holder;

        viewHolder.nameText.setText(bean.getName());
        // Prefers telephone and falls back to phone when telephone is null or empty.
        viewHolder.phoneText.setText(!TextUtils.isEmpty(bean.getTelephone()) ? bean.getTelephone() : bean.getPhone());
        viewHolder.companyText.setText(bean.getCompany());

        // Status "0" shows the bundled no-image drawable, and any other status loads the bean's
        // image URL.
        if (TextUtils.equals("0", bean.getStatus())) {
            GlideImageLoader.loadImageSafely(context, viewHolder.avatarImage, R.drawable.icon_yq_bus_ocr_no_image);
        } else {
            GlideImageLoader.loadImageSafely(context, viewHolder.avatarImage, bean.getImageUrl());
        }

        if (isEditMode()) {
            viewHolder.checkBox.setVisibility(View.VISIBLE);
            viewHolder.indicatorView.setVisibility(View.GONE);
        } else {
            viewHolder.checkBox.setVisibility(View.GONE);
            viewHolder.indicatorView.setVisibility(View.VISIBLE);
        }

        // Both states are set explicitly because a recycled holder still carries the checkbox
        // state of the row it showed before.
        if (bean.isChoice) {
            viewHolder.checkBox.setChecked(true);
        } else {
            viewHolder.checkBox.setChecked(false);
        }

        bindChoiceState(viewHolder, bean);
    }

    /**
     * Receives the inherited selectedCount together with the adapter's selectedItems list after
     * each choice change.
     */
    public interface OnSelectionChangedListener {

        void onSelectionChanged(int selectedCount, List<OcrCardListBean> selectedItems);
    }
}
