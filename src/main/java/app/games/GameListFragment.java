/*
 * Builds a hard-coded list of web games on every view creation and binds it to a grid, with the
 * orientation fixing the column count. It also runs an interstitial ad whose life is tied to the
 * view: onCreateView creates it and registers this fragment for its callbacks, and onDestroyView
 * cancels queued retries and then destroys it. Between those two points, onPause and onResume take
 * turns on the shared showingAd flag. The load callbacks share the failedAdLoads counter and the
 * Handler. The fragment lifecycle always places onResume and onPause between onCreateView and
 * onDestroyView, so these methods can rely on interstitialAd being set.
 */
package app.games;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import com.qualador.games_news.R;

import app.adapters.GameAdapter;

import androidx.annotation.NonNull;

import app.models.GameItem;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Fragment showing a grid of game tiles; a tap opens the tile's URL through onGameClick. It
 * also drives one interstitial ad: a load is requested in onPause and a ready ad is shown in
 * onResume. Failed loads are retried after a growing delay.
 */
public class GameListFragment extends Fragment implements GameAdapter.GameClickListener, MaxAdListener, MaxAdRevenueListener {
	/**
	 * Set only by onCreateView, which also returns it, so it holds the view of the current view
	 * creation.
	 */
	public View rootView;
	/**
	 * The field initializer's list is replaced in onCreateView, so only the list built there
	 * reaches the adapter.
	 */
	public ArrayList<GameItem> games = new ArrayList<>();
	public Adapter adapter;

	/**
	 * The simple class name is used as the log tag by every Log.i call in this class.
	 */
	public static final String TAG = GameListFragment.class.getSimpleName();

	/**
	 * Takes no arguments and attaches no Bundle, so the fragment carries no arguments and builds
	 * all of its state in onCreateView.
	 */
	public static GameListFragment
	newInstance() {
		return new GameListFragment();
	}

	/**
	 * Assigned in onCreateView and destroyed in onDestroyView. onResume, onPause and the retry
	 * Runnable all call it, so they depend on running inside that window.
	 */
	public MaxInterstitialAd interstitialAd;
	/**
	 * Number of failed ad loads since the last successful one, used as the backoff exponent.
	 */
	public int failedAdLoads;
	/**
	 * Runs the delayed load retries; onDestroyView drops the pending ones.
	 */
	public Handler handler = new Handler();
	/**
	 * Set while the ad shown in onResume is on screen, so the pause that it causes loads no other.
	 */
	public boolean showingAd;

	/**
	 * Only calls through to super and logs; no state is set up here.
	 */
	@Override
	public void onAttach(@NonNull Context context) {
		super.onAttach(context);
		Log.i(TAG, "onAttach");
	}

	/**
	 * Inflates the layout, creates and wires the ad, builds the game list and attaches it to the
	 * RecyclerView, in that order. Everything it creates lives until onDestroyView.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself; passing container still lets the layout's root parameters resolve
		// against it.
		rootView = inflater.inflate(R.layout.fragment_game_list, container, false);

		// A fresh ad object is made for each view, bound to the hosting activity. A recreated view
		// therefore never reuses the ad that the previous onDestroyView destroyed.
		interstitialAd = new MaxInterstitialAd("YOUR_AD_UNIT_ID", getActivity());
		// Registering this fragment routes the load, display, hide and click callbacks to the
		// MaxAdListener methods below. Without it, failedAdLoads would never reset and no retry
		// would ever be scheduled.
		interstitialAd.setListener(this);
        interstitialAd.setRevenueListener(this);

		// A new list is allocated on every view creation. Recreating the view therefore rebuilds
		// the catalogue from empty instead of appending a second copy to the old list.
		games = new ArrayList<>();
		// Each GameItem takes a title, a URL string, two empty strings and a drawable resource id.
		// onGameClick later opens whatever item.getUrl() returns for the tapped item.
		games.add( new GameItem("Play Quiz ","https://YOUR_QUIZ_PARTNER_ID.play.quizzop.com/","","",R.drawable.play_quiz));

		// The entries below have the same five-argument shape. They are added in this order and
		// the whole list is handed to the adapter at once; nothing here sorts or filters them.
		games.add(new GameItem("Zombies Can't Jump 2","https://YOUR_PARTNER_ID.play.gamezop.com/g/rkxMV8TI6Wg","","",R.drawable.zombies_cant_jump_2));
		games.add(new GameItem("Gun Master","https://YOUR_PARTNER_ID.play.gamezop.com/g/REwFeKcoN","","",R.drawable.gun_master));
		games.add(new GameItem("Ooltaa","https://YOUR_PARTNER_ID.play.gamezop.com/g/SJMB7qTb","","", R.drawable.ooltaa));
		games.add(new GameItem("Ninja Speed Runner","https://YOUR_PARTNER_ID.play.gamezop.com/g/QPcVkaHi1","","",R.drawable.ninja_speed_runner));
		games.add(new GameItem("Aliens Attack","https://YOUR_PARTNER_ID.play.gamezop.com/g/N1tgz_kzW5x","","",R.drawable.aliens_attack));
		games.add(new GameItem("Pumpkin Smasher","https://YOUR_PARTNER_ID.play.gamezop.com/g/rJXlRtBWd4","","",R.drawable.pumpkin_smasher));
		games.add(new GameItem("Bottle Shoot","https://YOUR_PARTNER_ID.play.gamezop.com/g/B1fSpMkP51m","","",R.drawable.bottle_shoot));
		games.add(new GameItem("Gerbil Jump","https://YOUR_PARTNER_ID.play.gamezop.com/g/BJzGTMJv91Q","","",R.drawable.gerbil_jump));
		games.add(new GameItem("Crunching Ninjas","https://YOUR_PARTNER_ID.play.gamezop.com/g/EJnzu1fb9g","","",R.drawable.crunching_ninjas));
		games.add(new GameItem("Troll Boxing","https://YOUR_PARTNER_ID.play.gamezop.com/g/Hy2xAKHb_V","","",R.drawable.troll_boxing));
		games.add(new GameItem("Plane Fight","https://YOUR_PARTNER_ID.play.gamezop.com/g/H1IEpMJP917","","",R.drawable.plane_fight));
		games.add(new GameItem("Shadow Run","https://YOUR_PARTNER_ID.play.gamezop.com/g/S1kGWUim8Ux","","",R.drawable.shadow_run));
		games.add(new GameItem("Rocket Man","https://YOUR_PARTNER_ID.play.gamezop.com/g/SyXuN7W1F","","",R.drawable.rocket_man));
		games.add(new GameItem("Boulder Blast","https://YOUR_PARTNER_ID.play.gamezop.com/g/HkTQJhTXqRS","","",R.drawable.boulder_blast));
		games.add( new GameItem("Pixel Zombies","https://YOUR_PARTNER_ID.play.gamezop.com/g/S14VrK8B","","",R.drawable.pixel_zombies));
		games.add(new GameItem("Savage Revenge","https://YOUR_PARTNER_ID.play.gamezop.com/g/ry6bwfUt_Jg","","",R.drawable.savage_revenge));
		games.add(new GameItem("Pie Attack","https://YOUR_PARTNER_ID.play.gamezop.com/g/NJ8gGuyMZ5e","","",R.drawable.pie_attack));
		games.add(new GameItem("Slap Fest","https://YOUR_PARTNER_ID.play.gamezop.com/g/ryN9EGAQa","","",R.drawable.slap_fest));
		games.add( new GameItem("Valley of Terror","https://YOUR_PARTNER_ID.play.gamezop.com/g/B1jZWUoXUIe","","",R.drawable.valley_of_terror));
		games.add(new GameItem("Defense of Karmax 3","https://YOUR_PARTNER_ID.play.gamezop.com/g/r1zCFBZdV","","",R.drawable.defense_of_karmax_3));
		games.add(new GameItem("Cuby Zap","https://YOUR_PARTNER_ID.play.gamezop.com/g/HJeMLsQI8x","","",R.drawable.cuby_zap));
		games.add(new GameItem("Blazing Blades","https://YOUR_PARTNER_ID.play.gamezop.com/g/UYiznUAya","","",R.drawable.blazing_blades));
		games.add(new GameItem("Evil Wyrm","https://YOUR_PARTNER_ID.play.gamezop.com/g/ry8RYrWu4","","",R.drawable.evil_wyrm));
		games.add( new GameItem("Pirate Hunt","https://YOUR_PARTNER_ID.play.gamezop.com/g/B1gBpzJwqJQ","","",R.drawable.pirate_hunt));
		games.add(new GameItem("Sheriffs Wrath","https://YOUR_PARTNER_ID.play.gamezop.com/g/BJlMwGUY_yl","","",R.drawable.sheriffs_wrath));
		games.add(new GameItem("Saloon Robbery","https://YOUR_PARTNER_ID.play.gamezop.com/g/SJ8X6zyPcyX","","",R.drawable.saloon_robbery));
		games.add(new GameItem("Punch Heroes","https://YOUR_PARTNER_ID.play.gamezop.com/g/Sy64_WbU","","",R.drawable.punch_heroes));
		games.add(new GameItem("Rabbit Punch","https://YOUR_PARTNER_ID.play.gamezop.com/g/rkxMV8TI6W","","",R.drawable.rabbit_punch));
		games.add( new GameItem("Hoopball Legends","https://YOUR_PARTNER_ID.play.gamezop.com/g/H15Qk3pQ5CH","","",R.drawable.hoopball_legends));
		games.add( new GameItem("Exoplanet Express","https://YOUR_PARTNER_ID.play.gamezop.com/g/SyEQTzyw91X","","",R.drawable.exoplanet_express));
		games.add( new GameItem("Spinning Shooter","https://YOUR_PARTNER_ID.play.gamezop.com/g/B19EafJP9JX","","",R.drawable.spinning_shooter));
		games.add( new GameItem("Flexi Snake","https://YOUR_PARTNER_ID.play.gamezop.com/g/SkQwnwnbK","","",R.drawable.flexi_snake));
		games.add( new GameItem("Zoo Pinball","https://YOUR_PARTNER_ID.play.gamezop.com/g/SkeCtBbdV","","",R.drawable.zoo_pinball));
		games.add( new GameItem("Hoop ball Legends","https://YOUR_PARTNER_ID.play.gamezop.com/g/H15Qk3pQ5CH","","",R.drawable.hoop_ball_legends));
		games.add( new GameItem("Stay On The Road","https://YOUR_PARTNER_ID.play.gamezop.com/g/HJ72IFXyg","","",R.drawable.stay_on_the_road));
		games.add( new GameItem("Sheep Stacking","https://YOUR_PARTNER_ID.play.gamezop.com/g/V1IZG_1fqg","","",R.drawable.sheep_stacking));
		games.add( new GameItem("Pizza Dash","https://YOUR_PARTNER_ID.play.gamezop.com/g/wMm3YDfJC","","",R.drawable.pizza_dash));
		games.add( new GameItem("Cuby Dash","https://YOUR_PARTNER_ID.play.gamezop.com/g/Sy6b98udz0","","",R.drawable.cuby_dash));
		games.add( new GameItem("Grumpy Gorilla","https://YOUR_PARTNER_ID.play.gamezop.com/g/N1sZfO1fWqg","","",R.drawable.grumpy_gorilla));
		games.add( new GameItem("Bouncing Beasts","https://YOUR_PARTNER_ID.play.gamezop.com/g/H1Tz6z1Dqym","","",R.drawable.bouncing_beasts));
		games.add( new GameItem("Fruit Chop","https://YOUR_PARTNER_ID.play.gamezop.com/g/rkWfy2pXq0r","","",R.drawable.fruit_chop));
		games.add( new GameItem("Vegetablesvs Chef","https://YOUR_PARTNER_ID.play.gamezop.com/g/H1be5Ef0Qp","","",R.drawable.vegetables_vs_chef));
		games.add( new GameItem("Tower Twist","https://YOUR_PARTNER_ID.play.gamezop.com/g/HJT46GkPcy7","","",R.drawable.tower_twist));
		games.add( new GameItem("Rock the Dock","https://YOUR_PARTNER_ID.play.gamezop.com/g/EJoezu1MWqg","","",R.drawable.rock_the_dock));
		games.add( new GameItem("Snake King","https://YOUR_PARTNER_ID.play.gamezop.com/g/ryTknTX5AS","","",R.drawable.snake_king));
		games.add( new GameItem("Dodgy","https://YOUR_PARTNER_ID.play.gamezop.com/g/ryRWrDaNPF","","",R.drawable.dodgy));
		games.add( new GameItem("Car Flip","https://YOUR_PARTNER_ID.play.gamezop.com/g/ByRkh6XcAB","","",R.drawable.car_flip));
		// Titles are not checked for uniqueness; an entry with the same title as an earlier one is
		// still added as a separate item.
		games.add( new GameItem("Bouncing Beasts","https://YOUR_PARTNER_ID.play.gamezop.com/g/4y6efOyf 5g","","",R.drawable.bouncing_beasts_alt));
		games.add( new GameItem("Shade Shuffle","https://YOUR_PARTNER_ID.play.gamezop.com/g/SyFcNzAX6","","",R.drawable.shade_shuffle));
		games.add( new GameItem("Falling Through","https://YOUR_PARTNER_ID.play.gamezop.com/g/ByGqEfCXa","","",R.drawable.falling_through));
		games.add( new GameItem("Super Sprint","https://YOUR_PARTNER_ID.play.gamezop.com/g/HyV_Nm kK","","",R.drawable.super_sprint));
		games.add( new GameItem("Jom Jom Jump","https://YOUR_PARTNER_ID.play.gamezop.com/g/SyjAFr dE","","",R.drawable.jom_jom_jump));
		games.add( new GameItem("Skill Shot","https://YOUR_PARTNER_ID.play.gamezop.com/g/ByvOVQZkK","","",R.drawable.skill_shot));
		games.add( new GameItem("Fidgety Frog","https://YOUR_PARTNER_ID.play.gamezop.com/g/NkxfOJM qg","","",R.drawable.fidgety_frog));
		games.add( new GameItem("Watch The Walls","https://YOUR_PARTNER_ID.play.gamezop.com/g/BJm9VfCmp","","",R.drawable.watch_the_walls));
		games.add( new GameItem("Fly Safe","https://YOUR_PARTNER_ID.play.gamezop.com/g/Hkww3v3 F","","",R.drawable.fly_safe));
		games.add( new GameItem("Fizz Fuss","https://YOUR_PARTNER_ID.play.gamezop.com/g/S1VZ LjQUUl","","",R.drawable.fizz_fuss));
		games.add( new GameItem("Dunk Draw","https://YOUR_PARTNER_ID.play.gamezop.com/g/r1xZyhTQ50r","","",R.drawable.dunk_draw));
		games.add( new GameItem("Tricky Trip","https://YOUR_PARTNER_ID.play.gamezop.com/g/NJ3xGOyfb5l","","",R.drawable.tricky_trip));
		games.add( new GameItem("Catchapult","https://YOUR_PARTNER_ID.play.gamezop.com/g/SkRWoanGOx","","",R.drawable.catchapult));
		games.add( new GameItem("One More Flight","https://YOUR_PARTNER_ID.play.gamezop.com/g/BJZsT2zOeZ","","",R.drawable.one_more_flight));
		games.add( new GameItem("Flying School","https://YOUR_PARTNER_ID.play.gamezop.com/g/VJOGOyGb9l","","",R.drawable.flying_school));
		games.add( new GameItem("Jumpy The First Jumper","https://YOUR_PARTNER_ID.play.gamezop.com/g/HkOwf8F_Jx","","",R.drawable.jumpy_the_first_jumper));
		games.add( new GameItem("Jumpy Ape Joe","https://YOUR_PARTNER_ID.play.gamezop.com/g/S1Clo6hMdeb","","",R.drawable.jumpy_ape_joe));
		games.add( new GameItem("Dont Touch the Wall","https://YOUR_PARTNER_ID.play.gamezop.com/g/rybx12amqCB","","",R.drawable.dont_touch_the_wall));
		games.add( new GameItem("Alfy","https://YOUR_PARTNER_ID.play.gamezop.com/g/BJAqNMC7T","","",R.drawable.alfy));
		games.add( new GameItem("Snappy Spy","https://YOUR_PARTNER_ID.play.gamezop.com/g/SysZvGUt_ye","","",R.drawable.snappy_spy));
		games.add( new GameItem("Dodge Bot","https://YOUR_PARTNER_ID.play.gamezop.com/g/SJ2OGpIn","","",R.drawable.dodge_bot));
		games.add( new GameItem("Nosedive","https://YOUR_PARTNER_ID.play.gamezop.com/g/SJXVafJP51Q","","",R.drawable.nosedive));
		games.add( new GameItem("Jimbo Jump","https://YOUR_PARTNER_ID.play.gamezop.com/g/BkXW1a__","","",R.drawable.jimbo_jump));
		games.add( new GameItem("Enchanted Waters","https://YOUR_PARTNER_ID.play.gamezop.com/g/HJskh679Cr","","",R.drawable.enchanted_waters));
		games.add( new GameItem("Penguin Skip","https://YOUR_PARTNER_ID.play.gamezop.com/g/HJee0YHZ_E","","",R.drawable.penguin_skip));
		games.add( new GameItem("Aqua Thief","https://YOUR_PARTNER_ID.play.gamezop.com/g/BJ9ZE86I6Wg","","",R.drawable.aqua_thief));
		games.add( new GameItem("Hero Archer","https://YOUR_PARTNER_ID.play.gamezop.com/g/r1u7J3TmqCS","","",R.drawable.hero_archer));
		games.add( new GameItem("Monster Wants Candy","https://YOUR_PARTNER_ID.play.gamezop.com/g/rkXGK1_L","","",R.drawable.monster_wants_candy));
		games.add( new GameItem("Astro Knot","https://YOUR_PARTNER_ID.play.gamezop.com/g/HJD9VMRQa","","",R.drawable.astro_knot));
		games.add( new GameItem("Rope Ninja","https://YOUR_PARTNER_ID.play.gamezop.com/g/r10NLT86bx","","",R.drawable.rope_ninja));
		games.add( new GameItem("Holiday Cheer","https://YOUR_PARTNER_ID.play.gamezop.com/g/B1SmafkP5kQ","","",R.drawable.holiday_cheer));
		games.add( new GameItem("Odd One Out","https://YOUR_PARTNER_ID.play.gamezop.com/g/Bk4ML6470x","","",R.drawable.odd_one_out));
		games.add( new GameItem("Knife Flip","https://YOUR_PARTNER_ID.play.gamezop.com/g/H1PJn6mqAr","","",R.drawable.knife_flip));
		games.add( new GameItem("Rollout","https://YOUR_PARTNER_ID.play.gamezop.com/g/HkRMTzJDck7","","",R.drawable.rollout));
		games.add( new GameItem("Submarine Dash","https://YOUR_PARTNER_ID.play.gamezop.com/g/SJz7kTud","","",R.drawable.submarine_dash));
		games.add( new GameItem("Sir Bottomtight","https://YOUR_PARTNER_ID.play.gamezop.com/g/rJDlAKHbdV","","",R.drawable.sir_bottomtight));
		games.add( new GameItem("Snakes and Ladders","https://YOUR_PARTNER_ID.play.gamezop.com/g/rJWyhp79RS","","",R.drawable.snakes_and_ladders));
		games.add( new GameItem("Knight Ride","https://YOUR_PARTNER_ID.play.gamezop.com/g/rkYbNLTITx","","",R.drawable.knight_ride));
		games.add( new GameItem("Saucer Dodge","https://YOUR_PARTNER_ID.play.gamezop.com/g/B1Gbjphf_gZ","","",R.drawable.saucer_dodge));
		games.add( new GameItem("Battle Fish","https://YOUR_PARTNER_ID.play.gamezop.com/g/ry3vtunu","","",R.drawable.battle_fish));
		games.add( new GameItem("Go Chicken Go","https://YOUR_PARTNER_ID.play.gamezop.com/g/rJ57aMJDcJm","","",R.drawable.go_chicken_go));
		games.add( new GameItem("Sticky Goo","https://YOUR_PARTNER_ID.play.gamezop.com/g/rJJMVIa8px","","",R.drawable.sticky_goo));
		games.add( new GameItem("Colour Chase","https://YOUR_PARTNER_ID.play.gamezop.com/g/B1JBaM1D9y7","","",R.drawable.colour_chase));
		games.add( new GameItem("TheSea LionAct","https://YOUR_PARTNER_ID.play.gamezop.com/g/SyQZs6nzueW","","",R.drawable.the_sea_lion_act));
		games.add( new GameItem("Sway Bay","https://YOUR_PARTNER_ID.play.gamezop.com/g/B1PMIp4XCe","","",R.drawable.sway_bay));
		games.add( new GameItem("Terra Infirma","https://YOUR_PARTNER_ID.play.gamezop.com/g/HkBWwMUFOye","","",R.drawable.terra_infirma));
		games.add( new GameItem("Twin Hop","https://YOUR_PARTNER_ID.play.gamezop.com/g/BJrMI6E7Rl","","",R.drawable.twin_hop));
		games.add( new GameItem("Escape Run","https://YOUR_PARTNER_ID.play.gamezop.com/g/Skz4pzkDqyX","","",R.drawable.escape_run));
		games.add( new GameItem("Veggi Rabbit","https://YOUR_PARTNER_ID.play.gamezop.com/g/BkpeAKrW_E","","",R.drawable.veggi_rabbit));
		games.add( new GameItem("Aquatic Rescue","https://YOUR_PARTNER_ID.play.gamezop.com/g/r1xZj62MOe ","","",R.drawable.aquatic_rescue));
		games.add( new GameItem("Oh No","https://YOUR_PARTNER_ID.play.gamezop.com/g/BkqTS_1b","","",R.drawable.oh_no));
		games.add( new GameItem("Tower Loot","https://YOUR_PARTNER_ID.play.gamezop.com/g/B1MXhUFQke","","",R.drawable.tower_loot));
		games.add( new GameItem("Cyberfusion","https://YOUR_PARTNER_ID.play.gamezop.com/g/HJXei0j","","",R.drawable.cyberfusion));
		games.add( new GameItem("Fancy Diver","https://YOUR_PARTNER_ID.play.gamezop.com/g/rkWemI2q","","",R.drawable.fancy_diver));
		games.add( new GameItem("Alien Kindergarten","https://YOUR_PARTNER_ID.play.gamezop.com/g/r1Xm38FQkl","","",R.drawable.alien_kindergarten));
		games.add( new GameItem("Cubes Got Moves","https://YOUR_PARTNER_ID.play.gamezop.com/g/S1JXaMJDqJX","","",R.drawable.cubes_got_moves));
		games.add( new GameItem("Jelly Slice","https://YOUR_PARTNER_ID.play.gamezop.com/g/SJ3 ELT8p x","","",R.drawable.jelly_slice));
		games.add( new GameItem("Happy Kittens Puzzle","https://YOUR_PARTNER_ID.play.gamezop.com/g/BJsmaGJw91m","","",R.drawable.happy_kittens_puzzle));
		games.add( new GameItem("Slit Sight","https://YOUR_PARTNER_ID.play.gamezop.com/g/Bk25EzR7T","","",R.drawable.slit_sight));
		games.add( new GameItem("Laser Locked","https://YOUR_PARTNER_ID.play.gamezop.com/g/Hk3bj6nMdgb","","",R.drawable.laser_locked));
		games.add( new GameItem("Pixel Slime","https://YOUR_PARTNER_ID.play.gamezop.com/g/Sk728YXJx","","",R.drawable.pixel_slime));
		games.add( new GameItem("Swipe Art Puzzle","https://YOUR_PARTNER_ID.play.gamezop.com/g/rJsl0KSbuN","","",R.drawable.swipe_art_puzzle));
		games.add( new GameItem("Bubble Smash","https://YOUR_PARTNER_ID.play.gamezop.com/g/ryJGkhT7qAB","","",R.drawable.bubble_smash));
		games.add( new GameItem("Robotion","https://YOUR_PARTNER_ID.play.gamezop.com/g/B1SlRFrWuN","","",R.drawable.robotion));
		games.add( new GameItem("Cowboy vs Martians","https://YOUR_PARTNER_ID.play.gamezop.com/g/SyTeia3fOeZ","","",R.drawable.cowboy_vs_martians));
		games.add( new GameItem("Juicy Dash","https://YOUR_PARTNER_ID.play.gamezop.com/g/H1lZem8hq","","",R.drawable.juicy_dash));
		games.add( new GameItem("Oh Yes","https://YOUR_PARTNER_ID.play.gamezop.com/g/SkyRBO1b","","",R.drawable.oh_yes));
		games.add( new GameItem("Sudoku Classic","https://YOUR_PARTNER_ID.play.gamezop.com/g/SJgx126Qc0H","","",R.drawable.sudoku_classic));
		games.add( new GameItem("Nut Physics","https://YOUR_PARTNER_ID.play.gamezop.com/g/BJdZ 8iXULl","","",R.drawable.nut_physics));
		games.add( new GameItem("Drop Me","https://YOUR_PARTNER_ID.play.gamezop.com/g/SJghvtd2_","","",R.drawable.drop_me));
		games.add( new GameItem("Box Crush","https://YOUR_PARTNER_ID.play.gamezop.com/g/S1Wrpf1v5ym","","",R.drawable.box_crush));
		games.add( new GameItem("Candy Fiesta","https://YOUR_PARTNER_ID.play.gamezop.com/g/r1zG1h6m90H","","",R.drawable.candy_fiesta));
		// The title is stored as-is. Numeric titles are plain strings, just like the others.
		games.add( new GameItem("2048","https://YOUR_PARTNER_ID.play.gamezop.com/g/NyM_JGWcx","","",R.drawable.game_2048));
		games.add( new GameItem("Jelly Doods","https://YOUR_PARTNER_ID.play.gamezop.com/g/rJsWV8aIa l","","",R.drawable.jelly_doods));
		games.add( new GameItem("Rescue Juliet","https://YOUR_PARTNER_ID.play.gamezop.com/g/4ykgM_yzbcg","","",R.drawable.rescue_juliet));
		games.add( new GameItem("Mirror Me","https://YOUR_PARTNER_ID.play.gamezop.com/g/HJE oa2z_l ","","",R.drawable.mirror_me));
		games.add( new GameItem("Jello Go Round","https://YOUR_PARTNER_ID.play.gamezop.com/g/SkRZZUoXI8g","","",R.drawable.jello_go_round));
		games.add( new GameItem("Salazar","https://YOUR_PARTNER_ID.play.gamezop.com/g/rJWX kadu","","",R.drawable.salazar));
		games.add( new GameItem("Word Finder","https://YOUR_PARTNER_ID.play.gamezop.com/g/r1K J3TQ5Ar","","",R.drawable.word_finder));
		games.add( new GameItem("1212!","https://YOUR_PARTNER_ID.play.gamezop.com/g/41FZfdyG 5x","","",R.drawable.game_1212));
		games.add( new GameItem("Pop Soap","https://YOUR_PARTNER_ID.play.gamezop.com/g/SJX7TGkDq1X","","",R.drawable.pop_soap));
		games.add( new GameItem("Blackbeards Island","https://YOUR_PARTNER_ID.play.gamezop.com/g/rk Rtrb_V","","",R.drawable.blackbeards_island));
		games.add( new GameItem("Tic Tac Toe 11","https://YOUR_PARTNER_ID.play.gamezop.com/g/Hk2yhp7cCH","","",R.drawable.tic_tac_toe_11));
		games.add( new GameItem("pool Master","https://YOUR_PARTNER_ID.play.gamezop.com/g/hgempP8Sc","","",R.drawable.pool_master));
		games.add( new GameItem("Ramepage Racer","https://YOUR_PARTNER_ID.play.gamezop.com/g/p7HOjYF4O","","",R.drawable.ramepage_racer));
		games.add( new GameItem("Darts","https://YOUR_PARTNER_ID.play.gamezop.com/g/SkF7yhp7q0B","","",R.drawable.darts));
		games.add( new GameItem("Furious Speed","https://YOUR_PARTNER_ID.play.gamezop.com/g/rkwCYBZuV","","",R.drawable.furious_speed));
		games.add( new GameItem("Minigolf Kingdom","https://YOUR_PARTNER_ID.play.gamezop.com/g/S1A0FBWuE","","",R.drawable.minigolf_kingdom));
		games.add( new GameItem("City Cricket","https://YOUR_PARTNER_ID.play.gamezop.com/g/HJP4afkvqJQ","","",R.drawable.city_cricket));
		games.add( new GameItem("Table Tennis Shots","https://YOUR_PARTNER_ID.play.gamezop.com/g/HJY4pfJP9JQ","","",R.drawable.table_tennis_shots));
		games.add( new GameItem("Archery Champs","https://YOUR_PARTNER_ID.play.gamezop.com/g/Bk9ynTQqCB","","",R.drawable.archery_champs));
		games.add( new GameItem("Foot Chinko","https://YOUR_PARTNER_ID.play.gamezop.com/g/S1JfKuB9nR","","",R.drawable.foot_chinko));
		games.add( new GameItem("Foosball Kick","https://YOUR_PARTNER_ID.play.gamezop.com/g/Sk1Wyn6XqRH","","",R.drawable.foosball_kick));
		games.add( new GameItem("Mafia Billiard Tricks","https://YOUR_PARTNER_ID.play.gamezop.com/g/SkkV6MJD51Q","","",R.drawable.mafia_billiard_tricks));
		games.add( new GameItem("Basket Champs","https://YOUR_PARTNER_ID.play.gamezop.com/g/S1_V6GyP5ym","","",R.drawable.basket_champs));
		games.add( new GameItem("Rafting Adventure","https://YOUR_PARTNER_ID.play.gamezop.com/g/4JcZiV3XWql","","",R.drawable.rafting_adventure));
		games.add( new GameItem("Soccer Jerks","https://YOUR_PARTNER_ID.play.gamezop.com/g/BJ8Wb8j7ILx","","",R.drawable.soccer_jerks));
		games.add( new GameItem("Homerun Hit","https://YOUR_PARTNER_ID.play.gamezop.com/g/B1H5NfCXa","","",R.drawable.homerun_hit));
		games.add( new GameItem("Pool Master","https://YOUR_PARTNER_ID.play.gamezop.com/g/hgempP8Sc","","",R.drawable.pool_master));
		games.add( new GameItem("Dunk Shot","https://YOUR_PARTNER_ID.play.gamezop.com/g/S1Ne12TQqCH","","",R.drawable.dunk_shot));
		games.add( new GameItem("Kickin It","https://YOUR_PARTNER_ID.play.gamezop.com/g/r1ozpMkD5Jm","","",R.drawable.kickin_it));
		games.add( new GameItem("Super Goalie Auditions","https://YOUR_PARTNER_ID.play.gamezop.com/g/SyO94GA7p","","",R.drawable.super_goalie_auditions));
		games.add( new GameItem("Lets Go Fishing","https://YOUR_PARTNER_ID.play.gamezop.com/g/B1hCYSbdN","","",R.drawable.lets_go_fishing));
		games.add( new GameItem("Clay Pigeon Tap and Shoot","https://YOUR_PARTNER_ID.play.gamezop.com/g/HJKWbUj788l","","",R.drawable.clay_pigeon_tap_and_shoot));
		games.add( new GameItem("Cricket Gunda","https://YOUR_PARTNER_ID.play.gamezop.com/g/BkzmafyPqJm","","",R.drawable.cricket_gunda));
		games.add( new GameItem("Lane Battles","https://YOUR_PARTNER_ID.play.gamezop.com/g/4kZgf_1z 9l","","",R.drawable.lane_battles));
		games.add( new GameItem("Hats Off","https://YOUR_PARTNER_ID.play.gamezop.com/g/HyIM86VXAe","","",R.drawable.hats_off));
		games.add( new GameItem("Groovy Ski","https://YOUR_PARTNER_ID.play.gamezop.com/g/EJaG_JfW9l","","",R.drawable.groovy_ski));
		games.add( new GameItem("Crossbar Shots","https://YOUR_PARTNER_ID.play.gamezop.com/g/H1CWk36mq0S","","",R.drawable.crossbar_shots));
		games.add( new GameItem("Street Dunkies","https://YOUR_PARTNER_ID.play.gamezop.com/g/rk7G6Mkvcym","","",R.drawable.street_dunkies));
		games.add( new GameItem("Flappy Foot Chinko","https://YOUR_PARTNER_ID.play.gamezop.com/g/r1z13aXqAB","","",R.drawable.flappy_foot_chinko));
		// Each add call makes its own GameItem, even when its arguments match an earlier entry, so
		// every line yields one grid item.
		games.add( new GameItem("Darts","https://YOUR_PARTNER_ID.play.gamezop.com/g/SkF7yhp7q0B","","",R.drawable.darts_alt));
		games.add( new GameItem("8 Ball Pool","https://YOUR_PARTNER_ID.play.gamezop.com/g/rJiWkhaQ9CS","","",R.drawable.eight_ball_pool));
		games.add( new GameItem("Quack Hunt","https://YOUR_PARTNER_ID.play.gamezop.com/g/SJXbW8smUUx","","",R.drawable.quack_hunt));
		games.add( new GameItem("Bowling Stars","https://YOUR_PARTNER_ID.play.gamezop.com/g/BkdJhTX50B","","",R.drawable.bowling_stars));
		games.add( new GameItem("Dribble Kings","https://YOUR_PARTNER_ID.play.gamezop.com/g/SkJf58Ouf0","","",R.drawable.dribble_kings));
		games.add( new GameItem("Basketball Master","https://YOUR_PARTNER_ID.play.gamezop.com/g/HyCKrWd4","","",R.drawable.basketball_master));
		games.add( new GameItem("Ludo Dash","https://YOUR_PARTNER_ID.play.gamezop.com/g/SJRX12TXcRH","","",R.drawable.ludo_dash));
		games.add( new GameItem("Spell Wizard","https://YOUR_PARTNER_ID.play.gamezop.com/g/zMxz8LNrp","","",R.drawable.spell_wizard));
		games.add( new GameItem("Minesweeper Classic","https://YOUR_PARTNER_ID.play.gamezop.com/g/rkmJ2aXcCS","","",R.drawable.minesweeper_classic));
		games.add( new GameItem("Crazy Pizza","https://YOUR_PARTNER_ID.play.gamezop.com/g/SyN0KSWuV","","",R.drawable.crazy_pizza));
		games.add( new GameItem("Yummy Taco","https://YOUR_PARTNER_ID.play.gamezop.com/g/rJyWCKHbON","","",R.drawable.yummy_taco));
		games.add( new GameItem("Carrom Hero","https://YOUR_PARTNER_ID.play.gamezop.com/g/H1Hgyn6XqAS","","",R.drawable.carrom_hero));
		games.add( new GameItem("Ludo Dash","https://YOUR_PARTNER_ID.play.gamezop.com/g/SJRX12TXcRH","","",R.drawable.ludo_dash));
		games.add( new GameItem("Junior Chess","https://YOUR_PARTNER_ID.play.gamezop.com/g/Hkh7azyv9km","","",R.drawable.junior_chess));
		games.add( new GameItem("Jelly Bears","https://YOUR_PARTNER_ID.play.gamezop.com/g/SJcRYSbu4","","",R.drawable.jelly_bears));
		games.add( new GameItem("Monsterjong","https://YOUR_PARTNER_ID.play.gamezop.com/g/S1 bxXI39","","",R.drawable.monsterjong));
		games.add( new GameItem("Save Your Pinky","https://YOUR_PARTNER_ID.play.gamezop.com/g/H1pbZUoXIUl","","",R.drawable.save_your_pinky));
		games.add( new GameItem("Ludo With Friends","https://YOUR_PARTNER_ID.play.gamezop.com/g/SkhljT2fdgb","","",R.drawable.ludo_with_friends));
		games.add( new GameItem("Bubble Wipeout","https://YOUR_PARTNER_ID.play.gamezop.com/g/H1AN6fkwqJ7","","",R.drawable.bubble_wipeout));
		games.add( new GameItem("Merge Mania","https://YOUR_PARTNER_ID.play.gamezop.com/g/hfPOimYqY","","",R.drawable.merge_mania));
		games.add( new GameItem("Illuminate","https://YOUR_PARTNER_ID.play.gamezop.com/g/rkHuVQ 1K","","",R.drawable.illuminate));
		games.add( new GameItem("Greedy Gnomes","https://YOUR_PARTNER_ID.play.gamezop.com/g/BydCYS ON","","",R.drawable.greedy_gnomes));
		games.add( new GameItem("Pebble Boy","https://YOUR_PARTNER_ID.play.gamezop.com/g/H1TbVUa8aWe","","",R.drawable.pebble_boy));
		games.add( new GameItem("Snack Time","https://YOUR_PARTNER_ID.play.gamezop.com/g/SkKlAYSbuE","","",R.drawable.snack_time));
		games.add( new GameItem("Kingdom Fight","https://YOUR_PARTNER_ID.play.gamezop.com/g/SyfxJ3a75Cr","","",R.drawable.kingdom_fight));
		games.add( new GameItem("Let Me Grow","https://YOUR_PARTNER_ID.play.gamezop.com/g/SklmW1ad_","","",R.drawable.let_me_grow));
		games.add( new GameItem("Pirates Pillage Aye Aye","https://YOUR_PARTNER_ID.play.gamezop.com/g/r1fl9VzRX6","","",R.drawable.pirates_pillage_aye_aye));
		games.add( new GameItem("Brick Plunge","https://YOUR_PARTNER_ID.play.gamezop.com/g/BJ9bvzIKdJl","","",R.drawable.brick_plunge));
		games.add( new GameItem("Tic Tac Toe","https://YOUR_PARTNER_ID.play.gamezop.com/g/H1WmafkP9JQ","","",R.drawable.tic_tac_toe));
		games.add( new GameItem("Zigzag Clash","https://YOUR_PARTNER_ID.play.gamezop.com/g/BJlg94zA76","","",R.drawable.zigzag_clash));
		games.add( new GameItem("Ship It Up","https://YOUR_PARTNER_ID.play.gamezop.com/g/rJybo6nfdgb","","",R.drawable.ship_it_up));
		games.add( new GameItem("Chess Grandmaster","https://YOUR_PARTNER_ID.play.gamezop.com/g/rkAXTzkD5kX","","",R.drawable.chess_grandmaster));
		games.add( new GameItem("Road Safety","https://YOUR_PARTNER_ID.play.gamezop.com/g/r1z eQ8nq","","",R.drawable.road_safety));
		games.add( new GameItem("Tiny Tripper","https://YOUR_PARTNER_ID.play.gamezop.com/g/rkb  Io78Ux","","",R.drawable.tiny_tripper));
		games.add( new GameItem("Hex Burst","https://YOUR_PARTNER_ID.play.gamezop.com/g/H1abja2M_eb","","",R.drawable.hex_burst));
		games.add( new GameItem("Battleships Armada","https://YOUR_PARTNER_ID.play.gamezop.com/g/rkt7TzJv9k7","","",R.drawable.battleships_armada));
		games.add( new GameItem("Coin Grab","https://YOUR_PARTNER_ID.play.gamezop.com/g/HkSWia3f_g ","","",R.drawable.coin_grab));
		games.add( new GameItem("Little Bouncing Guys","https://YOUR_PARTNER_ID.play.gamezop.com/g/Sy6RYB u4","","",R.drawable.little_bouncing_guys));
		// This is the last entry. After it the list is complete and is not modified again in this
		// method.
		games.add( new GameItem("Traffic Command","https://YOUR_PARTNER_ID.play.gamezop.com/g/SykGDfUKOkg","","",R.drawable.traffic_command));
		
		// The adapter is given this::onGameClick as its click callback, so taps are routed
		// back into this fragment.
		GameAdapter adapter = new GameAdapter(games, getActivity(), this::onGameClick);

		// The id is looked up inside the view just inflated, so it must exist in that layout for
		// the calls below to have a target.
		RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);

		// The orientation is read once, from the activity's configuration at the moment this view
		// is made. The column count chosen below stays fixed for this view.
		int orientation = getActivity().getResources().getConfiguration().orientation;
		// In portrait the grid uses 3 columns. For example, with 10 items the rows hold 3, 3, 3
		// and 1.
		if (orientation == Configuration.ORIENTATION_PORTRAIT) {
			recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
			recyclerView.setAdapter(adapter);
		}
		// In landscape the grid uses 4 columns, so the same 10 items fill rows of 4, 4 and 2.
		// These are two separate ifs, so an orientation value that matches neither sets no layout
		// manager and no adapter.
		if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
			recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
			recyclerView.setAdapter(adapter);
		}


		// Returned to the fragment manager, which attaches it to the container passed in.
		return rootView;
	}

	/**
	 * Shows an ad only if an earlier load has finished. A load is normally started by the
	 * preceding onPause, which means the very first resume after creation has nothing to show. No
	 * load is started here.
	 */
	@Override
	public void onResume() {


		// isReady is only true after the library has reported onAdLoaded for the current ad. If
		// the load is still pending or has failed, the resume goes ahead with no ad.
		if ( interstitialAd.isReady() ) {
			// The flag is set before showAd because the full-screen ad pauses this fragment. When
			// that onPause reads the flag, it must already be true.
			showingAd = true;
			interstitialAd.showAd();
		}

		super.onResume();

		Log.i(TAG,"onResume");

	}

	/**
	 * Only calls through to super. The ad and the Handler are released earlier, in onDestroyView.
	 */
	@Override
	public void  onDestroy() {
		super.onDestroy();

	}

	@Override
	public void onDestroyView() {
		// The ad and its retries belong to this view: a new view makes a new ad.
		handler.removeCallbacksAndMessages(null);
		// The ad is destroyed only after the handler is cleared. Otherwise a queued retry could
		// still call loadAd on it afterwards.
		interstitialAd.destroy();
		super.onDestroyView();
	}

	@Override
	public void onPause() {
		// Starting the load when the fragment leaves the foreground gives the ad time to be ready
		// by the next onResume. This call comes before super.onPause. The pause that showing the
		// ad causes loads none, or the next resume would show another ad at once.
		if (!showingAd) {
			// This is the only place a load starts during normal use. The other loads come from
			// the retry Runnable and onAdDisplayFailed.
			interstitialAd.loadAd();
		}
		// The flag is cleared on every pause, whether or not it was set. A single showAd therefore
		// skips exactly one load, and the following pause loads normally.
		showingAd = false;
		super.onPause();

		Log.i(TAG,"onPause");

	}

	/**
	 * Opens the tapped item's URL in a Custom Tab that carries this app's toolbar colour. The
	 * click is delivered through the method reference passed to the adapter in onCreateView.
	 */
	@Override
	public void onGameClick(GameItem item) {

		final    CustomTabsIntent.Builder intentBuilder = new CustomTabsIntent.Builder();
		// ContextCompat.getColor with a context only runs on API 23 (M) and above. On API 21 or
		// 22, for example, the tab opens with its default toolbar colour.
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			intentBuilder.setToolbarColor(ContextCompat.getColor(getContext(), R.color.custom_tab_toolbar));
		}
		CustomTabsIntent customTabsIntent = intentBuilder.build();
		// Setting the package restricts the intent to the named browser package. If that package
		// is missing, launchUrl finds no activity to handle it.
		customTabsIntent.intent.setPackage("com.android.chrome");
		try {
			// Uri.parse does not validate the string, so any URL text is passed on unchanged. If
			// no activity can handle the intent, the ActivityNotFoundException is caught and
			// ignored, and the tap shows nothing.
			customTabsIntent.launchUrl(getContext(), Uri.parse(item.getUrl()));
		} catch (ActivityNotFoundException ex) {
		}

	}

	/**
	 * A successful load resets the failure count. The next run of failures therefore starts again
	 * from the shortest delay.
	 */
	@Override
	public void onAdLoaded(MaxAd ad) {
		// Interstitial ad is ready to be shown. interstitialAd.isReady() will now return 'true'
		failedAdLoads = 0;
		Log.i(TAG,"AdLoaded");
	}

	/**
	 * Each failure schedules another load after a delay that doubles per failure and is capped.
	 * This repeats until a load succeeds or onDestroyView clears the handler.
	 */
	@Override
	public void onAdLoadFailed(String adUnitId, MaxError error) {

		// The counter is incremented before the delay is computed, so the first failure already
		// uses exponent 1.
		failedAdLoads++;
		// The delay is 2 to the power of min(6, failedAdLoads) seconds. For example, 1 failure
		// gives 2 s (2000 ms), 3 failures give 8 s, and 6 or more failures all give 64 s (64000
		// ms).
		long exponentialBackoffMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow(2.0, Math.min(6, failedAdLoads)) );

		// The handler posts to the looper of the thread that made this fragment, the main thread.
		handler.postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				// The retry reuses the same ad object. If it fails again, this callback runs again
				// with a higher count and a longer delay.
				interstitialAd.loadAd();
			}
		}, exponentialBackoffMillis);
		Log.i(TAG,"AdLoadFailed");
	}

	/**
	 * Only logs. The pause that the shown ad causes is handled through showingAd in onPause, not
	 * here.
	 */
	@Override
	public void onAdDisplayed(MaxAd maxAd) {
		Log.i(TAG,"AdDisplayed");
	}

	@Override
	public void onAdClicked(MaxAd maxAd) {
		Log.i(TAG,"onAdClicked");
	}

	/**
	 * Only logs. Nothing reloads at this point; the next load starts at the fragment's next
	 * onPause.
	 */
	@Override
	public void onAdHidden(MaxAd maxAd) {
		Log.i(TAG,"onAdHidden");
	}

	/**
	 * When showing fails, a new load starts at once. It skips the backoff delay and leaves
	 * failedAdLoads unchanged.
	 */
	@Override
	public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
		interstitialAd.loadAd();
		Log.i(TAG,"dDisplayFailed");
	}
    /**
     * This is called because onCreateView registered the fragment with setRevenueListener. It only
     * logs and records nothing.
     */
    @Override
    public void onAdRevenuePaid(MaxAd ad) {
		Log.i(TAG,"AdRevenuePaid");
	}
}
