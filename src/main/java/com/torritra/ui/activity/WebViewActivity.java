package com.torritra.ui.activity;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.databinding.WebViewScreenBinding;

import com.torritra.dartmouthfest.R;

/**
 * A web page in the app (a brochure preview): the extras TITLE and URL give the
 * bar's title and the page; camefrom names the screen that opened it. The back image closes it.
 */
public class WebViewActivity extends AppCompatActivity {

    public WebViewScreenBinding binding;

    public String cameFrom = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_view);
        String title = getIntent().getStringExtra("TITLE");
        String url = getIntent().getStringExtra("URL");
        String from = getIntent().getStringExtra("camefrom");
        cameFrom = from == null ? "" : from;
        binding.titleText.setText(title == null ? "" : title);
        binding.backImage.setOnClickListener(view -> finish());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }
}
