package app.common.util.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class StringUtils {
    /**
     * Inflates a layout with the inflater of the given view's context.
     */
    public static View inflate(View context, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(context.getContext()).inflate(layout, root, attachToRoot);
    }
}
