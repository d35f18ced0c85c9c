/*
 * Lists bookable sports venues in a RecyclerView from a list given at construction. Each row shows
 * an image, the place type and a fee line built from the hourly and day prices. A badminton or
 * basketball type gets a booking button that starts the matching reservation activity with that
 * venue's data. Any other type gets a placeholder image and a button that does nothing.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renvetia.function.property.BadmintonReservationActivity;
import cn.renvetia.function.property.BasketballReservationActivity;
import cn.renvetia.model.protocol.parttimer.PlaceOrderResponse;

import com.renvetia.yq_parks.R;

import java.util.List;

public class ReservationSiteAdapter extends RecyclerView.Adapter<ReservationSiteAdapter.SiteViewHolder> {
    /**
     * The list passed to the constructor is kept by reference; changes to it appear after the
     * caller notifies the adapter.
     */
    private List<PlaceOrderResponse.DataListBean> dataList;
    private Context context;
    private View rootView;

    public ReservationSiteAdapter(Context context , List<PlaceOrderResponse.DataListBean> dataList){
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public void onBindViewHolder(SiteViewHolder holder, int position) {
        // Builds the fee text from place type, hourly price and day price. For example, type 羽毛球
        // with hour price 30 and day price 200 gives 收费标准:羽毛球30元/小时,包场200元/天.
        String msg = "收费标准:" + dataList.get(position).getPlaceType() +
                dataList.get(position).getHourPrice() + "元/小时,包场" +
                dataList.get(position).getDayPrice()+ "元/天";
        Intent intent = null;
        // The checks run in order, so a type containing both 羽毛球 (badminton) and 篮球 (basketball)
        // takes the badminton branch. The badminton page receives both prices, while the
        // basketball page receives the place id.
        if (dataList.get(position).getPlaceType().contains("羽毛球")){
            holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.badminton_bg));
            intent = new Intent(context, BadmintonReservationActivity.class);
            intent.putExtra("hourPrice",dataList.get(position).getHourPrice());
            intent.putExtra("dayPrice",dataList.get(position).getDayPrice());
        } else if (dataList.get(position).getPlaceType().contains("篮球")){
            holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.basketball_bg));
            intent = new Intent(context, BasketballReservationActivity.class);
            intent.putExtra("placeId",dataList.get(position).getPlaceId());
        } else {
            // Any other place type gets a placeholder image and no booking intent.
            holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.icon_yq_bus_ocr_no_image));
        }
        holder.nameView.setText(dataList.get(position).getPlaceType());
        holder.msgView.setText(msg);
        // Copied to an effectively final local because the lambda cannot capture intent, which may
        // be assigned more than once.
        Intent finalIntent = intent;
        if (intent != null) {
            holder.bookButton.setOnClickListener(view -> {
                context.startActivity(finalIntent);
            });
        } else {
            // Clearing the listener stops a reused holder from keeping the booking intent of a row
            // it showed earlier.
            holder.bookButton.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public SiteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // parent is passed only for layout params, with attach set to false, because RecyclerView
        // attaches the row itself.
        rootView = LayoutInflater.from(context).inflate(R.layout.activity_site_reservation_list_view , parent , false);

        return new SiteViewHolder(rootView);
    }

    class SiteViewHolder extends RecyclerView.ViewHolder{
        ImageView imageView;
        TextView nameView;
        TextView msgView;
        Button   bookButton;
        public SiteViewHolder(View view){
            super(view);
            imageView = view.findViewById(R.id.tv_site_bg);
            nameView = view.findViewById(R.id.tv_site_name);
            msgView = view.findViewById(R.id.tv_site_msg);
            bookButton = view.findViewById(R.id.bt_booking);
        }
    }
}
