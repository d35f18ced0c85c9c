/*
 * Binds an inflated layout to its generated binding class. The constructor registers the park
 * module's mapper and, recursively, each mapper it reports as a dependency. getDataBinder asks the
 * registered mappers in that order and returns the first non-null binding. Only if none of them
 * answers does it match two layouts itself, by layout id and root tag. The overload for several
 * root views returns null.
 */
package android.databinding;

import android.view.View;

import cn.telvobex.feep.binding.CountControlBinding;
import cn.telvobex.feep.binding.PayConsumeBinding;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's mapper, which DataBindingUtil uses: the park module's mapper with its dependencies,
 * then the two platform layouts that are inflated through DataBindingUtil.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Registration order is lookup order, so a mapper added earlier wins when two can bind the
     * same layout.
     */
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        add(new com.renvetia.yq_parks.DataBinderMapperImpl());
    }

    /**
     * Depth-first: a mapper goes in before its dependencies, and each dependency's own
     * dependencies follow it directly; a mapper reachable by two paths is added twice.
     */
    private void add(DataBinderMapper mapper) {
        mMappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        // Both the layout id and the root view's tag must match; a different or null tag falls
        // through to the next check and finally to null.
        if (layoutId == R.layout.count_layout && "layout/count_layout_0".equals(view.getTag())) {
            return new CountControlBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_consume_list_item_view
                && "layout/activity_consume_list_item_view_0".equals(view.getTag())) {
            return new PayConsumeBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Layouts with several root views are not bound here, whatever the layout id.
        return null;
    }
}
