/*
 * Connects the views of a track-record form to its parent binding class and binds no data to them.
 * The form's views cover stage, method, description, notified people, voice, files, address and
 * icons. The constructor casts each of eighteen id'd views from the mapped array and passes them
 * up, and keeps only the root itself. The rebind cycle merely clears its pending flag, so nothing
 * here writes text or visibility to any of these views.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.renvetia.support.view.NoScrollListView;
import cn.renvetia.support.view.takefile.TakeFileListView;

import com.renvetia.yq_parks.R;

public class TrackFormBinding extends TakeFileFormBinding {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot numbers decide which array element each cast in the constructor reads; adding a view
    // means giving it a new slot, raising the count passed to mapBindings, and adding its cast to
    // the super call.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.add_wrap, 1);
    sViewsWithIds.put(R.id.track_stage, 2);
    sViewsWithIds.put(R.id.track_method, 3);
    sViewsWithIds.put(R.id.track_describe, 4);
    sViewsWithIds.put(R.id.tv_input_content, 5);
    sViewsWithIds.put(R.id.per_wrap, 6);
    sViewsWithIds.put(R.id.pe_list, 7);
    sViewsWithIds.put(R.id.recycler_view, 8);
    sViewsWithIds.put(R.id.voice_list, 9);
    sViewsWithIds.put(R.id.dress_wrap, 10);
    sViewsWithIds.put(R.id.dress_des, 11);
    sViewsWithIds.put(R.id.take_file_list, 12);
    sViewsWithIds.put(R.id.icon_aite, 13);
    sViewsWithIds.put(R.id.icon_location, 14);
    sViewsWithIds.put(R.id.icon_voice, 15);
    sViewsWithIds.put(R.id.icon_file, 16);
    sViewsWithIds.put(R.id.icon_img, 17);
    sViewsWithIds.put(R.id.file_num, 18);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;
  public TrackFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nineteen slots: the root at 0 and the eighteen id'd views at 1 to 18.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, sViewsWithIds));
  }
  private TrackFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. Each cast must
    // match the view type declared for that id, and each TextView the use the form puts it to: the
    // stage line, the input counter, the notified people, the picked method, the address.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (TextView) bindings[2]
        , (LinearLayout) bindings[10]
        , (TextView) bindings[18]
        , (ImageView) bindings[13]
        , (RelativeLayout) bindings[16]
        , (ImageView) bindings[17]
        , (ImageView) bindings[14]
        , (ImageView) bindings[15]
        , (TextView) bindings[5]
        , (LinearLayout) bindings[6]
        , (RecyclerView) bindings[8]
        , (TakeFileListView) bindings[12]
        , (EditText) bindings[4]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[11]
        , (NoScrollListView) bindings[9]
        );
    // Only the root is kept in this class; the other eighteen views are held by the parent.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no expressions to evaluate, a pass only resets the flag under the lock.
    synchronized(this) {
        dirtyFlags = 0;
    }
  }
}
