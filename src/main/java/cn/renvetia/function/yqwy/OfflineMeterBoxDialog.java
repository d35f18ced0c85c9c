/*
 * Asks for a reading while offline and caches it instead of sending it. The factory stores one
 * string under "key", which is bound as the layout's text and later used as both the reading id
 * and the meter id of the cached record. A tap on titleText only closes the dialog. A tap on
 * subtitleText closes it, builds an OffLineMeterBoxRecord from the key and the typed text, and
 * gives it to the host YqwyRecordOnlineActivity's cacheOfflineRecord. onStart sets the width to
 * 80% of the screen.
 */
package cn.renvetia.function.yqwy;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.yqwy.OffLineMeterBoxRecord;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.TextFieldBinding;

public class OfflineMeterBoxDialog extends DialogFragment {

    private TextFieldBinding binding;

    public static OfflineMeterBoxDialog newInstance(String text) {
        OfflineMeterBoxDialog fragment = new OfflineMeterBoxDialog();
        Bundle bundle = new Bundle();
        bundle.putString("key", text);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yq_wy_metexbox_edit_withnonetwork_dialog, container, false);
        // The same key string fills the layout's bound text and, on save, both ids of the record.
        binding.setText(getArguments().getString("key"));
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first, and then the record is built and handed to the
                // activity.
                getDialog().dismiss();
                OffLineMeterBoxRecord record = new OffLineMeterBoxRecord();
                record.setReadingid(getArguments().getString("key"));
                record.setMeterid(getArguments().getString("key"));
                // The reading is stored exactly as typed; an empty field becomes an empty string.
                record.setReadingthis(binding.editText.getText().toString());
                ((YqwyRecordOnlineActivity) getActivity()).cacheOfflineRecord(record);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics d = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(d);
            // On a 1080 px wide screen this gives 864 px; the height wraps the content. Unlike the
            // edit dialog, cancelling stays enabled.
            dialog.getWindow().setLayout((int) ((double) d.widthPixels * 0.8d), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
