/*
 * Stand-in for data binding's DataBindingUtil: inflate inflates the layout and hands the view to
 * the app's mapper (AppDataBinderMapper, then the mappers it depends on) for its binding.
 */
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.AppDataBinderMapper;
import b.j.b_2;

public class DataBindingUtil {
    public static final b_2 mapper = new AppDataBinderMapper();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        ViewDataBinding binding = mapper.a(null, view, layoutId);
        for (b_2 dependency : mapper.a()) {
            if (binding == null) {
                binding = dependency.a(null, view, layoutId);
            }
        }
        return (T) binding;
    }
}
