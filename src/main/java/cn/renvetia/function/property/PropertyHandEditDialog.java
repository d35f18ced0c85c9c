/*
 * Dialog for entering a new meter reading for one reading bean passed through the "v0" argument.
 * The bean is bound into the data-binding layout when the view is created and again on each
 * resume. Confirming dismisses the dialog and hands the bean and the raw input text to
 * PropertyHandActivity.saveMeterData. onStart sizes the window to 80% of the screen width.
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

import cn.renvetia.model.protocol.property.PropertyMeterReadingResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AbstractMeterReadingDialogBinding;

/**
 * Needs newInstance's arguments; without them, onCreateView fails on a null bundle.
 */
public class PropertyHandEditDialog extends DialogFragment {
    private AbstractMeterReadingDialogBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yq_property_hand_edit_dialog, container, false);
        PropertyMeterReadingResponse.ListBean idb = getArguments().getParcelable("v0");
        // The layout reads its displayed values from this bean through data binding.
        binding.setMeterReading(idb);
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host must be PropertyHandActivity, or the cast throws. The input is passed
                // unvalidated and may be empty.
                getDialog().dismiss();//点击时取消对话框的显示
                ((PropertyHandActivity) getActivity()).saveMeterData((PropertyMeterReadingResponse.ListBean) getArguments().get("v0"), binding.valueInput.getText().toString());

            }
        });
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Binds the argument bean again each time the dialog resumes.
        PropertyMeterReadingResponse.ListBean idb = getArguments().getParcelable("v0");
        binding.setMeterReading(idb);
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics windowMetrics = new DisplayMetrics();
            // Example: a 720-pixel-wide display gives (int)(720 * 0.8) = 576 pixels wide, with
            // height wrapping the content.
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(windowMetrics);
            //设置大小
            dialog.getWindow().setLayout((int) (windowMetrics.widthPixels * 0.8),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The bean must be Parcelable, since it is stored in the argument bundle.
     */
    public static PropertyHandEditDialog newInstance(PropertyMeterReadingResponse.ListBean idb) {
        PropertyHandEditDialog propertyHandEditDialog = new PropertyHandEditDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("v0", idb);
        propertyHandEditDialog.setArguments(bundle);
        return propertyHandEditDialog;
    }
}
