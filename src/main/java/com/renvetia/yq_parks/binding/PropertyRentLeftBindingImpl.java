/*
 * Binds a card to a PropertyRentLeftResponse.ListBean: the area name becomes the title, and three
 * texts are built by putting a label before the total area, the booking rate and the free rate.
 * setRentLeftItem and invalidateAll mark dirty bits and request a rebind, and executeBindings
 * consumes them under the lock. The FitChart in slot 5 is only located by id and passed to the
 * base class; nothing here draws it.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.protocol.property.PropertyRentLeftResponse;

import com.txusballesteros.widgets.FitChart;
import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class PropertyRentLeftBindingImpl extends PropertyRentLeftBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The chart has an id but no binding expression, so mapBindings finds it by id and puts it
        // in slot 5, the last of six.
        sViewsWithIds.put(R.id.date_circle, 5);
    }

    @NonNull
    private final TextView totalAreaText;

    @NonNull
    private final TextView bookRateText;

    @NonNull
    private final TextView freeRateText;
    /**
     * Bit 1 is a new item and bit 2 a full rebind; -1 leaves all bits set until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PropertyRentLeftBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    @Override
    public void setRentLeftItem( @Nullable PropertyRentLeftResponse.ListBean item) {
        this.rentLeftItem = item;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rentLeftItem);
        super.requestRebind();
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
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private PropertyRentLeftBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the title, 5 the chart and 0 the root; slots 2 to 4 are the three private text
        // views assigned below.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (FitChart) bindings[5]
            , (LinearLayout) bindings[0]
            );
        this.tvTitle.setTag(null);
        this.llContent.setTag(null);
        this.totalAreaText = (TextView) bindings[2];
        this.totalAreaText.setTag(null);
        this.bookRateText = (TextView) bindings[3];
        this.bookRateText.setTag(null);
        this.freeRateText = (TextView) bindings[4];
        this.freeRateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The label prefixes come from the resources of bookRateText and freeRateText and are
        // looked up again on every bind.
        cn.renvetia.model.protocol.property.PropertyRentLeftResponse.ListBean rentLeftItem = this.rentLeftItem;
        java.lang.String booksString = null;
        java.lang.String freeString = null;
        java.lang.String allAreaTotal = null;
        java.lang.String allString = null;
        java.lang.String areaName = null;
        java.lang.String itemAreaName = null;

        // String concatenation turns a null into the word null: with areaTotal "1200" the total
        // text is the literal label, a line break, 1200 and ㎡, while a null item puts null in
        // place of 1200, and likewise after each rate label.
        if ((dirtyFlags & 0x3L) != 0) {

                if (rentLeftItem != null) {
                    // read areaTotal, bookTateShow, areaName, freeTateShow
                    allAreaTotal = rentLeftItem.getAreaTotal();
                    // booksString and freeString first hold the raw values and are reassigned
                    // below with their label prefixes.
                    booksString = rentLeftItem.getBookTateShow();
                    itemAreaName = rentLeftItem.getAreaName();
                    freeString = rentLeftItem.getFreeTateShow();

                }
            // "总面积\n" + ListBean.areaTotal
            allString = ("总面积\n") + (allAreaTotal);
            // bookRateText.getResources().getString(R.string.property_book_rate) + ListBean.bookTateShow
            booksString = bookRateText.getResources().getString(R.string.property_book_rate) + booksString;
            // freeRateText.getResources().getString(R.string.property_free_rate) + ListBean.freeTateShow
            freeString = freeRateText.getResources().getString(R.string.property_free_rate) + freeString;
            // append the square metre unit
            allString = allString + ("㎡");
            // The title takes the area name unchanged, so a null item sets it to null while the
            // other three texts still show their labels.
            areaName = itemAreaName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, areaName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalAreaText, allString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.bookRateText, booksString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.freeRateText, freeString);
        }
    }

}
