/*
 * Splash screen that waits out a CountDownTimer, then opens MainActivity, passing whether an ad
 * was shown as an intent extra, and finishes itself. startCountdown only builds a timer and its
 * callers start it; onPause cancels the timer and onResume rebuilds it from remainingMillis, so
 * time spent in the background is not counted.
 */
package app.games;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.qualador.games_news.activity.MainActivity;

import com.qualador.games_news.R;

public class SplashActivity extends Activity {

    public static final String EXTRA_AD_SHOWN_FROM_START = "adShownFromStart";
    public static final int TICK_INTERVAL_MS = 1000;
    public static final int AD_DELAY_MS = 5000;
    /**
     * Length of the first countdown, started in onCreate: one second before MainActivity opens.
     */
    public static final int COUNTDOWN_MS = 1000;
    public CountDownTimer countDownTimer;
    public TextView timerText;
    public long remainingMillis;
    public LinearLayout adContainer;

    public boolean adShown = false;
    public boolean showTicks = false;


    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView( R.layout.activity_splash);

        adContainer = findViewById(R.id.ad_container);

        // startCountdown only builds the timer, so start must follow it, here as in
        // restartCountdown.
        startCountdown(COUNTDOWN_MS);
          countDownTimer.start();
    }



    @Override
    public void onDestroy() {

        // Cancelling stops a pending onFinish from opening MainActivity after this activity is
        // destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        remainingMillis = 0;
        timerText = null;
        adShown = false;
        super.onDestroy();
    }

    @Override
    public void onPause() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        // onResume also runs right after onCreate, so the timer started there is cancelled and
        // rebuilt at once with the same 1000 ms, since no tick has recorded a smaller value yet.
        super.onResume();
        restartCountdown();
    }

    public final Runnable openMainAction() {
        return () -> openMainActivity();
    }

    /**
     * remainingMillis holds the last value recorded by onTick, or the whole time of a countdown
     * that has not ticked yet. countDownTimer must be non-null before cancel.
     */
    public final void restartCountdown() {
        countDownTimer.cancel();

        if (!adShown) {
            startCountdown(remainingMillis);
            countDownTimer.start();
        }
    }

    public final void startCountdown(long millis) {
        // Recording the full length means a restart before any tick reuses the whole time.
        remainingMillis = millis;
        countDownTimer = new CountDownTimer(millis, TICK_INTERVAL_MS) {
            public void onFinish() {
                openMainActivity();
                showTicks = true;

                startCountdown(AD_DELAY_MS);
                adContainer.setVisibility(View.VISIBLE);
                countDownTimer.start();



            }
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                if (showTicks && timerText != null) {
                   // Rounds up to whole seconds: 4300 ms left gives (4300 + 1000) / 1000 = 5, and
                   // 0 ms gives 1, so the count never reads zero and the singular form covers the
                   // last tick.
                   long seconds = (millisUntilFinished + TICK_INTERVAL_MS) / TICK_INTERVAL_MS;
                    String postfix = seconds <= 1 ? " second" : " seconds";
                   remainingMillis = millisUntilFinished;
                    timerText.setText(seconds + postfix);
                }
            }
        };
    }

    public final void openMainActivity() {
        countDownTimer.cancel();

        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra(EXTRA_AD_SHOWN_FROM_START, adShown);
        startActivity(intent);
        // finish removes the splash, so Back from MainActivity does not return to it.
        finish();


    }



}
