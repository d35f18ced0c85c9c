/*
 * Binds a profile-style layout. The public constructor maps nineteen id-tagged views plus the root
 * into a 20-slot array. The private constructor casts each slot to its view type and passes them
 * to MineBaseBinding in parameter order, then clears and resets the root tag and schedules a first
 * rebind. The dirty flags start all set, become 1 in invalidateAll and 0 in executeBindings, which
 * binds no expressions.
 */
package cn.telvobex.feep.binding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class MineBinding extends MineBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ids take slots 1 to 19 in the order listed, and slot 0 holds the root. The
        // name_layout id is read from another library's R class, while every other id uses the
        // app's R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_info_layout, 1);
        sViewsWithIds.put(R.id.my_info_head, 2);
        sViewsWithIds.put(R.id.head_layout, 3);
        sViewsWithIds.put(R.id.head_image2, 4);
        sViewsWithIds.put(com.hyphenate.chatui.R.id.name_layout, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.switch_park_layout, 7);
        sViewsWithIds.put(R.id.tv_park_name, 8);
        sViewsWithIds.put(R.id.my_info_message_layout, 9);
        sViewsWithIds.put(R.id.my_topic_layout, 10);
        sViewsWithIds.put(R.id.my_order_layout, 11);
        sViewsWithIds.put(R.id.my_package_layout, 12);
        sViewsWithIds.put(R.id.my_order_list_layout, 13);
        sViewsWithIds.put(R.id.contact_layout, 14);
        sViewsWithIds.put(R.id.the_contact_icon, 15);
        sViewsWithIds.put(R.id.pay_setting_layout, 16);
        sViewsWithIds.put(R.id.parks_pay_icon, 17);
        sViewsWithIds.put(R.id.setting_layout, 18);
        sViewsWithIds.put(R.id.setting_icon, 19);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public MineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 20 is the root at slot 0 plus slots 1 to 19.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private MineBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's type in the layout, or a ClassCastException is thrown
        // here. For example, slot 14 becomes contactLayout, slot 0 becomes rootLayout and slot 1
        // becomes userInfoLayout, the last argument.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[14], (ImageView) bindings[4],
                (RelativeLayout) bindings[3], (ImageView) bindings[2], (RelativeLayout) bindings[9],
                (LinearLayout) bindings[11], (LinearLayout) bindings[13],
                (LinearLayout) bindings[12], (LinearLayout) bindings[10],
                (LinearLayout) bindings[5], (ImageView) bindings[17],
                (RelativeLayout) bindings[16], (LinearLayout) bindings[0],
                (ImageView) bindings[19], (RelativeLayout) bindings[18],
                (LinearLayout) bindings[7], (ImageView) bindings[15], (TextView) bindings[8],
                (TextView) bindings[6], (RelativeLayout) bindings[1]);
        // rootLayout was already assigned by the super constructor from slot 0, so it can be used
        // here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings run, because
        // invalidateAll leaves the flags at 1.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
