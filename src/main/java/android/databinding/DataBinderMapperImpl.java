package android.databinding;

import android.view.View;

import cn.telvobex.feep.binding.CountControlBinding;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's mapper, which DataBindingUtil uses: the park module's mapper with its dependencies,
 * then the two platform layouts that are inflated through DataBindingUtil. The park module's
 * mapper is looked up by name, as it compiles only once every class it builds does.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mMappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        try {
            add((DataBinderMapper) Class.forName("com.renvetia.yq_parks.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // Not built yet: only the platform layouts below are known.
        }
    }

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
        if (layoutId == R.layout.count_layout && "layout/count_layout_0".equals(view.getTag())) {
            return new CountControlBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.activity_consume_list_item_view
                && "layout/activity_consume_list_item_view_0".equals(view.getTag())) {
            return byName("cn.telvobex.feep.binding.PayConsumeBinding", bindingComponent, view);
        }
        return null;
    }

    /**
     * Builds a binding whose class compiles only once its binding adapters do (PayConsumeBinding
     * needs the park business adapter); null while it is not built.
     */
    private static ViewDataBinding byName(String name, DataBindingComponent bindingComponent, View view) {
        try {
            return (ViewDataBinding) Class.forName(name)
                    .getConstructor(DataBindingComponent.class, View.class).newInstance(bindingComponent, view);
        } catch (ClassNotFoundException e) {
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(name, e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
