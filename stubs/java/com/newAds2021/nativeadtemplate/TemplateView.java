// Stand-in for the com.newAds2021 native ad TemplateView: a plain container that holds the native
// ad it is given and reports the template type set in its layout (app:gnt_template_type).
package com.newAds2021.nativeadtemplate;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.velvono.crickettvbpc.R;

public class TemplateView extends FrameLayout {
    private final String templateType;
    private NativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TemplateView);
        String type = a.getString(R.styleable.TemplateView_gnt_template_type);
        a.recycle();
        templateType = type != null && type.contains("small") ? "small_template" : "medium_template";
    }

    public String getTemplateTypeName() {
        return templateType;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
