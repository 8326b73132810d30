package app.ui.views;

import android.content.Context;
import android.view.View;

import com.velvono.crickettvbpc.R;

/**
 * Closing bar under the rows of an innings section.
 */
public class SectionFooterView extends View {

    public SectionFooterView(Context context) {
        super(context);
        // A plain View draws no content, so this minimum alone gives the bar its height under
        // wrap_content.
        setMinimumHeight(context.getResources().getDimensionPixelSize(R.dimen.match_footer_height));
        setBackgroundResource(R.color.colorPrimaryDark);
    }
}
