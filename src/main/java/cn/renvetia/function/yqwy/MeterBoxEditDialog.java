/*
 * Shows a dialog for entering a new meter reading, built from one of two argument shapes chosen by
 * the factory used: a meter list item stored under "v0" with isnew false, or a record search
 * detail stored under "v02" with isnew true. onCreateView reads isnew to pick the model, then
 * applies the four-rate type test to show either four rate rows with the last four readings, or
 * one input with the last single reading. The confirm button repeats the same flag and type test,
 * checks the input and passes it to one of four save methods on the host YqwyRecordOnlineActivity
 * before dismissing. onStart sizes the window and turns off cancelling, so only the two buttons
 * close it.
 */
package cn.renvetia.function.yqwy;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.core.common.FEToast;
import cn.renvetia.model.protocol.yqwy.YqwyMeterListResponse;
import cn.renvetia.model.protocol.yqwy.YqwyRecordSearchResponse;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.JfpgEditBinding;

public class MeterBoxEditDialog extends DialogFragment {

    /**
     * Set in onCreateView and read later by both click listeners, so the listeners work only after
     * the view has been inflated.
     */
    private JfpgEditBinding binding;

    /**
     * Factory for the meter list path; isnew false makes every later branch read the model from
     * "v0".
     */
    public static MeterBoxEditDialog newInstance(YqwyMeterListResponse.ListBean model) {
        MeterBoxEditDialog fragment = new MeterBoxEditDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("v0", model);
        bundle.putBoolean("isnew", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.yq_wy_metexbox_edit_dialog, container, false);
        // Only the search detail path fills meterNoText; the list path leaves it as the layout
        // sets it.
        if (getArguments().getBoolean("isnew")) {
            YqwyRecordSearchResponse.DetailBean model = getArguments().getParcelable("v02");
            binding.meterNoText.setText("表编码：" + model.getMeterNo());
            binding.readingInfoText.setText("上次抄表情况: " + model.getReadingUser() + " | " + model.getReadingDate());
            // A meter counts as four-rate if either its type name or its type code matches, so a
            // model with only one of the two filled in still gets the four-rate layout.
            if (TextUtils.equals(model.getMeterTypeName(), "尖峰平谷电表") || TextUtils.equals(model.getMeterType(), "METER-DIAN-FPG")) {
                binding.multiRateLayout.setVisibility(View.VISIBLE);
                binding.singleRateText.setVisibility(View.GONE);
                binding.inputField.setVisibility(View.GONE);
                // Each row is the resource label, then the last reading, then the unit,
                // concatenated with no separator; a last reading of 120 with unit kWh gives the
                // label followed by 120kWh.
                binding.jianText.setText(getResources().getString(R.string.meter_jian) + model.getReadingLastJ() + model.getReadingUnit());
                binding.fengText.setText(getResources().getString(R.string.meter_feng) + model.getReadingLastF() + model.getReadingUnit());
                binding.pinText.setText(getResources().getString(R.string.meter_pin) + model.getReadingLastP() + model.getReadingUnit());
                binding.guText.setText(getResources().getString(R.string.meter_gu) + model.getReadingLastG() + model.getReadingUnit());
            } else {
                // The single-rate layout shows the one input field and the last reading text, and
                // hides the four-rate block.
                binding.multiRateLayout.setVisibility(View.GONE);
                binding.inputField.setVisibility(View.VISIBLE);
                binding.singleRateText.setVisibility(View.VISIBLE);
                binding.singleRateText.setText(model.getReadingLast() + model.getReadingUnit());
            }

        } else {
            YqwyMeterListResponse.ListBean model = getArguments().getParcelable("v0");
            binding.readingInfoText.setText("上次抄表情况:" + model.getReadingUser() + "|" + model.getReadingDate());
            if (TextUtils.equals(model.getMeterTypeName(), "尖峰平谷电表") || TextUtils.equals(model.getMeterType(), "METER-DIAN-FPG")) {
                binding.multiRateLayout.setVisibility(View.VISIBLE);
                binding.singleRateText.setVisibility(View.GONE);
                binding.inputField.setVisibility(View.GONE);
                binding.jianText.setText(getResources().getString(R.string.meter_jian) + model.getReadingLastJ() + model.getReadingUnit());
                binding.fengText.setText(getResources().getString(R.string.meter_feng) + model.getReadingLastF() + model.getReadingUnit());
                binding.pinText.setText(getResources().getString(R.string.meter_pin) + model.getReadingLastP() + model.getReadingUnit());
                binding.guText.setText(getResources().getString(R.string.meter_gu) + model.getReadingLastG() + model.getReadingUnit());
            } else {
                binding.multiRateLayout.setVisibility(View.GONE);
                binding.inputField.setVisibility(View.VISIBLE);
                binding.singleRateText.setVisibility(View.VISIBLE);
                binding.singleRateText.setText(model.getReadingLast() + model.getReadingUnit());
            }
        }


        // Cancel closes the dialog without saving anything.
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog().dismiss();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model is read again from the arguments rather than kept from onCreateView,
                // so the save branch follows the same flag and type test that chose the layout.
                if (getArguments().getBoolean("isnew")) {
                    YqwyRecordSearchResponse.DetailBean model = getArguments().getParcelable("v02");
                    if (TextUtils.equals(model.getMeterTypeName(), "尖峰平谷电表") || TextUtils.equals(model.getMeterType(), "METER-DIAN-FPG")) {
                        String jian = binding.jianInput.getText().toString();
                        String feng = binding.fengInput.getText().toString();
                        String pin = binding.pinInput.getText().toString();
                        String gu = binding.guInput.getText().toString();
                        // All four rate fields must be non-empty; if any is empty a toast is shown
                        // and the dialog stays open. The text is passed on as typed, with no
                        // numeric check.
                        if (TextUtils.isEmpty(jian) || TextUtils.isEmpty(feng) || TextUtils.isEmpty(pin) || TextUtils.isEmpty(gu)) {
                            FEToast.showMessage(getString(R.string.property_meterbox_please_input));
                            return;
                        }
                        ((YqwyRecordOnlineActivity) getActivity()).saveSearchReadingSplit(model, jian, feng, pin, gu);
                        // Dismissal happens only after the save call on the activity has returned.
                        getDialog().dismiss();
                    } else {

                        // The text is trimmed for this check, so input made only of spaces counts
                        // as empty, but the untrimmed text is what gets saved.
                        if (TextUtils.isEmpty(binding.inputField.getText().toString().trim())) {
                            FEToast.showMessage(getString(R.string.property_meterbox_please_input));
                            return;
                        }

                        ((YqwyRecordOnlineActivity) getActivity()).saveSearchReading((YqwyRecordSearchResponse.DetailBean) getArguments().get("v02"), binding.inputField.getText().toString());
                        getDialog().dismiss();
                    }
                } else {
                    YqwyMeterListResponse.ListBean model = getArguments().getParcelable("v0");
                    // In the list path the four-rate test here matches the display test above.
                    // Editing one without the other makes the save method differ from the layout.
                    if (TextUtils.equals(model.getMeterTypeName(), "尖峰平谷电表") || TextUtils.equals(model.getMeterType(), "METER-DIAN-FPG")) {
                        String jian = binding.jianInput.getText().toString();
                        String feng = binding.fengInput.getText().toString();
                        String pin = binding.pinInput.getText().toString();
                        String gu = binding.guInput.getText().toString();
                        if (TextUtils.isEmpty(jian) || TextUtils.isEmpty(feng) || TextUtils.isEmpty(pin) || TextUtils.isEmpty(gu)) {
                            FEToast.showMessage(getString(R.string.property_meterbox_please_input));
                            return;
                        }
                        ((YqwyRecordOnlineActivity) getActivity()).saveMeterReadingSplit(model, jian, feng, pin, gu);
                        getDialog().dismiss();
                    } else {
                        // Only a zero-length text is rejected here; input made only of spaces
                        // passes and is saved as typed.
                        if (binding.inputField.getText().toString() == null || binding.inputField.getText().toString().length() == 0) {
                            FEToast.showMessage(getString(R.string.property_meterbox_please_input));
                            return;
                        }

                        ((YqwyRecordOnlineActivity) getActivity()).saveMeterReading(model, binding.inputField.getText().toString());
                        // The list path also closes only after its save call has returned.
                        getDialog().dismiss();
                    }
                }
            }
        });
        return binding.getRoot();
    }


    /**
     * If the dialog still exists when the fragment is destroyed, it is dismissed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getDialog() != null) getDialog().dismiss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // safety check
        Dialog dialog = getDialog();
        // Width is 80% of the screen, truncated to an int; a 1080 px wide screen gives 864 px, and
        // the height wraps the content.
        if (dialog != null) {
            DisplayMetrics d = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(d);
            dialog.getWindow().setLayout((int) ((double) d.widthPixels * 0.8d), ViewGroup.LayoutParams.WRAP_CONTENT);
            // Turning off cancel on back press and on an outside touch leaves cancel and confirm
            // as the only ways to close the dialog.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Factory for the search detail path; isnew true makes every later branch read the model from
     * "v02".
     */
    public static MeterBoxEditDialog newInstance(YqwyRecordSearchResponse.DetailBean model) {
        MeterBoxEditDialog fragment = new MeterBoxEditDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("v02", model);
        bundle.putBoolean("isnew", true);
        fragment.setArguments(bundle);
        return fragment;
    }
}
