// Stand-in for the data-binding runtime's DataBindingUtil (the runtime is not served).
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates or finds a layout's binding through the app's mapper, the generated-code class
 * android.databinding.DataBinderMapperImpl (looked up by name, as the runtime is built apart from it).
 */
public class DataBindingUtil {
    private static final DataBinderMapper sMapper = loadMapper();

    private DataBindingUtil() {
    }

    private static DataBinderMapper loadMapper() {
        try {
            return (DataBinderMapper) Class.forName("android.databinding.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return bind(null, root, layoutId);
    }

    /** Sets the activity's content and binds it; null for a layout the mapper does not know. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bind(null, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    /** The binding already made for this root, if any. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) view.getTag(com.renvetia.yq_parks.R.id.dataBinding);
    }

    /** The binding of a layout root: the one already made, else a new one for its layout/NAME_0 tag. */
    public static <T extends ViewDataBinding> T bind(View root) {
        T binding = getBinding(root);
        Object tag = root.getTag();
        if (binding != null || !(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            return binding;
        }
        String name = ((String) tag).substring(7, ((String) tag).lastIndexOf('_'));
        return bind(null, root, root.getResources().getIdentifier(name, "layout", root.getContext().getPackageName()));
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return sMapper == null ? null : (T) sMapper.getDataBinder(bindingComponent, root, layoutId);
    }
}
