package app.livescore;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velvono.crickettvbpc.R;
import com.velvono.crickettvbpc.utility.CricketExpert;

import api.ApiService;

import java.util.concurrent.TimeUnit;

public class CricketBaseFragment extends Fragment {
    public ProgressDialog progressDialog;
    public Context context;

    public CricketBaseFragment() {
    }

    public class  PopupRunnable implements Runnable {
        public final CricketBaseFragment fragment;
        public final String imageUrl, url;

        public PopupRunnable(CricketBaseFragment cricketBaseFragment, String imageUrl, String url) {
            this.fragment = cricketBaseFragment;
            this.imageUrl = imageUrl;
            this.url = url;
        }

        @Override
        public void run() {
            final Dialog dialog = new Dialog(fragment.d(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_ads);
            ImageView imageView = (ImageView) dialog.findViewById(R.id.lin_cricket_img_newsCustom);
            if (!TextUtils.isEmpty(imageUrl))
                e.c.a.b.f(CricketExpert.getInstance()).j(imageUrl).D(imageView);

            class PopupClickListener implements View.OnClickListener {
                public final PopupRunnable popup;

                public PopupClickListener(PopupRunnable popupRunnable) {
                    this.popup = popupRunnable;
                }

                @Override
                public void onClick(View v) {
                    popup.fragment.openUrl(popup.url);
                }
            }
            imageView.setOnClickListener(new PopupClickListener(this));


            LinearLayout closeBtn = (LinearLayout) dialog.findViewById(R.id.lin_cricket_imageView_close);
            closeBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.CENTER;
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
            window.setAttributes(wlp);

            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            new Handler().postDelayed(new Runnable() {
                public void run() {
                    dialog.show();

                }
            }, 1000);

        }// end run()


    } // PopupRunnable


    public void hideRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.o) swipeRefreshLayout.setRefreshing(false);
    }

    public void showRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null && !swipeRefreshLayout.o) swipeRefreshLayout.setRefreshing(true);
    }

    public ApiService createApi(String s) {
        h.p0.a loggingInterceptor = new h.p0.a();
        loggingInterceptor.b_3 = h.p0.a.a_2.BODY;

        l.b0.b retrofitBuilder = new l.b0.b();
        retrofitBuilder.a(s);
        retrofitBuilder.d.add(l.g0.a.a.c());

        h.d0.a clientBuilder = new h.d0.a();
        clientBuilder.r = h.o0.c_2.b("timeout", 180L, TimeUnit.SECONDS);
        clientBuilder.s = h.o0.c_2.b("timeout", 180L, TimeUnit.SECONDS);
        clientBuilder.c.add(loggingInterceptor);
        clientBuilder.f = true;
        retrofitBuilder.b = new h.d0(clientBuilder);
        return retrofitBuilder.b().b(ApiService.class);
    }

    public boolean isNetworkAvailable() {
        if (d() ==null) return false;
        ConnectivityManager connectivityManager = (ConnectivityManager) d().getSystemService(Context.CONNECTIVITY_SERVICE);
        return (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected())?true:false;
    }

    public void dismissProgress() {
        if(progressDialog!=null &&progressDialog.isShowing()) progressDialog.dismiss();
    }

    public void openUrl(String url)  {
        try {
            if(!TextUtils.isEmpty(url) && url.length()>0) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                d().startActivity(intent);
            }
        }catch (Exception e){e.printStackTrace();}
    }


    public void showPopupAd(String imageUrl, String url){
        try {
            d().runOnUiThread(new PopupRunnable(this, imageUrl, url));
        }catch (Exception e){e.printStackTrace();}
    }

    public void showProgress(String message) {
        progressDialog = new ProgressDialog(this.context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void showToast(Context context, String string) {
        if (d() != null) Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void N(Bundle bundle) {
        super.N(bundle);

        context = g();

    }
 }
