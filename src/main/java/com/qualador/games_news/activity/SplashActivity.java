/*
 * Shows a full-screen splash with two loaded animations on its image and text, then after 2500 ms
 * opens MainActivity and finishes itself.
 */
package com.qualador.games_news.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qualador.games_news.R;

public class SplashActivity extends AppCompatActivity {
    public Animation imageAnimation, textAnimation;
    public ImageView imageView;
    public TextView textView;
    /**
     * Created while the activity is built on the main thread, so the no-argument Handler posts to
     * the main looper, and onDestroy can cancel the pending start.
     */
    public Handler handler = new Handler();

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        imageAnimation = AnimationUtils.loadAnimation(this, R.anim.a2);
        textAnimation = AnimationUtils.loadAnimation(this, R.anim.a1);
        this.imageView = findViewById(R.id.instaimage);
        this.textView = findViewById(R.id.instatext);
        // setAnimation attaches each animation to run when its view is next drawn rather than
        // starting it here.
        this.imageView.setAnimation(this.imageAnimation);
        this.textView.setAnimation(this.textAnimation);
        handler.postDelayed(new Runnable() {
            public void run() {
                SplashActivity.this.startActivity(new Intent(SplashActivity.this, MainActivity.class));
                // Finishing keeps the splash out of the back stack, so back from MainActivity does
                // not return here.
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
