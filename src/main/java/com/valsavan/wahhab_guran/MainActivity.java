/*
 * Shows a list of titled audio entries, each paired by index with a raw sound resource, and opens
 * IntentSound for a tapped entry, passing the whole list as JSON plus the tapped position.
 * onCreate loads a banner ad and an interstitial that shows itself once loaded, wires the back,
 * menu and content-area taps, and fills the list. A menu panel, linearAnm, is toggled by the menu
 * button and hidden by a content tap, an item tap or any bu_ handler. The bu_ handlers open store
 * pages, a share chooser, an email, a contact dialog, or close the screen.
 */
package com.valsavan.wahhab_guran;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.gson.Gson;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {


    ImageView back,menu;
    LinearLayout contentArea;

    /**
     * The slide-in menu panel; every bu_ handler and the list click set it to GONE before acting,
     * so it never stays open over the next screen.
     */
    LinearLayout linearAnm;
    /**
     * Created once in onCreate and reused by bu_5, which resets its content view and button
     * listeners on each call.
     */
    Dialog    hawl;
    /**
     * Both start empty and nothing in this class assigns them, so the mailto URI in bu_4 is built
     * with empty values.
     */
    String subject = "", body = "";
    private final String TAG = MainActivity.class.getSimpleName();
    ListView listView;
    /**
     * Entry i is paired with MP3Sounds[i] by the loop in onCreate, so both arrays must keep the
     * same length (35 each) and the same order.
     */
    String Titles[] = { "1 - \u0633\u0648\u0631\u0629 \u0627\u0644\u0641\u064e\u0627\u062a\u0650\u062d\u064e\u0629",
            "2 - \u0633\u0648\u0631\u0629 \u0627\u0644\u0628\u064e\u0642\u064e\u0631\u064e\u0629",
            "3 - \u0622\u064a\u0629 \u0627\u0644\u0643\u0631\u0633\u064a",
            "4 - \u0633\u0648\u0631\u0629 \u0622\u0644 \u0639\u0650\u0645\u0631\u064e\u0627\u0646",
            "5 - \u0633\u0648\u0631\u0629\u0627\u0644\u062a\u0648\u0628\u064e\u0629",
            "6 - \u0633\u0648\u0631\u0629 \u064a\u064f\u0648\u0633\u064f\u0641",
            "7 - \u0633\u0648\u0631\u0629 \u0627\u0644\u0625\u0633\u0652\u0631\u064e\u0627\u0621",
            "8 - \u0633\u0648\u0631\u0629 \u0627\u0644\u0643\u0647\u0652\u0641",
            "9 - \u0633\u0648\u0631\u0629 \u0627\u0644\u0623\u0646\u0628\u064a\u064e\u0627\u0621",
            "10 - \u0633\u0648\u0631\u0629 \u0627\u0644\u062d\u064e\u062c",
            "11 - \u0633\u0648\u0631\u0629 \u0627\u0644\u0645\u064f\u0624\u0645\u0646\u0648\u0646",
            "12 - \u0633\u0648\u0631\u0629 \u0627\u0644\u0646\u064f\u0651\u0648\u0631",
            "13 - \u0633\u0648\u0631\u0629 \u0644\u0642\u0645\u064e\u0627\u0646",
            "14 - \u0633\u0648\u0631\u0629 \u0627\u0644\u0623\u062d\u0632\u064e\u0627\u0628",
            "15 - \u0633\u0648\u0631\u0629 \u0633\u064e\u0628\u064e\u0623",
            "16 - \u0633\u0648\u0631\u0629 \u064a\u0633",
            "17 - \u0633\u0648\u0631\u0629 \u0627\u0644\u0632\u064f\u0651\u0645\u064e\u0631",
            "18 - \u0633\u0648\u0631\u0629 \u0627\u0644\u0630\u064e\u0651\u0627\u0631\u064a\u064e\u0627\u062a",
            "19 - \u0633\u0648\u0631\u0629 \u0627\u0644\u0631\u064e\u0651\u062d\u0645\u0646",
            "20 - \u0633\u0648\u0631\u0629 \u0627\u0644\u0648\u064e\u0627\u0642\u0650\u0639\u064e\u0629",
            "21 - \u0633\u0648\u0631\u0629 \u0627\u0644\u062d\u064e\u0634\u0631",
            "22 - \u0633\u0648\u0631\u0629 \u0627\u0644\u0645\u064f\u0644\u0652\u0643",
            "23 - \u0633\u0648\u0631\u0629 \u0627\u0644\u062d\u064e\u0627\u0642\u064e\u0651\u0629",
            "24 - \u0633\u0648\u0631\u0629 \u0627\u0644\u0642\u0650\u064a\u064e\u0627\u0645\u064e\u0629",
            "25 - \u0633\u0648\u0631\u0629 \u0627\u0644\u0646\u064e\u0651\u0628\u064e\u0623",
            "26 - \u0633\u0648\u0631\u0629 \u0639\u064e\u0628\u064e\u0633",
            "27 - \u0633\u0648\u0631\u0629 \u0627\u0644\u062a\u064e\u0651\u0643\u0648\u064a\u0631",
            "28 - \u0633\u0648\u0631\u0629 \u0627\u0644\u0645\u0637\u0641\u0650\u0651\u0641\u0650\u064a\u0646",
            "29 - \u0633\u0648\u0631\u0629 \u0627\u0644\u0628\u0631\u064f\u0648\u062c",
            "30 - \u0633\u0648\u0631\u0629 \u0627\u0644\u0637\u064e\u0651\u0627\u0631\u0650\u0642",
            "31 - \u0633\u0648\u0631\u0629 \u0627\u0644\u0623\u064e\u0639\u0652\u0644\u0649",
            "32 - \u0633\u0648\u0631\u0629 \u0627\u0644\u0641\u064e\u062c\u0652\u0631",
            "33 - \u0633\u0648\u0631\u0629 \u0627\u0644\u0634\u064e\u0651\u0631\u0652\u062d",
            "34 - \u0633\u0648\u0631\u0629 \u0627\u0644\u0645\u064e\u0627\u0639\u064f\u0648\u0646",
            "35 - \u0633\u0648\u0631\u0629 \u0627\u0644\u0625\u062e\u0652\u0644\u064e\u0627\u0635" };
    /**
     * saw020 sits at index 20, between saw20 and saw21, so it pairs with Titles[20], the entry
     * numbered 21. If this array were shorter than Titles, the fill loop would throw
     * ArrayIndexOutOfBoundsException.
     */
    private int[] MP3Sounds = {R.raw.saw1,R.raw.saw2,R.raw.saw3,R.raw.saw4,R.raw.saw5,R.raw.saw6,R.raw.saw7,R.raw.saw8,R.raw.saw9,R.raw.saw10,R.raw.saw11,R.raw.saw12,R.raw.saw13,R.raw.saw14,R.raw.saw15,R.raw.saw16,R.raw.saw17,R.raw.saw18,R.raw.saw19,R.raw.saw20,R.raw.saw020,R.raw.saw21,R.raw.saw22,R.raw.saw23,R.raw.saw24,R.raw.saw25,R.raw.saw26,R.raw.saw27,R.raw.saw28,R.raw.saw29,R.raw.saw30,R.raw.saw31,R.raw.saw32,R.raw.saw33,R.raw.saw34};

    /**
     * Filled once in onCreate; the adapter holds this same list reference, and the item-click
     * handler serializes it whole.
     */
    ArrayList<listitem> listitems = new ArrayList<>();

    private AdView adView;
    /**
     * It shows itself from its own onAdLoaded callback, so it appears as soon as loading finishes,
     * whenever that is.
     */
    private InterstitialAd interstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        //banner facebook
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();

        // interstitial ad
        interstitialAd = new InterstitialAd(this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        // Set listeners for the Interstitial Ad
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            // Calling show here means the interstitial is displayed the moment loading completes;
            // onError only logs, so a failed load shows nothing.
            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        });

        // Loading starts only after setAdListener, so the auto-show in onAdLoaded is already
        // attached when the load completes.
        interstitialAd.loadAd();
        //end interstitial ad

        hawl = new Dialog(this);

        // Loaded once and replayed each time the menu button makes the panel visible; hiding is
        // instant, with no animation.
        final Animation panelAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.uptodown2);
        back = findViewById(R.id.btn_black);
        menu = findViewById(R.id.btn_menu);
        linearAnm = findViewById(R.id.linerAnm);


         //bottons
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Toggles the panel: a visible panel becomes GONE, anything else becomes VISIBLE and plays
        // the slide animation.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linearAnm.getVisibility()== LinearLayout.VISIBLE) {
                    linearAnm.setVisibility(LinearLayout.GONE);
                } else {
                    linearAnm.setVisibility(LinearLayout.VISIBLE);
                    linearAnm.startAnimation(panelAnimation);
                }
            }
        });

        contentArea = findViewById(R.id.liner2);
        // Both branches set GONE, so a tap on the content area hides the panel whatever state it
        // is in.
        contentArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (linearAnm.getVisibility()== LinearLayout.GONE) {
                    linearAnm.setVisibility(LinearLayout.GONE);
                } else {
                    linearAnm.setVisibility(LinearLayout.GONE);
                }
            }
        });

        //list data
        listView=findViewById(R.id.list1);
        // Builds one listitem per title, taking the sound at the same index.
        for(int i = 0; i < Titles.length; i++) {
            listitems.add(new listitem(Titles[i],MP3Sounds[i]));
        }

        // The adapter receives the same list object, not a copy, so later changes to listitems
        // show up in the list.
        listAdapter adapt =new listAdapter( listitems);
        listView.setAdapter(adapt);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            linearAnm.setVisibility(LinearLayout.GONE);
                // The entire list is sent, not just the tapped entry, so IntentSound can move
                // between entries; Gson uses the listitem field names as JSON keys.
                String lists = new Gson().toJson(listitems);
                Intent in = new Intent(MainActivity.this, IntentSound.class);
                in.putExtra("sound_list", lists);
                // Position indexes into the serialized list, since the adapter shows listitems in
                // order.
                in.putExtra("sound_index", position);
                startActivity(in);

            }
        });

    }


    /**
     * Renders each listitem as a row layout showing only its title; the sound id is not displayed.
     */
    class listAdapter extends BaseAdapter {
        ArrayList<listitem> lis=new ArrayList<>();

        public listAdapter(ArrayList<listitem> lis) {
            this.lis = lis;
        }

        @Override
        public int getCount() {
            return lis.size();
        }

        @Override
        public Object getItem(int position) {
            return lis.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the position itself, so ids are stable only while the list order is
            // unchanged.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is not reused. Passing null as
            // the parent means the row root's layout parameters are not resolved against the
            // ListView.
            View view =getLayoutInflater().inflate(R.layout.row,null);
            TextView t =view.findViewById(R.id.text1);
            t.setText(lis.get(position).getTitle());
            return view;
        }
    }

    // buttom menu

    public void bu_1(View view) {
        // The public void signature taking a View matches what an android:onClick attribute in a
        // layout requires. Each bu_ handler hides the panel first.
        linearAnm.setVisibility(LinearLayout.GONE);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // An ACTION_VIEW intent with the browsable category, so the store search URL opens in
        // whichever app handles such links.
        intent.setData(Uri.parse("https://play.google.com/store/search?q=pub:Sample Developer"));
        startActivity(intent);

    }

    /**
     * Opens a store details page in the same way as bu_1.
     */
    public void bu_2(View view) {
        linearAnm.setVisibility(LinearLayout.GONE);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.example.recitations"));
        startActivity(intent);
    }

    public void bu_3(View view) {
        linearAnm.setVisibility(LinearLayout.GONE);

        // An ACTION_SEND plain-text intent carrying a subject and a message ending in the store
        // link; createChooser lets the user pick the sharing app each time.
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, "القارئ عبد الوهاب طاهر");
        share.putExtra(Intent.EXTRA_TEXT, "انصحك بتحميل التطبيق " + "https://play.google.com/store/apps/details?id=com.example.recitations");
        startActivity(Intent.createChooser(share, "شارك التطبيق"));
    }
    public void bu_4(View view) {
        linearAnm.setVisibility(LinearLayout.GONE);

        Intent intent2 = new Intent(Intent.ACTION_VIEW);
        // A mailto URI built from fixed address pieces followed by the subject and body fields.
        Uri data = Uri.parse("mailto:"+"developer"+"@"+"mail.example"+
                "?=" + subject + "الموضوع="+body);
        intent2.setData(data);
        startActivity(intent2);

    }
    public void bu_5(View view) {
        linearAnm.setVisibility(LinearLayout.GONE);
        // Setting the content view on every call gives fresh button views, so the listeners below
        // attach to the views currently shown.
        hawl.setContentView(R.layout.dialog_hawl);
        Button what = hawl.findViewById(R.id.what);
        Button facebook = hawl.findViewById(R.id.faceb);

        what.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the web link in any app that handles it.
                Intent whatsapp = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=+15550100000")); // donner l'url de l'utilisateur whatsapp
                startActivity(whatsapp);
            }
        });

        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // open the profile in the Facebook app, falling back to the website
                try {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/100000000000000"));
                    startActivity(i);
                } catch (Exception e) {
                    Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/sample.developer"));
                    startActivity(i);
                }

            }
        });
        // The dialog is not dismissed when a contact button starts its activity.
        hawl.show();
    }

    public void bu_6(View view) {
        linearAnm.setVisibility(LinearLayout.GONE);
        // Closes this activity, the same as the back button.
        finish();
    }


}
