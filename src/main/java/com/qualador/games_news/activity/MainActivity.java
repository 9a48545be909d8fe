/*
 * Runs the app's main screen. Three tappable labels drive a ViewPager, and every page change, by
 * tap or swipe, feeds back through highlightTab to enlarge the current label. A start-side drawer
 * opens from the menu icon, hands its items to store, share and web links, and closes afterwards.
 * Search in the options menu places SearchGamesFragment in the container on the back stack. Back
 * presses close the drawer first, then pop that stack, and only when one entry or none remains ask
 * through a dialog whether to leave the app.
 */
package com.qualador.games_news.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import app.games2.SearchGamesFragment;
import com.qualador.games_news.R;

import adapters.MainPagerAdapter;

import androidx.annotation.NonNull;

/**
 * Hosts a three-page ViewPager with tab labels tab1–tab3, a start-side navigation drawer and a
 * search entry in the options menu.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{

    public Dialog dialog;
    public TextView tab1;
    public TextView tab2;
    public TextView tab3;
    public ViewPager pager;
    public FrameLayout frameLayout;

    public ActionBarDrawerToggle toggle;
    public DrawerLayout drawer;
    public NavigationView nav_view;
    public MainPagerAdapter pagerAdapter;
    public Fragment currentLeftFragment;

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        // Each branch hands a URL or text to whatever app handles ACTION_VIEW or ACTION_SEND; an
        // id that matches no branch only closes the drawer.
        if (id == R.id.rateus) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        } else if (id == R.id.share) {
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.app_name));
                String shareMessage = "\nLet me recommend you use this " + getString(R.string.app_name) + " application \n\n";
                shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=com.facebook.ads" + "\n\n";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                // createChooser shows the picker on every share instead of reusing a remembered
                // default app; any exception while building or starting the share is caught and
                // only printed.
                startActivity(Intent.createChooser(shareIntent, "choose one"));
            } catch(Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.moreapps) {
            Intent more = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
            startActivity(more);
        } else if (id == R.id.privacy) {
            Intent privacy = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/"));
            startActivity(privacy);
        }
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(Gravity.START);
        // Returning true marks the tapped item as the selected one in the NavigationView.
        return true;
    }

    public final void closeDrawer() {
        // Checking first makes the call a no-op when the drawer is already closed.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        }
    }


    /**
     * Flips ly1 between VISIBLE and GONE; a view that is INVISIBLE counts as not visible and so
     * becomes VISIBLE.
     */
    public void toggleLayoutVisibility(Activity activity) {
        LinearLayout ly1 = findViewById(R.id.ly1);
        if (ly1.getVisibility() == View.VISIBLE) {
            ly1.setVisibility(View.GONE);
        } else {
            ly1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Positions 0, 1 and 2 set tab1, tab2 and tab3 respectively to 22 and the other two labels to
     * 15. Any other position leaves all sizes as they are.
     */
    public final void highlightTab(int position) {
        if(position==0)
        {
            tab1.setTextSize(22);
            tab2.setTextSize(15);
            tab3.setTextSize(15);

        }
        if(position==1)
        {
            tab1.setTextSize(15);
            tab2.setTextSize(22);
            tab3.setTextSize(15);

        }
        if(position==2)
        {
            tab1.setTextSize(15);
            tab2.setTextSize(15);
            tab3.setTextSize(22);

        }

    }

    public final void showExitDialog() {
        final Dialog exitDialog = new Dialog(this);
        exitDialog.setContentView(R.layout.dialog_exit);
        // A transparent window background removes the default dialog frame, so only the views of
        // dialog_exit are drawn.
        exitDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        // Being cancelable lets the back key dismiss the dialog, just as the cancel card does.
        exitDialog.setCancelable(true);

        CardView exitCard = exitDialog.findViewById(R.id.mtr_exit);
        CardView cancelCard = exitDialog.findViewById(R.id.mtr_cancel);

        cancelCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });
        exitCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // finishAffinity closes this activity and those below it in the task that share
                // its affinity. The dialog goes first, so that its window does not outlive them.
                exitDialog.dismiss();
                finishAffinity();

            }
        });

        exitDialog.show();
    }

    public final void showSearchFragment() {
        SearchGamesFragment fragment = new SearchGamesFragment();
        // Each call puts a new fragment into R.id.container and pushes one back-stack entry,
        // tagged with the class's simple name. Two search taps leave two entries, so the first
        // back press pops to the earlier search and the next one reaches the exit dialog.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, SearchGamesFragment.class.getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    @Override
    public void onBackPressed() {

        // An open drawer takes the press, so nothing is popped and no dialog appears until the
        // drawer is closed.
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);

        }else {

            FragmentManager fragmentManager = getSupportFragmentManager();
            // After the activity's state is saved the fragment back stack must not change, so the
            // press is dropped entirely.
            if (fragmentManager.isStateSaved()) {
                return;
            }

        // Only counts above one pop; with a single entry, such as one open search, or with none,
        // the press opens the exit dialog instead.
        if (fragmentManager.getBackStackEntryCount() >1) {
            Log.i("MainActivity", "popping backstack");
            super.onBackPressed();
        }
            else
            {

                showExitDialog();
            }





        }

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main);
        tab3 = findViewById(R.id.t_3);
        tab2 = findViewById(R.id.t_2);
        tab1 = findViewById(R.id.t_1);
        pager = findViewById(R.id.pager);
        // Tapping a label only moves the pager; text sizes change through the page listener below.
        tab2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                pager.setCurrentItem(1);
            }
        });
        tab1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                pager.setCurrentItem(0);
            }
        });
        tab3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                pager.setCurrentItem(2);
            }
        });


        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        // onPageSelected fires for swipes and label taps alike, so highlightTab is the one place
        // the sizes change; until the first selection the labels keep their layout sizes.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int i, float f, int i2) {
            }

            public void onPageScrollStateChanged(int i) {
            }

            public void onPageSelected(int i) {
                highlightTab(i);
            }
        });
        ImageView menu = findViewById(R.id.menu);
        // The listener reads drawer only when clicked, by which time onCreate has assigned it
        // further down.
        menu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                drawer.openDrawer(Gravity.START);
            }
        });

        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().commit();

        drawer = findViewById(R.id.drawer_layout);
        // The toggle follows drawer slides as a listener, and syncState aligns it with the
        // drawer's current open or closed state.
        toggle = new ActionBarDrawerToggle(this, drawer, R.string.open, R.string.close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        nav_view = findViewById(R.id.nav_view);
        // Taps on drawer items arrive in this activity's onNavigationItemSelected.
        nav_view.setNavigationItemSelectedListener(this);

        dialog = new Dialog(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onDestroy() {
        // A dialog still attached when the activity is destroyed would leak its window, so it is
        // dismissed and the field dropped first.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true consumes the search item; any other item falls through to the superclass.
        if (item.getItemId()==R.id.action_search) {
            showSearchFragment();
            return true;
        }


        return super.onOptionsItemSelected(item);
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }

    public void showLayout(Activity activity) {
        LinearLayout ly1 = findViewById(R.id.ly1);
        if (ly1.getVisibility() == View.VISIBLE) {
            ly1.setVisibility(View.VISIBLE);
        } else {
            ly1.setVisibility(View.VISIBLE);
        }
    }
}
