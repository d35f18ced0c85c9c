/*
 * Binds a memorandum's title and description into two editable fields of a row. The row's other
 * views, covering input count, total, project title, project name and date, are only looked up by
 * id and handed to the parent. setMemorandum sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock and, when either is set, writes both
 * edit fields from the memorandum.
 */
package com.renvetia.yq_parks.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.model.entity.business.MemorandumVO;

import com.renvetia.yq_parks.BR;
import com.renvetia.yq_parks.R;

public class MemorandumItemBinding extends MemorandumItemBindingBase {
  private static final ViewDataBinding.IncludedLayouts includes = null;

  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The two edits in slots 1 and 2 carry bound text and are not listed here; the listed views
    // are the id'd ones with nothing bound.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.tv_has_inputed, 3);
    sViewsWithIds.put(R.id.tv_total, 4);
    sViewsWithIds.put(R.id.project_name_title, 5);
    sViewsWithIds.put(R.id.project_name, 6);
    sViewsWithIds.put(R.id.showDate, 7);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;
  public MemorandumItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root at 0, the title and content edits at 1 and 2, and the five id'd views
    // at 3 to 7.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
  }
  private MemorandumItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (EditText) bindings[2]
        , (EditText) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Only the bound views and the root have their tags cleared; the id'd views keep whatever tags
    // the layout gives them.
    this.contentEdit.setTag(null);
    this.titleEdit.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public void setMemorandum(@Nullable MemorandumVO Memorandum) {
    // The memorandum is stored before its bit is set, so a pass that sees the bit reads the new
    // value.
    this.memorandum = Memorandum;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.memorandum);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        java.lang.String memorandumDescribe = null;
        java.lang.String memorandumNotepadTitle = null;
        cn.renvetia.model.entity.business.MemorandumVO memorandum = this.memorandum;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null memorandum leaves both texts null, and each edit receives null.
                if (memorandum != null) {
                    // read memorandum.describe
                    memorandumDescribe = memorandum.getDescribe();
                    // read memorandum.notepadTitle
                    memorandumNotepadTitle = memorandum.getNotepadTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every pass with a dirty bit writes both fields, so a later setMemorandum or
            // invalidateAll replaces anything the user typed with the model's values; nothing here
            // copies edits back into the memorandum.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, memorandumDescribe);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleEdit, memorandumNotepadTitle);
        }
  }
}
