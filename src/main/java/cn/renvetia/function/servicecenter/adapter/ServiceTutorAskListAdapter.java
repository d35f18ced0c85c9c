/*
 * Lists tutor questions in a paged RecyclerView, with a tap on a card opening that question's
 * detail screen. On bind, the item is set on the row's binding. The title is then replaced with a
 * styled string: an '@'-prefixed expert name drawn as a rounded badge, followed by the question
 * content.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.RoundBackgroundSpan;

import cn.renvetia.function.servicecenter.TutorAskDetailActivity;
import cn.renvetia.model.protocol.servicecenter.ServiceTutorAskListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceTutorAskBinding;

public class ServiceTutorAskListAdapter extends LoadMoreAdapter<ServiceTutorAskListResponse.ListBean> {
    /**
     * Kept to read the badge colour resource and to start the detail activity.
     */
    private Context context;

    public ServiceTutorAskListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        ServiceTutorAskBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_service_tutor_ask_list_item, parent, false);
        ServiceTutorAskViewHolder serviceTutorAskViewHolder = new ServiceTutorAskViewHolder(binding.getRoot());
        serviceTutorAskViewHolder.binding = binding;
        // The holder keeps the binding so the bind step can reach titleText and cardView.
        return serviceTutorAskViewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ServiceTutorAskViewHolder serviceTutorAskViewHolder= (ServiceTutorAskViewHolder) holder;
        serviceTutorAskViewHolder.binding.setItem(getItems().get(position));
        // The title text is '@' + expert name + content. For expert name abc and content xyz, the
        // string is @abcxyz.
        SpannableString spannableString = new SpannableString("@"+getItems().get(position).getExpertName()+getItems().get(position).getContent());
        // The badge background comes from a colour resource and its text is drawn white.
        RoundBackgroundSpan  roundBackgroundSpan= new RoundBackgroundSpan (context.getResources().getColor(R.color.yq_property_undo),
                Color.WHITE, 50);
        // The end index is the name length plus one so the '@' is covered. For a four-character
        // name the span runs from 0 up to 5, exclusive, leaving the content after it unstyled.
        // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
        spannableString.setSpan(roundBackgroundSpan, 0, getItems().get(position).getExpertName().length()+1,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        serviceTutorAskViewHolder.binding.titleText.setText(spannableString);
        serviceTutorAskViewHolder.binding.cardView.setOnClickListener(v -> {
            // The question's master key, read again at click time through the captured position,
            // is what the detail screen receives.
            context.startActivity(TutorAskDetailActivity.newIntent(context, getItems().get(position).getMasterKey()));
        });
    }

    public static class ServiceTutorAskViewHolder extends RecyclerView.ViewHolder {
        public ServiceTutorAskBinding binding;

        public ServiceTutorAskViewHolder(View itemView) {
            super(itemView);
        }
    }
}
