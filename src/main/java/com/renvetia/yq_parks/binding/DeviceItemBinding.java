/*
 * Renders one device row from a DeviceBean: name, serial-number line, and an icon. The icon's
 * image, its background and the title color depend on whether the status matches "0". setDevice
 * stores the bean and sets bit 0x1, and invalidateAll sets 0x2. executeBindings applies every view
 * update together whenever either bit is set. The serial TextView has no superclass field, so this
 * class holds it in mSerialText.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.StringUtils;
import cn.renvetia.function.watchdog.utils.DeviceBean;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class DeviceItemBinding extends DeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final TextView mSerialText;

    static {
        sViewsWithIds = new SparseIntArray();
        // item_wrap has no bound expression and is mapped by id to slot 4 of the five-slot array.
        sViewsWithIds.put(R.id.item_wrap, 4);
    }

    public DeviceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeviceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (LinearLayout) bindings[4]
        );
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.container.setTag(null);
        // Slot 3 is the serial-number text, held privately because only this binding writes to it.
        this.mSerialText = (TextView) bindings[3];
        this.mSerialText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The snapshot and clear happen under the lock, so a setDevice call made during the pass
        // is applied on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String deviceStatus = null;
        Drawable statusEQUALsShowNoUseRDimenYqDogDoorUnusableRDimenYqDogDoorUsable = null;
        DeviceBean device1 = this.device;
        String deviceShowName = null;
        boolean statusEQUALsShowNoUse = false;
        int statusEQUALsShowNoUseIntYqBlackIntYqPrimary = 0;
        String serialNumberText = null;
        Drawable statusEQUALsShowNoUseRDimenYqDogImgOnBgRDimenYqDogImgBg = null;
        String deviceReaderSn = null;

        // With a null device, status, readerSn and showName stay null and are still passed to the
        // status test and the views.
        if ((dirtyFlags & 0x3L) != 0) {

                if (device1 != null) {
                    // read device.status
                    deviceStatus = device1.getStatus();
                    // read device.readerSn
                    deviceReaderSn = device1.getReaderSn();
                    // read device.showName
                    deviceShowName = device1.getShowName();
                }

                // read StringUtils.isSameNonEmpty("0", device.status)
                statusEQUALsShowNoUse = StringUtils.isSameNonEmpty("0", deviceStatus);
                // This is plain string concatenation. A readerSn of "A12" yields the label
                // followed by A12, and a null readerSn yields the label followed by the word null.
                serialNumberText = "设备序列号：" + deviceReaderSn;
            if((dirtyFlags & 0x3L) != 0) {
                if(statusEQUALsShowNoUse) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read StringUtils.isSameNonEmpty("0", device.status) ? R.drawable.yq_dog_door_unusable : R.drawable.yq_dog_door_usable
                statusEQUALsShowNoUseRDimenYqDogDoorUnusableRDimenYqDogDoorUsable = ViewDataBinding.getDrawableFromResource(this.iconImage, statusEQUALsShowNoUse ? R.drawable.yq_dog_door_unusable : R.drawable.yq_dog_door_usable);
                // read StringUtils.isSameNonEmpty("0", device.status) ? R.color.yq_black : R.color.yq_primary
                statusEQUALsShowNoUseIntYqBlackIntYqPrimary = ViewDataBinding.getColorFromResource(this.titleText, statusEQUALsShowNoUse ? R.color.yq_black : R.color.yq_primary);
                // read StringUtils.isSameNonEmpty("0", device.status) ? R.drawable.yq_dog_img_bg : R.drawable.yq_dog_img_on_bg
                statusEQUALsShowNoUseRDimenYqDogImgOnBgRDimenYqDogImgBg = ViewDataBinding.getDrawableFromResource(this.iconImage, statusEQUALsShowNoUse ? R.drawable.yq_dog_img_bg : R.drawable.yq_dog_img_on_bg);
        }
        // A status matching "0" gives yq_dog_door_unusable on a yq_dog_img_bg background with a
        // yq_black title. Any other value, for example "1", gives yq_dog_door_usable on
        // yq_dog_img_on_bg with a yq_primary title.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setTextColor(statusEQUALsShowNoUseIntYqBlackIntYqPrimary);
            TextViewBindingAdapter.setText(this.titleText, deviceShowName);
            // The background and the foreground image of the icon are set separately, so both
            // change with the status.
            ViewBindingAdapter.setBackground(this.iconImage, statusEQUALsShowNoUseRDimenYqDogImgOnBgRDimenYqDogImgBg);
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, statusEQUALsShowNoUseRDimenYqDogDoorUnusableRDimenYqDogDoorUsable);
            TextViewBindingAdapter.setText(this.mSerialText, serialNumberText);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all-dirty bit inside mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    public void setDevice(@Nullable DeviceBean device) {
        this.device = device;
        synchronized(this) {
            // OR-ing keeps a pending invalidateAll bit set.
            mDirtyFlags |= 0x1L;
        }

        // Notifies observers registered for the property id BR.item before the rebind is
        // requested.
        notifyPropertyChanged(BR.item);

        super.requestRebind();
    }
}
