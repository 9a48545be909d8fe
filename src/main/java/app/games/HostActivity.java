/*
 * Activity whose onCreate sets the activity_host layout as its whole content and does nothing
 * more.
 */
package app.games;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.qualador.games_news.R;

public class HostActivity extends AppCompatActivity {
   public FrameLayout contentFrame;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host);
      }


}
