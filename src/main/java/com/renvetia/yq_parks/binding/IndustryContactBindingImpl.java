/*
 * Binds one industry contact object onto a row of text views. setContact stores the object and
 * sets bit 0x1 of mDirtyFlags, invalidateAll sets bit 0x2, and each asks the binding framework for
 * a rebind. executeBindings then takes and clears the flags and, when either bit is set, reads
 * name, mobile, email and department from the object and writes them to four text views. The views
 * fed by the email and department strings become INVISIBLE, keeping their space, when
 * StringUtils.isEmpty reports the string empty.
 */
package com.renvetia.yq_parks.binding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import app.util.StringUtils;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class IndustryContactBindingImpl extends IndustryContactBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views that carry no binding expression to fixed slots 5 to 8 of the array
     * built by mapBindings; slots 0 to 4 hold the views marked for binding in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.color_show, 5);
        sViewsWithIds.put(R.id.rl_mobile, 6);
        sViewsWithIds.put(R.id.mail, 7);
        sViewsWithIds.put(R.id.line, 8);
    }
    // views
    @NonNull
    private final android.widget.TextView emailView;

    /**
     * 9 is the total slot count: the 5 bound views plus the 4 id-only views listed above.
     */
    public IndustryContactBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the parent constructor expects, so the argument order must
     * follow its parameter list or the casts fail; the 0 means no observable local fields are
     * tracked.
     */
    private IndustryContactBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the marker tags left on these views by the layout once they are stored in fields.
        this.nameText.setTag(null);
        this.phoneLayout.setTag(null);
        // Slot 4 is kept in this class because the parent constructor receives no argument for it.
        this.emailView = (android.widget.TextView) bindings[4];
        this.emailView.setTag(null);
        this.phoneText.setTag(null);
        this.emailText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests a pass, so the views are filled even if setContact is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with setContact or with executeBindings
        // taking the flags. Plain assignment is enough because 0x2 alone already triggers the full
        // rebind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag bit awaits executeBindings, including the all-ones start value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setContact(@Nullable cn.renvetia.model.entity.industry.IndustryContactVO Contact) {
        // The field is written before the flag is raised, so the pass that sees bit 0x1 also reads
        // the new object; observers are notified under the BR.item id.
        this.contact = Contact;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int emailVisibility = 0;
        java.lang.String itemPNAME = null;
        java.lang.String itemEMAIL = null;
        int deptVisibility = 0;
        // Takes and clears the flags in one locked step; a setter that runs after this point sets
        // bits again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.renvetia.model.entity.industry.IndustryContactVO item = this.contact;
        java.lang.String itemMOBILE = null;
        java.lang.String itemDEPT = null;
        boolean itemEMAILEmpty = false;
        boolean itemDEPTEmpty = false;

        // Mask 0x3 covers both the contact bit and the invalidateAll bit, so either one refreshes
        // every view. With a null contact all four strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.eMAIL
                    itemEMAIL = item.getEMAIL();
                    // read item.pNAME
                    itemPNAME = item.getPNAME();
                    // read item.dEPT
                    itemDEPT = item.getDEPT();
                    // read item.mOBILE
                    itemMOBILE = item.getMOBILE();
                }


                // read StringUtils.isEmpty(item.eMAIL)
                itemEMAILEmpty = StringUtils.isEmpty(itemEMAIL);
                // read StringUtils.isEmpty(item.dEPT)
                itemDEPTEmpty = StringUtils.isEmpty(itemDEPT);
            // Records in the local flags which way the email test went, 0x20 for empty and 0x10
            // for not, as the mapping below lists.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemEMAILEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemDEPTEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read StringUtils.isEmpty(item.eMAIL) ? View.INVISIBLE : View.VISIBLE
                emailVisibility = ((itemEMAILEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read StringUtils.isEmpty(item.dEPT) ? View.INVISIBLE : View.VISIBLE
                deptVisibility = ((itemDEPTEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // All four texts are written together: the email string and emailVisibility go to
        // emailView, while the department string and deptVisibility go to emailText.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailView, itemEMAIL);
            this.emailView.setVisibility(emailVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemPNAME);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, itemMOBILE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.emailText, itemDEPT);
            this.emailText.setVisibility(deptVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contact
        flag 1 (0x2L): null
        flag 2 (0x4L): StringUtils.isEmpty(contact.DEPT) is false
        flag 3 (0x8L): StringUtils.isEmpty(contact.DEPT) is true
        flag 4 (0x10L): StringUtils.isEmpty(contact.EMAIL) is false
        flag 5 (0x20L): StringUtils.isEmpty(contact.EMAIL) is true
    flag mapping end*/
}
