/*
 * Builds the menu screen and turns each tile into a navigation step. Each game tile runs the same
 * three-step transaction: replace the fragment in R.id.content_frame with a new instance, push the
 * step onto the back stack under one shared name, and commit. All game tiles but one then call the
 * host's toggleLayoutVisibility when the host is a MainActivity. onCreateView also queues a
 * zero-delay task that calls the host's showLayout once the current main-thread work is done. The
 * menu keeps no navigation state of its own: going back relies entirely on the fragment manager
 * popping those stacked transactions, and the quiz tile leaves the fragment stack untouched.
 */
package app.games2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.qualador.games_news.activity.MainActivity;

import androidx.annotation.NonNull;

import com.qualador.games_news.R;

import androidx.browser.customtabs.CustomTabsIntent;

/**
 * Menu screen whose buttons each swap a different game list into R.id.content_frame of the host
 * activity; one button opens an external quiz page instead.
 */
public class MainMenuFragment extends Fragment {

    public static final String TAG = MainMenuFragment.class.getSimpleName();

    public FragmentManager fragmentManager;
    public final int pageIndex=0;
    public View rootView;


    public TextView titleView;
    public TextView subtitleView;
    public Adapter adapter;

    public MainMenuFragment() {

    }

    public static MainMenuFragment newInstance() {
        MainMenuFragment fragment = new MainMenuFragment();
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Log.i(TAG, "onAttach");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        rootView = inflater.inflate(R.layout.fragment_main_menu, container, false);

        // A delay of 0 still defers the task. postDelayed queues it on the looper, so it runs only
        // after onCreateView and the rest of the current main-thread message have finished.
        int delayMillis = 0;

// Use Handler to post a Runnable with a delay
        Handler handler = new Handler();
        // A Handler built with no arguments binds to the looper of the thread that creates it.
        // Here that is the main thread, so the task runs on the UI thread.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The host is fetched when the task runs, not when it is posted. If the fragment
                // is detached by then, getActivity returns null, instanceof is false, and
                // showLayout is skipped.
                FragmentActivity activity = getActivity();

                if (activity instanceof MainActivity) {

                    MainActivity mainActivity = (MainActivity) activity;

                    mainActivity.showLayout(activity);

                }

            }
        }, delayMillis);





        // Each tile is looked up by id in the inflated root. If fragment_main_menu lacked an id,
        // findViewById would return null and setOnClickListener would throw while the view is
        // being created.
        RelativeLayout btngame1 = rootView.findViewById(R.id.btn_game1);
        btngame1.setOnClickListener(new View.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(View v)
                                        {

                                            // getFragmentManager is called at click time, so each
                                            // tap uses the manager the fragment is attached to at
                                            // that moment.
                                            FragmentTransaction transaction = getFragmentManager().beginTransaction();

                                            // replace removes the fragment now in content_frame,
                                            // which is this menu, and adds a new
                                            // GameListFragment2. Each tap builds a fresh instance,
                                            // so no list state carries over between visits.
                                            transaction.replace(R.id.content_frame, new GameListFragment2());

                                            // This entry lets the back key reverse the replace and
                                            // bring the menu back. Every tile uses the same name,
                                            // so the name does not tell entries apart.
                                            transaction.addToBackStack("Home Activity");

                                            // commit is asynchronous: the swap is carried out on a
                                            // later main-thread pass, so the toggle below runs
                                            // before the new fragment is on screen.
                                            transaction.commit();

                                            FragmentActivity activity = getActivity();

                                            // The toggle runs only under a MainActivity host.
                                            // Under any other host, the content swap still happens
                                            // but the host layout is left unchanged.
                                            if (activity instanceof MainActivity) {

                                                MainActivity mainActivity = (MainActivity) activity;

                                                mainActivity.toggleLayoutVisibility(activity);

                                            }


                                        }

                                    }
        );


        RelativeLayout btngamespop = rootView.findViewById(R.id.btn_games_pop);
        btngamespop.setOnClickListener(new View.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(View v)
                                        {

                                            FragmentTransaction transaction = getFragmentManager().beginTransaction();

                                            // Same transaction as the first tile, with
                                            // PopularGamesFragment as the new content; tapping
                                            // again after going back creates another new instance.
                                            transaction.replace(R.id.content_frame, new PopularGamesFragment());

                                            transaction.addToBackStack("Home Activity");

                                            transaction.commit();

                                            FragmentActivity activity = getActivity();

                                            if (activity instanceof MainActivity) {

                                                MainActivity mainActivity = (MainActivity) activity;

                                                // The toggle is called after every game tile's
                                                // commit. How many times it has run depends on taps,
                                                // not on how many entries are still on the back
                                                // stack.
                                                mainActivity.toggleLayoutVisibility(activity);

                                            }


                                        }

                                    }
        );




        RelativeLayout btngame2 = rootView.findViewById(R.id.btn_game2);
        btngame2.setOnClickListener(new View.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(View v)
                                        {

                                            FragmentTransaction transaction = getFragmentManager().beginTransaction();

                                            // GameListFragment3 replaces the menu here. Like every
                                            // tile, this one passes a new object, so the fragment
                                            // receives no arguments from the menu.
                                            transaction.replace(R.id.content_frame, new GameListFragment3());

                                            transaction.addToBackStack("Home Activity");

                                            transaction.commit();

                                            FragmentActivity activity = getActivity();

                                            if (activity instanceof MainActivity) {

                                                MainActivity mainActivity = (MainActivity) activity;

                                                mainActivity.toggleLayoutVisibility(activity);

                                            }


                                        }

                                    }
        );

        RelativeLayout btncasual = rootView.findViewById(R.id.btn_casual);
        btncasual.setOnClickListener(new View.OnClickListener()
                                     {
                                         @Override
                                         public void onClick(View v)
                                         {

                                             FragmentTransaction transaction = getFragmentManager().beginTransaction();

                                             // CasualGamesFragment becomes the content. The
                                             // replace and back-stack steps match the other tiles,
                                             // so back returns to this menu.
                                             transaction.replace(R.id.content_frame, new CasualGamesFragment());

                                             transaction.addToBackStack("Home Activity");

                                             transaction.commit();

                                             FragmentActivity activity = getActivity();

                                             if (activity instanceof MainActivity) {

                                                 MainActivity mainActivity = (MainActivity) activity;

                                                 mainActivity.toggleLayoutVisibility(activity);

                                             }


                                         }

                                     }
        );



        RelativeLayout btngame3 = rootView.findViewById(R.id.btn_game3);
        btngame3.setOnClickListener(new View.OnClickListener()
                                    {
                                        @Override
                                        public void onClick(View v)
                                        {

                                            FragmentTransaction transaction = getFragmentManager().beginTransaction();

                                            // This tile opens GameListFragment, not the numbered
                                            // list fragments used by the first and third game
                                            // tiles.
                                            transaction.replace(R.id.content_frame, new GameListFragment());

                                            transaction.addToBackStack("Home Activity");

                                            transaction.commit();

                                            FragmentActivity activity = getActivity();

                                            if (activity instanceof MainActivity) {

                                                MainActivity mainActivity = (MainActivity) activity;

                                                mainActivity.toggleLayoutVisibility(activity);

                                            }


                                        }

                                    }
        );


        RelativeLayout btnadgames = rootView.findViewById(R.id.btn_ad_games);
        btnadgames.setOnClickListener(new View.OnClickListener()
                                      {
                                          @Override
                                          public void onClick(View v)
                                          {

                                              FragmentTransaction transaction = getFragmentManager().beginTransaction();

                                              // AdGamesFragment becomes the content through the
                                              // same replace, push and commit sequence.
                                              transaction.replace(R.id.content_frame, new AdGamesFragment());

                                              transaction.addToBackStack("Home Activity");

                                              transaction.commit();

                                              FragmentActivity activity = getActivity();

                                              if (activity instanceof MainActivity) {

                                                  MainActivity mainActivity = (MainActivity) activity;

                                                  mainActivity.toggleLayoutVisibility(activity);

                                              }


                                          }

                                      }
        );



        RelativeLayout btngames = rootView.findViewById(R.id.btn_games);
        btngames.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {

                        FragmentTransaction transaction = getFragmentManager().beginTransaction();

                        // Opens the grid of web games whose view creation also starts an
                        // interstitial load. When this is the only back-stack entry, that screen's
                        // back button does nothing, because it acts only when the count is above
                        // one.
                        transaction.replace(R.id.content_frame, new GamesFragment2());

                        transaction.addToBackStack("Home Activity");

                        transaction.commit();

                        FragmentActivity activity = getActivity();

                        if (activity instanceof MainActivity) {

                            MainActivity mainActivity = (MainActivity) activity;

                            mainActivity.toggleLayoutVisibility(activity);

                        }


                    }

                }
        );


        RelativeLayout btnembeddedgames = rootView.findViewById(R.id.btn_embedded_games);
        btnembeddedgames.setOnClickListener(new View.OnClickListener()
                                           {
                                               @Override
                                               public void onClick(View v)
                                               {

                                                   FragmentTransaction transaction = getFragmentManager().beginTransaction();

                                                   // GamezopGamesFragment becomes the content, reached
                                                   // through the btn_embedded_games tile.
                                                   transaction.replace(R.id.content_frame, new GamezopGamesFragment());

                                                   transaction.addToBackStack("Home Activity");

                                                   transaction.commit();

                                                   FragmentActivity activity = getActivity();

                                                   if (activity instanceof MainActivity) {

                                                       MainActivity mainActivity = (MainActivity) activity;

                                                       mainActivity.toggleLayoutVisibility(activity);

                                                   }


                                               }

                                           }
        );


        RelativeLayout btngames_new = rootView.findViewById(R.id.btn_games_new);
        btngames_new.setOnClickListener(new View.OnClickListener()
                                        {
                                            @Override
                                            public void onClick(View v)
                                            {

                                                FragmentTransaction transaction = getFragmentManager().beginTransaction();

                                                // GamesFragment3 becomes the content.
                                                transaction.replace(R.id.content_frame, new GamesFragment3());

                                                transaction.addToBackStack("Home Activity");

                                                // This tile ends after commit and does not call
                                                // toggleLayoutVisibility. When GamesFragment3
                                                // appears, the host layout keeps whatever visibility
                                                // it already had.
                                                transaction.commit();

                                            }

                                        }
        );


        RelativeLayout btngames1 = rootView.findViewById(R.id.btn_games1);
        btngames1.setOnClickListener(new View.OnClickListener()
                                     {
                                         @Override
                                         public void onClick(View v)
                                         {

                                             FragmentTransaction transaction = getFragmentManager().beginTransaction();

                                             // GamesFragment becomes the content through the
                                             // btn_games1 tile. The tile ids do not match the
                                             // fragment names, so follow the replace call, not the
                                             // id, when tracing a tile.
                                             transaction.replace(R.id.content_frame, new GamesFragment());

                                             transaction.addToBackStack("Home Activity");

                                             transaction.commit();

                                             FragmentActivity activity = getActivity();

                                             if (activity instanceof MainActivity) {

                                                 MainActivity mainActivity = (MainActivity) activity;

                                                 mainActivity.toggleLayoutVisibility(activity);

                                             }


                                         }

                                     }
        );




        RelativeLayout btngames2 = rootView.findViewById(R.id.btn_games2);
        btngames2.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {

                        FragmentTransaction transaction = getFragmentManager().beginTransaction();

                        // CookingGamesFragment becomes the content through the btn_games2 tile.
                        transaction.replace(R.id.content_frame, new CookingGamesFragment());

                        transaction.addToBackStack("Home Activity");

                        transaction.commit();

                        FragmentActivity activity = getActivity();

                        if (activity instanceof MainActivity) {

                            MainActivity mainActivity = (MainActivity) activity;

                            mainActivity.toggleLayoutVisibility(activity);

                        }


                    }

                }
        );


        RelativeLayout btngames3 = rootView.findViewById(R.id.btn_games3);
        btngames3.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {

                        FragmentTransaction transaction = getFragmentManager().beginTransaction();

                        // AtmeGamesFragment becomes the content through the btn_games3 tile.
                        transaction.replace(R.id.content_frame, new AtmeGamesFragment());

                        transaction.addToBackStack("Home Activity");

                        transaction.commit();

                        FragmentActivity activity = getActivity();

                        if (activity instanceof MainActivity) {

                            MainActivity mainActivity = (MainActivity) activity;

                            mainActivity.toggleLayoutVisibility(activity);

                        }


                    }

                }
        );


        RelativeLayout btngames4 = rootView.findViewById(R.id.btn_games4);
        btngames4.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {

                        FragmentTransaction transaction = getFragmentManager().beginTransaction();

                        // AtmegameGamesFragment, a different class from the one opened by
                        // btn_games3, becomes the content through the btn_games4 tile.
                        transaction.replace(R.id.content_frame, new AtmegameGamesFragment());

                        transaction.addToBackStack("Home Activity");

                        transaction.commit();

                        FragmentActivity activity = getActivity();

                        if (activity instanceof MainActivity) {

                            MainActivity mainActivity = (MainActivity) activity;

                            mainActivity.toggleLayoutVisibility(activity);

                        }


                    }

                }
        );

        RelativeLayout btngamezop = rootView.findViewById(R.id.btn_gamezop);
        btngamezop.setOnClickListener(new View.OnClickListener()
                                      {
                                          @Override
                                          public void onClick(View v)
                                          {

                                              FragmentTransaction transaction = getFragmentManager().beginTransaction();

                                              // GamezopFragment becomes the content. It is a
                                              // different class from the GamezopGamesFragment
                                              // opened by btn_embedded_games.
                                              transaction.replace(R.id.content_frame, new GamezopFragment());

                                              transaction.addToBackStack("Home Activity");

                                              transaction.commit();

                                              FragmentActivity activity = getActivity();

                                              if (activity instanceof MainActivity) {

                                                  MainActivity mainActivity = (MainActivity) activity;

                                                  mainActivity.toggleLayoutVisibility(activity);

                                              }


                                          }

                                      }
        );


        RelativeLayout quizzop = rootView.findViewById(R.id.btn_quizzop);
        quizzop.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {



                        // Built with default settings. Unlike GamesFragment2.onGameClick, no
                        // toolbar colour and no browser package are set, so the system chooses any
                        // app that can show the link.
                        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                        CustomTabsIntent customTabsIntent = builder.build();

                        // and launch the desired Url with CustomTabsIntent.launchUrl()
                        String url="https://YOUR_PUBLISHER_ID.play.quizzop.com/";


                        try {
                            // No fragment transaction happens and no back-stack entry is added.
                            // The page opens in a separate activity, and leaving it returns to
                            // this menu as it was.
                            customTabsIntent.launchUrl(getContext(), Uri.parse(url));
                        } catch (ActivityNotFoundException e) {
                            // Ignored when no app can open the link
                        }



                    }

                }
        );

        // Every listener above is attached before the view is returned, so the tiles respond from
        // the first frame the menu is shown.
        return rootView;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only logs the lifecycle step. Navigation state lives in the fragment manager's back
        // stack, not in fields of this fragment.
        Log.i(TAG, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();

        Log.i(TAG, "onResume");
    }
}
