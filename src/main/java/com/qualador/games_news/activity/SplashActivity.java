package com.qualador.games_news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qualador.games_news.R;

/**
 * Shows an animated image and text, then hands off to MainActivity after a fixed delay.
 */
public class SplashActivity extends AppCompatActivity {
    public Animation a1, a2;
    public ImageView a_imageView;
    public TextView a_textview;
    public Handler handler = new Handler();

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.activity_splash);
        getWindow().setFlags(1024, 1024);
        // The image gets anim a2 and the text gets anim a1.
        a1 = AnimationUtils.loadAnimation(this, R.anim.a2);
        a2 = AnimationUtils.loadAnimation(this, R.anim.a1);
        this.a_imageView = (ImageView) findViewById(R.id.instaimage);
        this.a_textview = (TextView) findViewById(R.id.instatext);
        this.a_imageView.setAnimation(this.a1);
        this.a_textview.setAnimation(this.a2);
        // After 2500 ms MainActivity starts and the splash finishes, so back does not return here.
        handler.postDelayed(new Runnable() {
            public void run() {
                SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
                SplashActivity.this.finish();
            }
        }, 2500);
    }

    @Override
    public void onDestroy() {
        // A splash left by back or rebuilt by a rotation starts no MainActivity of its own.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
