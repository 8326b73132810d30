package app.common.util.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    /**
     * Inflates a layout with the inflater of the given view's context.
     */
    public static View inflate(View view, int layout, ViewGroup root, boolean attachToRoot) {
        // The view supplies only the context. root gives layout params and gets the child only
        // when attachToRoot is true.
        return LayoutInflater.from(view.getContext()).inflate(layout, root, attachToRoot);
    }
}
