package com.velvono.crickettvbpc.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.velvono.crickettvbpc.R;

/**
 * Shown instead of the home screen when the app fails its install-source and signature checks.
 */
public class WarningActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text view is the entire content; the screen offers no way onward.
        TextView message = new TextView(this);
        message.setText(R.string.start_warning_install);
        setContentView(message);
    }
}
