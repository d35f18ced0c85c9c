/*
 * A RadioGroup that keeps a single selection across RadioButtons nested inside child layouts, not
 * only its direct children. When a ViewGroup child is added, its subtree is searched for
 * RadioButtons. Each button found is given an id if it has none, and a button already checked is
 * passed to check(). A listener is also attached that routes later checks through check(). When
 * the child is removed, those listeners are cleared.
 */
package cn.telvobex.android.library.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.ArrayList;

public class MultiRowsRadioGroup extends RadioGroup {

    public MultiRowsRadioGroup(Context context) {
        super(context);
        setupHierarchyListener();
    }

    public MultiRowsRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupHierarchyListener();
    }

    /**
     * check can re-enter through the radio listeners while super.check is changing checked states;
     * this flag makes those nested calls do nothing.
     */
    private boolean checking = false;

    @Override
    public void check(int id) {
        if (checking) {
            return;
        }
        checking = true;
        super.check(id);
        checking = false;
    }

    private void setupHierarchyListener() {
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                // Only buttons already inside the subtree when it is added are wired; buttons
                // added to that subtree later are not found.
                if (parent != MultiRowsRadioGroup.this) {
                    return;
                }
                // A bare RadioButton added directly is left to RadioGroup's own handling.
                if (!(child instanceof ViewGroup)) {
                    return;
                }
                for (final RadioButton radio : findRadioButtons((ViewGroup)child)) {
                    int idForRadio = radio.getId();
                    if (idForRadio == View.NO_ID) {
                        // check works by id, so buttons without one get a generated id on API 17
                        // and up, or their hash code on older versions.
                        idForRadio = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                                ? View.generateViewId()
                                : radio.hashCode();
                        radio.setId(idForRadio);
                    }
                    // A button checked in XML becomes the group's selection; if several are
                    // checked, the last one found in search order wins.
                    if (radio.isChecked()) {
                        check(idForRadio);
                    }
                    radio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (!isChecked) {
                                return;
                            }
                            // The listener is removed while check runs so the setChecked call
                            // inside super.check does not call it again, and it is then restored.
                            radio.setOnCheckedChangeListener(null);
                            check(buttonView.getId());
                            radio.setOnCheckedChangeListener(this);
                        }
                    });
                }
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                if (parent != MultiRowsRadioGroup.this) {
                    return;
                }
                if (!(child instanceof ViewGroup)) {
                    return;
                }
                for (RadioButton radio : findRadioButtons((ViewGroup)child)) {
                    // After removal the buttons no longer drive this group's selection.
                    radio.setOnCheckedChangeListener(null);
                }
            }
        });
    }

    /**
     * Returns the buttons in depth-first order; a null group gives an empty list.
     */
    private ArrayList<RadioButton> findRadioButtons(ViewGroup vg) {
        if (vg == null) {
            return new ArrayList<RadioButton>();
        }
        ArrayList<RadioButton> buttons = new ArrayList<RadioButton>();
        collectRadioButtons(vg, buttons);
        return buttons;
    }

    /**
     * Recurses into nested ViewGroups but does not look inside the RadioButtons themselves.
     */
    private void collectRadioButtons(ViewGroup vg, ArrayList<RadioButton> buttons) {
        for (int i = 0, childCount = vg.getChildCount(); i < childCount; i++) {
            View child = vg.getChildAt(i);
            if (child instanceof RadioButton) {
                buttons.add((RadioButton)child);
            } else if (child instanceof ViewGroup) {
                collectRadioButtons((ViewGroup)child, buttons);
            }
        }
    }
}
