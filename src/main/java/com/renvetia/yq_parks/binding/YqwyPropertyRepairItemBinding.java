/*
 * Concrete binding for one property repair list row: it maps the row's views into numbered slots,
 * keeps eight of them privately and passes three id'd layouts to its superclass. setRepairItem
 * stores the bean and sets bit 1, invalidateAll sets the flag word to 2, and both request a
 * rebind. executeBindings later copies and clears the flags under the object lock; if either bit
 * is set, it reads the bean's fields and writes the status icon, status text and color, user name,
 * time, content, address with its visibility, and evaluation. After construction, every read and
 * write of mDirtyFlags is synchronized, because the setter and the binding pass share it.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import app.util.StringUtils;
import cn.renvetia.function.yqwy.adapter.PropertyRepairAdapter;
import cn.renvetia.model.protocol.yqwy.YqwyPropertyRepairResponse;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class YqwyPropertyRepairItemBinding extends YqwyPropertyRepairListItemBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps three view ids to binding slots 8 to 10, after the tagged slots 0 to 7; for
        // example, R.id.container lands in bindings[8], which the private constructor casts and
        // passes to the superclass first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.last_line_layout, 9);
        sViewsWithIds.put(R.id.detail_list, 10);
    }

    @NonNull
    private final android.widget.LinearLayout containerLayout;
    @NonNull
    private final ImageView statusImage;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.TextView usernameText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView contentText;
    @NonNull
    private final android.widget.TextView addressText;
    @NonNull
    private final android.widget.TextView evaluateText;

    /**
     * Starts as all ones so the row counts as pending before the constructor's invalidateAll
     * replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    public YqwyPropertyRepairItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 11-element array, one slot per tagged or id'd
        // view, which the private constructor then unpacks by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * The field is written before the lock is taken; the lock only guards the flag word.
     */
    @Override
    public void setRepairItem(@Nullable YqwyPropertyRepairResponse.ListBean RepairItem) {
        this.repairItem = RepairItem;
        synchronized (this) {
            // Bit 1 records that the repair item changed, and executeBindings tests it through the
            // 0x3 mask.
            mDirtyFlags |= 1L;
        }
        // Notifies observers under the BR.item property id.
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings instead of running it now, so several setter calls before the
        // next pass cost one binding pass.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a setter or invalidateAll has run since the last executeBindings
            // cleared the word.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 instead of OR-ing still leaves a bit inside the 0x3 mask, so the next
            // pass rewrites every view from the current item.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private YqwyPropertyRepairItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 8, 10, 9; changing that order would hand the superclass
        // the wrong layouts without any compile error.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[9]);

        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // setTag(null) drops the binding tag that mapBindings used to find each view, so later tag
        // reads on these views find no leftover marker.
        this.containerLayout.setTag(null);

        this.statusImage = (ImageView) bindings[1];
        this.statusImage.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.usernameText = (android.widget.TextView) bindings[3];
        this.usernameText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        this.contentText = (android.widget.TextView) bindings[5];
        this.contentText.setTag(null);
        this.addressText = (android.widget.TextView) bindings[6];
        this.addressText.setTag(null);
        this.evaluateText = (android.widget.TextView) bindings[7];
        this.evaluateText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views even if no item is ever set;
        // with a null item, the text views receive null.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter call during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String usernameTextRepairItemUSERNAME = null;
        android.graphics.drawable.Drawable statusImageRepairItemSTATUS = null;
        java.lang.String statusTextRepairItemSTATUS = null;
        java.lang.String evaluateTextRepairItemEVALUATE = null;
        java.lang.String addressTextRepairItemADDRESS = null;
        java.lang.String contentTextRepairItemCONTENT = null;
        java.lang.String timeTextRepairItemFINATIME = null;
        boolean addressTextRepairItemADDRESSIsEmpty = false;
        int addressViewVISIBLE = 0;
        int statusTextRepairItemSTATUSColor = 0;
        // The field is read once into a local so the whole pass uses one item, even if the setter
        // replaces the field meanwhile.
        YqwyPropertyRepairResponse.ListBean RepairItem = this.repairItem;

        // 0x3 covers bit 1 from setRepairItem and bit 2 from invalidateAll; these are the only
        // bits that decide whether views are written.
        if ((dirtyFlags & 0x3l) != 0) {


            // With a null item every string stays null, yet the status and address helpers below
            // are still called, with null arguments.
            if (RepairItem != null) {
                // read RepairItem.USERNAME
                usernameTextRepairItemUSERNAME = RepairItem.getUSERNAME();
                // read RepairItem.CONTENT
                contentTextRepairItemCONTENT = RepairItem.getCONTENT();
                // read RepairItem.FINATIME
                timeTextRepairItemFINATIME = RepairItem.getFINATIME();
                // read RepairItem.EVALUATE
                evaluateTextRepairItemEVALUATE = RepairItem.getEVALUATE();
                // read RepairItem.ADDRESS
                addressTextRepairItemADDRESS = RepairItem.getADDRESS();
                // read RepairItem.STATUS
                statusTextRepairItemSTATUS = RepairItem.getSTATUS();
            }
            // read StringUtils.isEmpty(RepairItem.ADDRESS)
            addressTextRepairItemADDRESSIsEmpty = StringUtils.isEmpty(addressTextRepairItemADDRESS);
            // read PropertyRepairAdapter.getStatusColor(RepairItem.STATUS)
            int statusColor = PropertyRepairAdapter.getStatusColor(statusTextRepairItemSTATUS);

            // read PropertyRepairAdapter.getStatusDrawable(RepairItem.STATUS)
            statusImageRepairItemSTATUS = PropertyRepairAdapter.getStatusDrawable(statusTextRepairItemSTATUS);

            if ((dirtyFlags & 0x3l) != 0) {
                if (addressTextRepairItemADDRESSIsEmpty) {
                    dirtyFlags |= 0x8l;
                } else {
                    dirtyFlags |= 0x4l;
                }
            }


            // read StringUtils.isEmpty(RepairItem.ADDRESS) ? View.GONE : View.VISIBLE
            addressViewVISIBLE = addressTextRepairItemADDRESSIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // The color reaches the view-writing block through this outer variable; it stays 0
            // when the mask test fails, but then no view is written.
            statusTextRepairItemSTATUSColor = statusColor;
        }
        // Views are written only when an item change or a full invalidation is pending, so a pass
        // with neither leaves them untouched.
        if ((dirtyFlags & 0x3l) != 0) {

            // The one status string drives three outputs: the drawable from
            // PropertyRepairAdapter.getStatusDrawable, the text itself, and the color from
            // getStatusColor.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusImage, statusImageRepairItemSTATUS);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextRepairItemSTATUS);
            this.statusText.setTextColor(statusTextRepairItemSTATUSColor);

            android.databinding.adapters.TextViewBindingAdapter.setText(this.usernameText, usernameTextRepairItemUSERNAME);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, timeTextRepairItemFINATIME);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, contentTextRepairItemCONTENT);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addressTextRepairItemADDRESS);
            // When StringUtils.isEmpty reported the address empty, the row becomes GONE and takes
            // no space; an item with address text gives VISIBLE.
            this.addressText.setVisibility(addressViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.evaluateText, evaluateTextRepairItemEVALUATE);
        }
    }
}
