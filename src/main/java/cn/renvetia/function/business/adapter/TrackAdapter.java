/*
 * Supplies list rows for track records. getView reuses or inflates a data-bound row and lays out
 * up to three attachment images according to how many attachment URLs the item has, hiding the
 * image area when there are none. A tap on the row opens the track detail, and a tap on text3
 * opens it for editing. The item is bound last.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.util.ScreenUtils;
import cn.renvetia.function.business.BusinessTrackDetailActivity;
import cn.renvetia.model.entity.business.BusinessTrackVO;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessTrackBinding;

public class TrackAdapter extends ListBaseAdapter<BusinessTrackVO> {

    /**
     * Needed to start the detail activities from click handlers.
     */
    private Context context;

    public TrackAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TrackViewHolder holder;
        if (convertView == null) {
            holder = new TrackViewHolder();
            BusinessTrackBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_bus_track_info_home_list_item, parent, false);
            holder.binding = binding;
            binding.getRoot().setTag(holder);
        } else {
            holder = (TrackViewHolder) convertView.getTag();
        }

        // The attachment list is read without a null check, so it must be non-null; an empty list
        // hides the whole info layout.
        if (items.get(position).getAttaUrlList().size() != 0) {
            switch (items.get(position).getAttaUrlList().size()) {
                // With three images, each gets a square of one third of the screen width, weight 1
                // and a 2 px right margin; on a 1080 px wide screen that is 360 by 360 before
                // weighting.
                case 3:
                    LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth()/3, ScreenUtils.getScreenWidth()/3);

                    params3.weight = 1;
                    params3.rightMargin = 2;
                    holder.binding.image1.setLayoutParams(params3);
                    holder.binding.image2.setLayoutParams(params3);
                    holder.binding.image3.setLayoutParams(params3);


                    // Each non-empty case sets the info layout and the needed image visibilities
                    // explicitly, because a recycled row may still carry the state of a previous
                    // item.
                    holder.binding.infoLayout.setVisibility(View.VISIBLE);
                    holder.binding.image1.setVisibility(View.VISIBLE);
                    holder.binding.image2.setVisibility(View.VISIBLE);
                    holder.binding.image3.setVisibility(View.VISIBLE);
                    break;
                // With two images, each gets a square of half the screen width, for example 540 px
                // on a 1080 px screen, and the third image is hidden in case a recycled row showed
                // it.
                case 2:
                    LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth()/2, ScreenUtils.getScreenWidth()/2);

                    params2.weight = 1;
                    params2.rightMargin = 2;
                    holder.binding.image1.setLayoutParams(params2);
                    holder.binding.image2.setLayoutParams(params2);

                    holder.binding.infoLayout.setVisibility(View.VISIBLE);
                    holder.binding.image1.setVisibility(View.VISIBLE);
                    holder.binding.image2.setVisibility(View.VISIBLE);
                    holder.binding.image3.setVisibility(View.GONE);
                    break;
                // With one image, it fills the width at a height of 250 dp converted to pixels,
                // and the other two images are hidden.
                case 1:
                    LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(250));
                    params1.weight = 1;
                    holder.binding.image1.setLayoutParams(params1);
                    holder.binding.infoLayout.setVisibility(View.VISIBLE);
                    holder.binding.image1.setVisibility(View.VISIBLE);
                    holder.binding.image2.setVisibility(View.GONE);
                    holder.binding.image3.setVisibility(View.GONE);
                    break;
                // More than three URLs are shown exactly like the single-image case, with only the
                // first image visible.
                default:
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(250));
                    params.weight = 1;
                    holder.binding.image1.setLayoutParams(params);
                    holder.binding.infoLayout.setVisibility(View.VISIBLE);
                    holder.binding.image1.setVisibility(View.VISIBLE);
                    holder.binding.image2.setVisibility(View.GONE);
                    holder.binding.image3.setVisibility(View.GONE);
            }
        } else {
            // Only the info layout is hidden here; image visibilities keep their earlier values
            // until a non-empty item rebinds the row.
            holder.binding.infoLayout.setVisibility(View.GONE);
        }

        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        };
        holder.binding.image1.setOnClickListener(onClickListener);
        holder.binding.image2.setOnClickListener(onClickListener);
        holder.binding.image3.setOnClickListener(onClickListener);

        // Row taps pass only the track id, read from the item at this position when tapped.
        holder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(BusinessTrackDetailActivity.newIntent(context, items.get(position).getTrackId()));
            }
        });

        // text3 opens the same detail screen through newEditIntent with the flag true, separately
        // from the row tap.
        holder.binding.text3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(BusinessTrackDetailActivity.newEditIntent(context, items.get(position).getTrackId(), true));
            }
        });

        // Binding the item comes after all the direct view changes, and executePendingBindings
        // applies it before the row is returned.
        holder.binding.setTrack(items.get(position));
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class TrackViewHolder {
        public BusinessTrackBinding binding;
    }
}
