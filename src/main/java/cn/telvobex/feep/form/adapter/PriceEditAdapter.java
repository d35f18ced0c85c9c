/*
 * Shows a list of dishes with name, unit price, id and quantity, and lets the user retype a dish's
 * price in a dialog opened by tapping the price. Confirming writes the trimmed text both into the
 * row and into the dish bean held in the shared list. getDishes returns that same list, so a
 * caller reads the edited prices from it. The dialog field refers to the most recently opened
 * dialog, which its own buttons dismiss.
 */
package cn.telvobex.feep.form.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import app.common.text.util.StringUtil;
import cn.telvobex.android.protocol.entity.EditMenuHourPriceResponse;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;

public class PriceEditAdapter extends RecyclerView.Adapter<PriceEditAdapter.PriceViewHolder> {
    private Context context;
    /**
     * Held as passed in, not copied; price edits change the beans inside it.
     */
    private List<EditMenuHourPriceResponse.DishesMenuListBean> dishes;
    private View rootView;
    protected AlertDialog dialog;

    public PriceEditAdapter(Context context, List<EditMenuHourPriceResponse.DishesMenuListBean> list) {
        this.context = context;
        this.dishes = list;
    }

    @Override
    public void onBindViewHolder(PriceViewHolder holder, int position) {
        holder.nameText.setText(dishes.get(position).getDishesMenuName());
        holder.priceText.setText(dishes.get(position).getDishesMenuUnitPrice());
        holder.idText.setText(dishes.get(position).getDishesMenuId());
        holder.numberText.setText(dishes.get(position).getQuantity());
        holder.priceText.setOnClickListener(v -> {
            View dialogView = View.inflate(context, R.layout.content_dialog, null);
            EditText edText = (EditText) dialogView.findViewById(R.id.remarks);
            ((TextView) dialogView.findViewById(R.id.work_diary_content)).setText("请输入时价");
            // DigitsKeyListener(false, true) accepts digits and a decimal point but no sign.
            edText.setKeyListener(new DigitsKeyListener(false, true));
            // Pre-fills the field only when the row already shows a price.
            if (StringUtil.isNotEmpty(holder.priceText.getText().toString())) {
                edText.setText(holder.priceText.getText().toString());
            }
            dialogView.findViewById(com.hyphenate.chatui.R.id.tvConfirm).setOnClickListener(v1 -> {
                String remarks = edText.getText().toString().trim();
                // The row's text and the dish object are both updated.
                holder.priceText.setText(remarks);
                // Uses the holder's current adapter position instead of the bound position, since
                // rows may have moved since binding; NO_POSITION skips the bean update while the
                // row text still changes.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    dishes.get(pos).setDishesMenuUnitPrice(remarks);
                }
                dialog.dismiss();
            });
            dialogView.findViewById(com.hyphenate.chatui.R.id.tvCancel).setOnClickListener(v12 -> dialog.dismiss());
            // Assigned after the button listeners are built; they read the field only when
            // clicked, and by then it holds this dialog.
            dialog = new AlertDialog.Builder(context)
                    .setView(dialogView)
                    .setCancelable(true)
                    .create();
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
        });
    }

    @Override
    public int getItemCount() {
        return dishes.size();
    }

    public List<EditMenuHourPriceResponse.DishesMenuListBean> getDishes() {
        return dishes;
    }

    @Override
    public PriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Overwritten each time a holder is created, so it refers only to the last inflated row.
        rootView = LayoutInflater.from(context).inflate(R.layout.activity_edit_price_item_view, parent, false);
        return new PriceViewHolder(rootView);
    }

    class PriceViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        TextView priceText;
        TextView idText;
        TextView numberText;

        public PriceViewHolder(View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_menu_name);
            priceText = (TextView) itemView.findViewById(R.id.tv_menu_price);
            idText = (TextView) itemView.findViewById(R.id.tv_menu_id);
            numberText = (TextView) itemView.findViewById(R.id.tv_menu_number);

        }
    }
}
