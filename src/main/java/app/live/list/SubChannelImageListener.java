package app.live.list;

import android.graphics.drawable.Drawable;
import android.view.View;

import e.c.a.m.v.r;

/**
 * Hides a channel row's spinner when its image load ends, whether it succeeded or failed.
 */
public class SubChannelImageListener implements e.c.a.q.f_2<Drawable> {
    public final SubChannelAdapter.SubChannelViewHolder holder;

    public SubChannelImageListener(SubChannelAdapter adapter, SubChannelAdapter.SubChannelViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean a(Drawable resource, Object model, e.c.a.q.k.h_2<Drawable> target, e.c.a.m.a dataSource, boolean isFirstResource) {
        holder.progress.setVisibility(View.GONE);
        return false;
    }

    @Override
    public boolean b(r e, Object model, e.c.a.q.k.h_2<Drawable> target, boolean isFirstResource) {
        holder.progress.setVisibility(View.GONE);
        // Both callbacks return false. Hiding the spinner is all they do.
        return false;
    }
}
