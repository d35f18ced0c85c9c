/*
 * Caches each row's child views by id, so that repeated lookups while binding only call
 * findViewById the first time for each id.
 */
package cn.renvetia.function.restaurant.adapter;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.util.SparseArrayCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseRecyclerHolder extends RecyclerView.ViewHolder {

    /***
     * 使用SparseArray保存
     * 推荐使用SparseArray 是一种key为int类型的Map集合
     */
    private SparseArrayCompat<View> mViews;


    public BaseRecyclerHolder(@NonNull View itemView) {
        super(itemView);
        //初始化
        mViews = new SparseArrayCompat<>();
    }

    /***
     * @param id 为View的id
     */
    public <V extends View> V getView(@IdRes int id) {
        // On a cache miss the view is found once and stored under its id, so later binds of this
        // recycled row reuse it.
        View view = mViews.get(id);

        //如果View为空，调用findViewById将其实例化
        if (view == null) {
            view = itemView.findViewById(id);
            mViews.put(id, view);
        }
        return (V) view;
    }


}
