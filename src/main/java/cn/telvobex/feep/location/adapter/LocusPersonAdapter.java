/*
 * Lists people and shows each one's name, post and avatar, looked up in the contact repository by
 * userId; the row whose userId equals the inherited selectedId gets a check icon. Each bind clears
 * the row and stamps the holder with a new token, and the asynchronous contact callback writes to
 * the row only if that token is unchanged. This keeps a recycled holder from showing another
 * person's data. A click on a resolved row sets selectedId through SelectableListAdapter, which
 * redraws all rows, and notifies selectListener; getSelectedPosition maps the selection back to an
 * index.
 */
package cn.telvobex.feep.location.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import ui.image.GlideImageLoader;
import cn.telvobex.feep.location.bean.LocusPersonLists;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;

public class LocusPersonAdapter extends SelectableListAdapter {

    private final Context context;
    private List<LocusPersonLists> persons;

    public LocusPersonAdapter(Context context, List<LocusPersonLists> persons) {
        this.context = context;
        this.persons = persons;
    }

    @Override
    public int getDataSourceCount() {
        return persons == null ? 0 : persons.size();
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast relies on onChildCreateViewHolder producing this holder type.
        PersonViewHolder realHolder = (PersonViewHolder) holder;
        LocusPersonLists item = persons.get(position);
        // selectedId 存储人员 userId
        realHolder.checkedIcon.setVisibility(TextUtils.equals(selectedId, item.getUserId()) ? View.VISIBLE : View.GONE);

        realHolder.nameView.setText("");
        realHolder.postView.setText("");
        // Drops the previous person's click handler, so tapping the row before its contact arrives
        // does nothing.
        realHolder.itemView.setOnClickListener(null);
        // A fresh object for each bind. The check is by reference, so any later bind of the same
        // holder makes this bind's callbacks no-ops.
        final Object token = new Object();
        realHolder.bindToken = token;

        // Row contents are cleared here and only set inside the callback, and a result is applied
        // only while this bind is still the holder's latest. The click listener is attached only when
        // a contact is found, so this bind leaves rows for unknown users without a selection
        // handler.
        CoreZygote.getContactRepository().observeContact(item.getUserId()).subscribe((user) -> {
            if (realHolder.bindToken != token) return;
            if (user != null) {
                realHolder.nameView.setText(user.name);
                realHolder.postView.setText(user.position);

                String imgUrl = CoreZygote.getServerInfo().getServerAddress();
                // The avatar address is the server address with imageHref appended by plain string
                // joining; no separator is added. userId and name are passed for the loader's
                // fallback.
                GlideImageLoader.loadUrlWithFallback(context, realHolder.iconView, imgUrl + user.imageHref, user.userId, user.name);

                realHolder.itemView.setOnClickListener(v -> {
                    setSelectedId(user.userId);
                    // selectListener is called without a null check, so a listener must be set
                    // before contacts resolve and rows become clickable.
                    selectListener.onSelect(item.getUserId(), position);
                });

            } else {
                GlideImageLoader.loadResource(context, realHolder.iconView, R.drawable.administrator_icon);
            }

        }, e -> {
            // On error only the default icon is set; name and post stay blank from the clearing
            // done at the start of the bind.
            if (realHolder.bindToken == token) {
                GlideImageLoader.loadResource(context, realHolder.iconView, R.drawable.administrator_icon);
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        return new PersonViewHolder(LayoutInflater.from(context).inflate(R.layout.location_person_item, null));
    }

    public int getSelectedPosition() {
        // The result is 0 for an empty list, for no match and for a match at the first row, so the
        // value alone cannot tell these cases apart.
        if (CommonUtil.isEmptyList(persons)) return 0;
        for (int i = 0; i < persons.size(); i++) {
            if (persons.get(i) != null && TextUtils.equals(selectedId, persons.get(i).getUserId())) {
                return i;
            }
        }
        return 0;
    }

    private class PersonViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkedIcon;
        public TextView nameView;
        public TextView postView;
        private ImageView iconView;
        /**
         * Holds the same view that the inherited itemView field holds.
         */
        public View itemView;
        private Object bindToken;

        public PersonViewHolder(View itemView) {
            super(itemView);
            checkedIcon = (ImageView) itemView.findViewById(R.id.person_checked);
            iconView = (ImageView) itemView.findViewById(R.id.person_icon);
            TextView userNameView = (TextView) itemView.findViewById(R.id.user_name);
            nameView = (TextView) itemView.findViewById(R.id.person_name);
            postView = (TextView) itemView.findViewById(R.id.person_post);
            TextView personCharView = (TextView) itemView.findViewById(R.id.person_char);
            this.itemView = itemView;
        }
    }

}
