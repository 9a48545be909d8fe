package app.games2;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.qualador.games_news.R;

/**
 * Hosts the main menu inside the fragment_container frame of its own layout.
 */
public class HomeContainerFragment extends Fragment {
     public final String tag = HomeContainerFragment.class.getSimpleName();
     public View rootView;
     public FrameLayout container;

    public static HomeContainerFragment newInstance() {
        HomeContainerFragment fragment = new HomeContainerFragment();
        return fragment;
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Log.i(tag, "onAttach");
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The container parameter is the parent passed to inflate. The field with the same name is
        // assigned below through this.
        rootView = inflater.inflate(R.layout.fragment_home_container, container, false);
        FragmentManager fragmentManager = getFragmentManager();
        // This first transaction is committed with commit() without any operation added to it.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.commit();
        this.container = rootView.findViewById(R.id.fragment_container);
        showHomeFragment(savedInstanceState,0);
        return rootView;
    }

    /**
     * Each call puts a new MainMenuFragment into fragment_container. Unless savedState is set, it
     * also adds a back stack entry named "Home Activity": a restored back stack holds one already.
     * onCreateView calls it, so every view that the pager creates again adds one more entry.
     */
    public final void showHomeFragment(Bundle savedState,int position) {
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragment_container, new MainMenuFragment());
        if (savedState == null) {
            transaction.addToBackStack("Home Activity");
        }
        transaction.commit();
    }
    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
}
