package com.qualador.games_news.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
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
 * Hosts a three-page ViewPager with tab labels f1–f3, a start-side navigation drawer and a search
 * entry in the options menu.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener{

    public Dialog dialog;
    public TextView f1;
    public TextView f2;
    public TextView f3;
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

        if (id == R.id.rateus) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
        } else if (id == R.id.share) {
            // If building or launching the share chooser fails, the exception is only printed, and
            // the drawer still closes below.
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,getString(R.string.app_name));
                String shareMessage = "\nLet me recommend you use this " + getString(R.string.app_name) + " application \n\n";
                shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=com.facebook.ads" + "\n\n";
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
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
        ((DrawerLayout) findViewById(R.id.drawer_layout)).closeDrawer(8388611);
        return true;
    }

    // 8388611 is Gravity.START
    public final void closeDrawer() {
        if (drawer.isDrawerOpen(8388611)) {
            drawer.closeDrawer(8388611);
        }
    }


    /**
     * Flips ly1 between visible and gone on each call. The activity argument is not read.
     */
    public void toggleLayoutVisibility(Activity activity) {
        LinearLayout g1 = (LinearLayout) findViewById(R.id.ly1);
        if (g1.getVisibility() == View.VISIBLE) {
            g1.setVisibility(View.GONE);
        } else {
            g1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Positions 0, 1 and 2 set f1, f2 and f3 respectively to 22 and the other two labels to 15.
     * Any other position leaves all sizes as they are.
     */
    public final void highlightTab(int position) {
        if(position==0)
        {
            f1.setTextSize(22);
            f2.setTextSize(15);
            f3.setTextSize(15);

        }
        if(position==1)
        {
            f1.setTextSize(15);
            f2.setTextSize(22);
            f3.setTextSize(15);

        }
        if(position==2)
        {
            f1.setTextSize(15);
            f2.setTextSize(15);
            f3.setTextSize(22);

        }

    }

    /**
     * A new dialog is built on every call. Because it is cancelable, back or an outside touch
     * dismisses it without exiting.
     */
    public final void showExitDialog() {
        final Dialog builder = new Dialog(this);
        builder.setContentView(R.layout.dialog_exit);
        // The transparent window background lets the layout's own card shapes show in place of the
        // default dialog frame.
        builder.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        builder.setCancelable(true);

        CardView c_exit = (CardView) builder.findViewById(R.id.mtr_exit);
        CardView c_cancel = (CardView) builder.findViewById(R.id.mtr_cancel);

        c_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
        c_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // finishAffinity closes this activity and those below it in the task that share
                // its affinity. The dialog goes first, so that its window does not outlive them.
                builder.dismiss();
                finishAffinity();

            }
        });

        builder.show();
    }

    public final void showOptionsFragment() {
        SearchGamesFragment fragment = new SearchGamesFragment();
        // The fragment is tagged with its simple class name.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, SearchGamesFragment.class.getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    /**
     * Back first closes an open start drawer. Fragment handling runs only when the drawer is
     * closed.
     */
    @Override
    public void onBackPressed() {

        if (drawer.isDrawerOpen(8388611)) {
            drawer.closeDrawer(8388611);

        }else {

            FragmentManager fragmentManager = getSupportFragmentManager();
            if (fragmentManager.isStateSaved()) {
                return;
            }

        // With more than one entry, the default back handling runs. Otherwise the exit dialog is
        // shown instead of leaving directly.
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
        f3 = (TextView) findViewById(R.id.t_3);
        f2 = (TextView) findViewById(R.id.t_2);
        f1 = (TextView) findViewById(R.id.t_1);
        pager = (ViewPager) findViewById(R.id.pager);
        // Clicks on t_1, t_2 and t_3 select pages 0, 1 and 2, the same mapping highlightTab uses.
        f2.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                pager.setCurrentItem(1);
            }
        });
        f1.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                pager.setCurrentItem(0);
            }
        });
        f3.setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                pager.setCurrentItem(2);
            }
        });


        pagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int i, float f, int i2) {
            }

            public void onPageScrollStateChanged(int i) {
            }

            // Keeps label sizes in step whether the page changes by swipe or by tap.
            public void onPageSelected(int i) {
                highlightTab(i);
            }
        });
        ImageView menu = (ImageView) findViewById(R.id.menu);
        menu.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // drawer is read at click time, after onCreate has assigned it below, so the later
                // assignment is not a problem.
                drawer.openDrawer(8388611);
            }
        });

        FragmentManager fm = getSupportFragmentManager();
        fm.beginTransaction().commit();

        drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        toggle = new ActionBarDrawerToggle(this, drawer, R.string.open, R.string.close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        nav_view = (NavigationView) findViewById(R.id.nav_view);
        nav_view.setNavigationItemSelectedListener(this);

        dialog = new Dialog(this);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu2) {
        getMenuInflater().inflate(R.menu.search, menu2);
        return super.onCreateOptionsMenu(menu2);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onDestroy() {
        // Dismissing before super keeps the dialog window from outliving the activity. Setting the
        // field to null makes a second pass skip it.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        // Only the search item is consumed here; every other item goes to the default handling.
        if (item.getItemId()==R.id.action_search) {
            showOptionsFragment();
            return true;
        }
        item.getItemId();
        item.getItemId();
        item.getItemId();
        item.getItemId();


        return super.onOptionsItemSelected(item);
    }

    public void onPause() {
        super.onPause();
    }

    public void onResume() {
        super.onResume();
    }

    /**
     * Both branches leave ly1 visible, so this never hides it. The activity argument is not read.
     */
    public void showLayout(Activity activity) {
        LinearLayout g1 = (LinearLayout) findViewById(R.id.ly1);
        if (g1.getVisibility() == View.VISIBLE) {
            g1.setVisibility(View.VISIBLE);
        } else {
            g1.setVisibility(View.VISIBLE);
        }
    }
}
