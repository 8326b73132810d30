/*
 * Base class for the live-score fragments. It keeps the context captured in onCreate and builds a
 * Retrofit client for a given base URL, with replies delivered on the main looper so callbacks can
 * touch views. It also checks connectivity and wraps progress dialogs, toasts, swipe-refresh
 * spinners and browser links. showProgress needs context, which is set only once onCreate has run.
 * showPopupAd posts a PopupRunnable to the UI thread, and tapping that popup's image goes through
 * openUrl.
 */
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
    /**
     * Holds only the latest dialog from showProgress. A second showProgress call replaces the
     * reference, so dismissProgress then closes only the newer dialog.
     */
    public ProgressDialog progressDialog;
    /**
     * Set from getContext() in onCreate and null before that, so showProgress must not run
     * earlier.
     */
    public Context context;

    public CricketBaseFragment() {
    }

    /**
     * Builds views, so it must run on the UI thread; that is why showPopupAd passes it to
     * runOnUiThread.
     */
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
            final Dialog dialog = new Dialog(fragment.getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.popup_ads);
            ImageView imageView = dialog.findViewById(R.id.lin_cricket_img_newsCustom);
            // With a null or empty image URL no image is loaded, but the view still gets the click
            // listener below.
            if (!TextUtils.isEmpty(imageUrl))
                com.bumptech.glide.Glide.with(CricketExpert.getInstance()).load(imageUrl).into(imageView);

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
            // A tap opens url through the fragment's openUrl, which ignores an empty url.
            imageView.setOnClickListener(new PopupClickListener(this));


            LinearLayout closeBtn = dialog.findViewById(R.id.lin_cricket_imageView_close);
            closeBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            Window window = dialog.getWindow();
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.CENTER;
            // Clears the blur-behind flag, so the content behind the translucent dialog is not
            // blurred.
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
            window.setAttributes(wlp);

            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            // Delays the show by one second on a handler bound to the current UI looper; the check
            // inside keeps a detached fragment or a finishing activity from showing it.
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    // Shown only while the screen is still there.
                    if (fragment.isAdded() && !fragment.getActivity().isFinishing()) dialog.show();

                }
            }, 1000);

        }// end run()


    } // PopupRunnable


    public void hideRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(false);
    }

    public void showRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        if (swipeRefreshLayout != null && !swipeRefreshLayout.isRefreshing()) swipeRefreshLayout.setRefreshing(true);
    }

    /**
     * Builds a new client on every call. It uses Gson conversion, body-level logging, 180-second
     * read and write timeouts and retries on connection failure. Nothing is cached between calls.
     */
    public ApiService createApi(String baseUrl) {
        okhttp3.logging.HttpLoggingInterceptor loggingInterceptor = new okhttp3.logging.HttpLoggingInterceptor();
        loggingInterceptor.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY);

        retrofit2.Retrofit.Builder retrofitBuilder = new retrofit2.Retrofit.Builder();
        retrofitBuilder.baseUrl(baseUrl);
        retrofitBuilder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create());
        // Replies come back on the main thread, as on a device, also on a plain JVM host.
        retrofitBuilder.callbackExecutor(new Handler(android.os.Looper.getMainLooper())::post);

        okhttp3.OkHttpClient.Builder clientBuilder = new okhttp3.OkHttpClient.Builder();
        clientBuilder.readTimeout(180L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(180L, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(loggingInterceptor);
        clientBuilder.retryOnConnectionFailure(true);
        retrofitBuilder.client(clientBuilder.build());
        return retrofitBuilder.build().create(ApiService.class);
    }

    /**
     * Returns false without an activity. Otherwise it returns true only when an active network
     * exists and reports itself both available and connected.
     */
    public boolean isNetworkAvailable() {
        if (getActivity() ==null) return false;
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        return (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isAvailable()
                && connectivityManager.getActiveNetworkInfo().isConnected())?true:false;
    }

    public void dismissProgress() {
        if(progressDialog!=null &&progressDialog.isShowing()) progressDialog.dismiss();
    }

    /**
     * Does nothing for null or empty input. Any exception from parsing or starting the activity,
     * including a null activity or no app to handle the URI, is printed and swallowed.
     */
    public void openUrl(String url)  {
        try {
            if(!TextUtils.isEmpty(url) && url.length()>0) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                getActivity().startActivity(intent);
            }
        }catch (Exception e){e.printStackTrace();}
    }


    /**
     * If the fragment has no activity, the failure is printed and no popup appears.
     */
    public void showPopupAd(String imageUrl, String url){
        try {
            getActivity().runOnUiThread(new PopupRunnable(this, imageUrl, url));
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Indeterminate, and a touch outside cannot close it; it stays until dismissProgress is
     * called.
     */
    public void showProgress(String message) {
        progressDialog = new ProgressDialog(this.context);
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage(message);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    /**
     * Skipped when the fragment has no activity; otherwise the toast uses the context passed in.
     */
    public void showToast(Context context, String message) {
        if (getActivity() != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        context = getContext();

    }
 }
