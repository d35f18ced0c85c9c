/*
 * Dialog that shows a meter's last reading and sends a newly typed value to the host activity. The
 * boolean "isnew" argument, set by one of the two factory methods, chooses the source bean: "v02"
 * holds an old-data detail bean and "v0" holds a list bean. onCreateView fills the labels from
 * that bean. The confirm button dismisses the dialog and passes the bean and the raw input text to
 * a host method, which depends on the flag and the host's type. onStart widens the window to 80%
 * of the screen.
 */
package cn.renvetia.function.property;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.property.PropertyMeterBoxListResponse;
import cn.renvetia.model.protocol.property.PropertyMeterBoxOldDataResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AbstractEditDialogBinding;

/**
 * Needs arguments from newInstanceFromListItem or newInstanceFromOldData; getArguments is read
 * without a null check.
 */
public class MeterBoxEditDialog extends DialogFragment {
    private AbstractEditDialogBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yq_property_metexbox_edit_dialog, container, false);
        // Only old-data beans have a meter code line; the list-bean branch leaves that text view
        // as the layout set it.
        if (getArguments().getBoolean("isnew")) {
            PropertyMeterBoxOldDataResponse.DetailBean idb = getArguments().getParcelable("v02");
            binding.meterCodeText.setText("表码：" + idb.getZWMR02());
            binding.lastReadingText.setText("上次抄表情况:" + idb.getZWMR05_VAL() + "|" + idb.getZWMR06());
            binding.meterInfoText.setText(idb.getZWMR09());
        } else {
            PropertyMeterBoxListResponse.ListBean idb = getArguments().getParcelable("v0");
            binding.lastReadingText.setText("上次抄表情况:" + idb.getZWMR05_VAL() + "|" + idb.getZWMR06());
            // Two fields are joined with no separator.
            binding.meterInfoText.setText(idb.getZWMR04() + idb.getZWMR07());
        }

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is read after dismissing. It is sent as typed, with no validation, so
                // an empty string can reach the host.
                getDialog().dismiss();//点击时取消对话框的显示
                if (MeterBoxEditDialog.this.getArguments().getBoolean("isnew")) {
                    // Old-data values go to MeterBoxCenterActivity when it is the host, and
                    // otherwise to RecordOnlineActivity. A list-bean value goes only to
                    // MeterBoxCenterActivity, so any other host throws ClassCastException.
                    if (MeterBoxEditDialog.this.getActivity() instanceof MeterBoxCenterActivity)
                        ((MeterBoxCenterActivity) MeterBoxEditDialog.this.getActivity()).saveOldData((PropertyMeterBoxOldDataResponse.DetailBean) MeterBoxEditDialog.this.getArguments().get("v02"), binding.valueInput.getText().toString());
                    else
                        ((RecordOnlineActivity) MeterBoxEditDialog.this.getActivity()).saveMeterBox((PropertyMeterBoxOldDataResponse.DetailBean) MeterBoxEditDialog.this.getArguments().get("v02"), binding.valueInput.getText().toString());
                } else {
                    ((MeterBoxCenterActivity) MeterBoxEditDialog.this.getActivity()).updateAmmeterValue((PropertyMeterBoxListResponse.ListBean) MeterBoxEditDialog.this.getArguments().get("v0"), binding.valueInput.getText().toString());

                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics windowMetrics = new DisplayMetrics();
            // Example: a 1080-pixel-wide display gives a width of (int)(1080 * 0.8) = 864 pixels,
            // with height wrapping the content.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(windowMetrics);
            //设置大小
            dialog.getWindow().setLayout((int) (windowMetrics.widthPixels * 0.8),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Marks the dialog as not new, so the list-bean layout and updateAmmeterValue are used.
     */
    public static MeterBoxEditDialog newInstanceFromListItem(PropertyMeterBoxListResponse.ListBean idb) {
        MeterBoxEditDialog e = new MeterBoxEditDialog();
        Bundle args = new Bundle();
        args.putParcelable("v0", idb);
        args.putBoolean("isnew", false);
        e.setArguments(args);
        return e;
    }

    /**
     * Marks the dialog as new, so the meter code is shown and a save method is used.
     */
    public static MeterBoxEditDialog newInstanceFromOldData(PropertyMeterBoxOldDataResponse.DetailBean idb) {
        MeterBoxEditDialog e = new MeterBoxEditDialog();
        Bundle args = new Bundle();
        args.putParcelable("v02", idb);
        args.putBoolean("isnew", true);
        e.setArguments(args);
        return e;
    }
}
