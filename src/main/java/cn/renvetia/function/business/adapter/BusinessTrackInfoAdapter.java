/*
 * Lists track entries as data-bound cards and sizes up to three preview image slots by how many
 * attachment URLs an entry has. Tapping the card's step area opens the track detail screen, and
 * tapping the remark text opens the same screen through its edit intent with true.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.util.ScreenUtils;
import cn.renvetia.function.business.BusinessTrackDetailActivity;
import cn.renvetia.model.entity.business.BusinessTrackInfoVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessTrackInfoBinding;

public class BusinessTrackInfoAdapter extends LoadMoreAdapter<BusinessTrackInfoVO> {
    private Context context;

    public BusinessTrackInfoAdapter(Context context) {
        super(context);
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater infalter = LayoutInflater.from(parent.getContext());
        BusinessTrackInfoBinding binding = DataBindingUtil.inflate(infalter,
                R.layout.yq_bus_track_info_list_item, parent, false);
        TrackInfoViewHolder holder = new TrackInfoViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        TrackInfoViewHolder infoVH = (TrackInfoViewHolder) viewHolder;
        // getAttaUrlList must not be null, since its size picks the layout below.
        BusinessTrackInfoVO businessTrackInfoVO = this.getItems().get(position);
        infoVH.binding.setTrackInfo(businessTrackInfoVO);
        int attaUrlList = businessTrackInfoVO.getAttaUrlList().size();
        // Slot sizes come from the screen width. Three URLs give three squares each a third of the
        // width, two give two half-width squares, and one gives a single half-width square.
        // Example: on a 1080-pixel screen, three images are 360 by 360 pixels each and two are 540
        // by 540.
        switch (attaUrlList) {
            case 3:
                infoVH.binding.contentWrap.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams threeImageParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() / 3,
                        ScreenUtils.getScreenWidth() / 3);
                // A 2-pixel right margin separates adjacent images; the single-image case sets
                // none.
                threeImageParams.rightMargin = 2;
                infoVH.binding.stepIconOne.setLayoutParams(threeImageParams);
                infoVH.binding.stepIconTwo.setLayoutParams(threeImageParams);
                infoVH.binding.stepIconThree.setLayoutParams(threeImageParams);
                infoVH.binding.stepIconTwo.setVisibility(View.VISIBLE);
                infoVH.binding.stepIconThree.setVisibility(View.VISIBLE);
                break;
            case 2:
                infoVH.binding.contentWrap.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams twoImageParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() / 2,
                        ScreenUtils.getScreenWidth() / 2);
                twoImageParams.rightMargin = 2;
                infoVH.binding.stepIconOne.setLayoutParams(twoImageParams);
                infoVH.binding.stepIconTwo.setLayoutParams(twoImageParams);
                infoVH.binding.stepIconTwo.setVisibility(View.VISIBLE);
                infoVH.binding.stepIconThree.setVisibility(View.GONE);
                break;
            case 1:
                infoVH.binding.contentWrap.setVisibility(View.VISIBLE);
                LinearLayout.LayoutParams oneImageParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() / 2,
                        ScreenUtils.getScreenWidth() / 2);

                infoVH.binding.stepIconOne.setLayoutParams(oneImageParams);

                infoVH.binding.stepIconTwo.setVisibility(View.GONE);
                infoVH.binding.stepIconThree.setVisibility(View.GONE);
                break;
            // With no attachments the whole image area is hidden.
            case 0:
                infoVH.binding.contentWrap.setVisibility(View.GONE);
                break;
            // More than three URLs also hide the image area. The first slot still gets full-width,
            // 250dp-high params and the other slots are hidden.
            default:
                infoVH.binding.contentWrap.setVisibility(View.GONE);
                LinearLayout.LayoutParams fullWidthParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ScreenUtils.dpToPx(250));
                fullWidthParams.weight = 1;
                infoVH.binding.stepIconOne.setLayoutParams(fullWidthParams);
                infoVH.binding.stepIconTwo.setVisibility(View.GONE);
                infoVH.binding.stepIconThree.setVisibility(View.GONE);
                break;

        }

        infoVH.binding.stepWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry is looked up from the captured position at tap time, and its track id
                // goes to the detail screen.
                context.startActivity(BusinessTrackDetailActivity.newIntent(context, getItem(position).getTrackId()));
            }
        });

        infoVH.binding.remarkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit intent gets the same track id plus the boolean true.
                context.startActivity(BusinessTrackDetailActivity.newEditIntent(context, getItem(position).getTrackId(),true));
            }
        });

    }

    public static class TrackInfoViewHolder extends RecyclerView.ViewHolder {
        private BusinessTrackInfoBinding binding;

        public TrackInfoViewHolder(View itemView) {
            super(itemView);
        }
    }
}
