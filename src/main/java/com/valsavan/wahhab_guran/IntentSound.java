/*
 * Plays a list of bundled audio tracks on one screen. onCreate reads a start index and a JSON list
 * of items from the launching intent, copies each item's sound resource and title over the
 * built-in arrays, and starts that track. The field sound holds the one current MediaPlayer and is
 * replaced on every track change. mNext, mPr and final_sound record which track the next, previous
 * and play buttons act on. play_sound toggles play and pause, starting a fresh thread that moves
 * the seek bar, and SoundTime turns the bar's values into minute:second labels.
 */
package com.valsavan.wahhab_guran;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Every path that switches tracks stops and releases the old player before creating the next, and
 * all listeners read the field sound rather than a captured player, so they follow each
 * replacement.
 */
public class IntentSound extends AppCompatActivity {
    /**
     * Filled in onCreate from the JSON extra; its size, not the arrays' lengths, bounds next and
     * previous navigation, and it supplies the title that play_sound shows.
     */
    ArrayList<listitem> listitems = new ArrayList<>();
    /**
     * Track index from the launching intent; it seeds mNext, mPr and final_sound.
     */
    int sound_index = 0;
    /**
     * Default titles paired by position with MP3Sounds; slots below the list size are overwritten
     * in onCreate.
     */
    String[] Titles = {
            "1 - \u0633\u0648\u0631\u0629 \u0627\u0644\u0641\u064e\u0627\u062a\u0650\u062d\u064e\u0629",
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
            "35 - \u0633\u0648\u0631\u0629 \u0627\u0644\u0625\u062e\u0652\u0644\u064e\u0627\u0635"
    };
    /**
     * Raw resource ids in play order, 35 entries; index i must line up with listitems index i,
     * since players are created from MP3Sounds[i] while titles are read from the list.
     */
    private int[] MP3Sounds = { R.raw.saw1,R.raw.saw2,R.raw.saw3,R.raw.saw4,R.raw.saw5,
            R.raw.saw6,R.raw.saw7,R.raw.saw8,R.raw.saw9,R.raw.saw10,R.raw.saw11,
            R.raw.saw12,R.raw.saw13,R.raw.saw14,R.raw.saw15,R.raw.saw16,R.raw.saw17, R.raw.saw18, R.raw.saw19,
            R.raw.saw20,R.raw.saw020,R.raw.saw21, R.raw.saw22,R.raw.saw23,R.raw.saw24,R.raw.saw25,
            R.raw.saw26,R.raw.saw27,R.raw.saw28,R.raw.saw29,R.raw.saw30, R.raw.saw31, R.raw.saw32,
            R.raw.saw33,R.raw.saw34
    };
    /**
     * Overwritten in onCreate by the player from MediaPlayer.create before any playback.
     */
    MediaPlayer sound = new MediaPlayer();
    /**
     * Keeps the seek bar in step with sound. Each start interrupts the one before, and onDestroy
     * the last, so one runs at a time and none outlives the screen.
     */
    Thread updateSeekBar = new Thread();
    private SeekBar seekBar;
    Button  btn_play;
    ImageView next,previous,seeknext,seekpre;
    TextView tvTitle;
    TextView tvCurrentTime,tvTotalTime;
    SeekBar volumeBar;
    ImageView back,menu,animationImage;
    AnimationDrawable animation;
    TextView tvVolume;
    LinearLayout animationLayout,linearAnm,contentArea;
    /**
     * Reused by bu_5, which sets its content and wires its buttons on every call.
     */
    Dialog hawl;
    /**
     * Spliced into the mailto URI built by bu_4.
     */
    String subject = "";
    String body = "";
    /**
     * Index the next button and auto-advance step from; it equals mPr after every track change.
     */
    int mNext =0;
    int mPr = 0;
    /**
     * Track the play button toggles; each place that creates a player sets it to that player's
     * index.
     */
    int final_sound =0;
    /**
     * Recreated by each interAds call; its listener shows it as soon as it loads.
     */
    private InterstitialAd interstitialAd;
    private AdView adView;
    private final String TAG = IntentSound.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intent_sound);
        // The banner is created and loaded before the other views are looked up, and lives inside
        // the banner_container view.
        adView = new AdView(this, "YOUR_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
        // Requests the first interstitial, which appears over the player on its own once loaded.
        interAds();

        hawl = new Dialog(this);
        tvVolume = findViewById(R.id.seekT);
        TextView title = findViewById(R.id.title);
        animationImage = findViewById(R.id.imageanmition);
        animationLayout = findViewById(R.id.li);
        back = findViewById(R.id.btn_black);
        menu = findViewById(R.id.btn_menu);
        linearAnm = findViewById(R.id.linerAnm);
        contentArea = findViewById(R.id.liner2);
        assert animationImage != null;
        assert animationLayout != null;
        animationImage.setBackgroundResource(R.drawable.anmition);
        animationImage.setVisibility(View.VISIBLE);
        animationLayout.setVisibility(View.VISIBLE);
        // The frames come from the background drawable set two lines above, so that call must come
        // first for this cast to see an AnimationDrawable.
        animation = (AnimationDrawable) animationImage.getBackground();
        // Loaded once and replayed each time the menu panel is opened.
        final Animation panelAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.uptodown2);

        seekBar = findViewById(R.id.seekBar);
        btn_play = findViewById(R.id.btn_play);
        next = findViewById(R.id.mnext);
        previous = findViewById(R.id.mpre);
        seeknext = findViewById(R.id.senext);
        seekpre = findViewById(R.id.sepre);
        tvTitle = findViewById(R.id.tvTitle);
        tvCurrentTime = findViewById(R.id.tvCurrentTime);
        tvTotalTime = findViewById(R.id.tvTotalTime);

        // getExtras is null when the intent carries no extras, so the caller must always supply
        // sound_index and sound_list.
        Bundle extra = getIntent().getExtras();
        sound_index = extra.getInt("sound_index");
        String json = extra.getString("sound_list");
        Gson gson = new Gson();
        // The TypeToken subclass keeps the generic element type, so Gson builds listitem objects
        // rather than maps.
        listitems = gson.fromJson(json,new TypeToken<List<listitem>>(){}.getType());

        // Copies each item over the array slot with the same index, e.g. a 3-item list replaces
        // entries 0 to 2 and leaves the rest; the list must hold at most 35 items.
        for (int i = 0; i < listitems.size(); i++){
            MP3Sounds[i] = listitems.get(i).getSound();
            Titles[i] = listitems.get(i).getTitle();
        }

        mNext = sound_index;
        mPr = sound_index;
        final_sound = sound_index;
        // A freshly created player is not playing, so the play_sound call below takes its start
        // branch.
        sound = MediaPlayer.create(IntentSound.this, MP3Sounds[sound_index]);
        play_sound(sound_index);

        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playNextSong();
            }
        });

        // Steps back one track and stays at 0 on the first; e.g. from track 3 both mPr and mNext
        // become 2.
        previous.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mPr == 0){
                    mPr = 0;
                    mNext = 0;
                } else {

                    mPr--;
                    mNext = mPr;
                }
                final_sound = mPr;
                // The old player is stopped and released before the field is replaced, so
                // play_sound sees a new idle player and starts it.
                sound.stop();
                sound.release();
                sound = MediaPlayer.create(IntentSound.this, MP3Sounds[mPr]);
                play_sound(mPr);
            }
        });

        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the current track: play_sound pauses it when playing and resumes from
                // the paused position otherwise.
                play_sound(final_sound);
            }
        });
        seeknext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Jumps forward STEP_VALUE ms, clamped to the duration; e.g. at 58000 of a 60000
                // ms track the target 62000 becomes 60000.
                int play_to_x = sound.getCurrentPosition()+ STEP_VALUE;
                if (play_to_x >sound.getDuration()){
                    play_to_x = sound.getDuration();
                }
                // Playback restarts after the seek, so this also resumes a paused track and sets
                // the stop icon.
                sound.pause();
                sound.seekTo(play_to_x);
                sound.start();
                btn_play.setBackgroundResource(R.drawable.stop);
            }
        });
        seekpre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Backward counterpart: at 2500 ms the target -1500 is clamped to 0.
                int play_to_x = sound.getCurrentPosition() - STEP_VALUE;
                if (play_to_x<0){
                    play_to_x = 0;
                }
                sound.pause();
                sound.seekTo(play_to_x);
                sound.start();
                btn_play.setBackgroundResource(R.drawable.stop);
            }
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags seek the player; progress set by the updater thread skips seekTo
                // and only refreshes the time labels below.
                if(fromUser){
                    //follow while progress changed
                    sound.seekTo(progress);
                }
                SoundTime();

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        volumeBar = findViewById(R.id.volumeBar);
        // Gain is progress/100 on both channels, e.g. 50 gives 0.5. It is set on the current
        // player only, so players created on later track changes do not get it from here.
        volumeBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            int progress = 0;
            @Override
            public void onProgressChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
                progress = progresValue;
                float volume = progresValue/100.0f;
                sound.setVolume(volume,volume);
                tvVolume.setText(progress + "/" + seekBar.getMax());

            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                tvVolume.setText(progress + "/" + seekBar.getMax());
            }
        });
        animation.start();

        // Stops playback and closes the screen; onDestroy then interrupts the updater and releases
        // the player.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sound.stop();
                finish();
            }
        });
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the link panel, replaying the slide animation only when it opens.
                if(linearAnm.getVisibility() == View.VISIBLE){
                    linearAnm.setVisibility(View.GONE);
                }else {
                    linearAnm.setVisibility(View.VISIBLE);
                    linearAnm.startAnimation(panelAnimation);
                }
            }
        });
        // Tapping the content area hides the panel whichever state it is in.
        contentArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(linearAnm.getVisibility() == View.GONE){
                    linearAnm.setVisibility(View.GONE);
                }else {
                    linearAnm.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Builds a new interstitial and loads it; the listener shows it from onAdLoaded, so each call
     * ends with an ad on screen once loading succeeds, while load errors are only logged.
     */
    private void interAds() {
        interstitialAd = new InterstitialAd(IntentSound.this, "YOUR_INTERSTITIAL_PLACEMENT_ID");
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial displayed callback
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
        };
        interstitialAd.setAdListener(interstitialAdListener);

        interstitialAd.loadAd();
    }


    /**
     * Seek step in milliseconds for the forward and back buttons.
     */
    private static final int STEP_VALUE = 4000;

    /**
     * Advances one track and stays on the last; e.g. with 5 items and mNext at 4 it replays index
     * 4, otherwise both indices become mNext + 1. Called by the next button and on track
     * completion.
     */
    private void playNextSong() {
        if(mNext == listitems.size()-1){
            mPr = listitems.size()-1;
            mNext = listitems.size()-1;
        } else {
            mPr = mNext+1;
            mNext = mNext+1;
        }
        final_sound = mNext;
        sound.stop();
        sound.release();
        sound = MediaPlayer.create(IntentSound.this, MP3Sounds[mNext]);
        play_sound(mNext);

    }
    /**
     * index selects only the title shown; the audio comes from whatever player sound holds, so
     * callers create the matching player first.
     */
    void play_sound(int index){
        // Not playing means start: this covers both a new player and a paused one, which resumes
        // where it stopped.
        if (!sound.isPlaying()){
            btn_play.setBackgroundResource(R.drawable.stop);
            // keeps the seek bar in step with the track
            updateSeekBar.interrupt();
            // A Thread can be started only once, so each start builds a new one after interrupting
            // the previous.
            updateSeekBar = new Thread(){
                @Override
                public void run() {
                    // The duration is read once. The thread polls every 100 ms and ends when the
                    // position reaches that value, when it is interrupted, or when its player has
                    // been released; a paused track keeps it polling until the next start.
                    int totalDuration = sound.getDuration();
                    int currentPosition = 0;
                    // Each progress change made here fires the seek bar listener, which calls
                    // SoundTime and so updates the time labels as playback moves.
                    seekBar.setMax(totalDuration);
                    while (currentPosition < totalDuration){
                        try{
                            sleep(100);
                            currentPosition = sound.getCurrentPosition();
                            seekBar.setProgress(currentPosition);
                        }catch (InterruptedException | IllegalStateException e){
                            return;
                        }
                    }
                }
            };
            //Play
            animationImage.setVisibility(View.VISIBLE);
            // start has no effect on a running AnimationDrawable, so it is stopped first to
            // restart the frames.
            if(animation.isRunning()){
                animation.stop();
            }
            animation.start();
            // The player starts before the updater so the thread's first reads see a playing
            // track.
            sound.start();
            updateSeekBar.start();
            // Set on each start; on completion it requests an interstitial and moves on, so
            // playback runs through the list and repeats the last track at the end.
            sound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    interAds();
                    playNextSong();
                }
            });
        }
        else {
            //Pause
            sound.pause();
            // The play icon shows while paused; the updater keeps polling and moves again when
            // playback restarts.
            btn_play.setBackgroundResource(R.drawable.play);
            animation.stop();
        }
        //show current title
        tvTitle.setText(listitems.get(index).getTitle());
        SoundTime();
    }
    /**
     * Resets the bar's max to the duration, then splits max and progress in milliseconds into
     * minutes and seconds; e.g. 125000 ms gives 2:5, as seconds are not zero-padded.
     */
    private void SoundTime(){
        //init progress
        seekBar.setMax(sound.getDuration());
        int x_minut = (seekBar.getMax()/1000)/60;
        int x_second = (seekBar.getMax()/1000)%60;
        int minut = (seekBar.getProgress() / 1000 )/ 60;
        int second = (seekBar.getProgress() / 1000 )% 60;
        tvTotalTime.setText(x_minut+":"+x_second);
        tvCurrentTime.setText(minut + ":" + second);
    }

    @Override
    public void onBackPressed() {
        // Stops playback before the default back handling finishes the screen.
        sound.stop();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Ends the seek bar updater and frees the player whichever way the screen closes.
        updateSeekBar.interrupt();
        sound.release();
        super.onDestroy();
    }

    /**
     * Has the signature of a layout onClick handler, as do the other bu_ methods; each first hides
     * the menu panel.
     */
    public void bu_1(View view) {
        linearAnm.setVisibility(View.GONE);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Opens a store search for the publisher's apps in whichever app handles the link.
        intent.setData(Uri.parse("https://play.google.com/store/search?q=pub:Example Developer"));
        startActivity(intent);
    }

    public void bu_2(View view) {
        linearAnm.setVisibility(View.GONE);

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        // Opens this app's store page.
        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.valsavan.wahhab_guran"));
        startActivity(intent);

    }


    public void bu_3(View view) {
        linearAnm.setVisibility(View.GONE);
        // Shares a fixed subject and a text carrying the store link through the system chooser.
        Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "القارئ عبد الوهاب طاهر");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "انصحك بتحميل التطبيق "+ "https://play.google.com/store/apps/details?id=com.valsavan.wahhab_guran");
        startActivity(Intent.createChooser(sharingIntent, "شارك التطبيق"));
    }

    public void bu_4(View view) {
        linearAnm.setVisibility(View.GONE);
        Intent emailIntent = new Intent(Intent.ACTION_VIEW);
        // Builds a mailto URI from the contact address and the subject and body fields, opened by
        // whichever app handles it.
        emailIntent.setData(Uri.parse("mailto:"+"contact@mail.example"+"?=" + subject+"الموضوع="+body));
        startActivity(emailIntent);
    }

    public void bu_5(View view) {
        linearAnm.setVisibility(View.GONE);
        // Content and listeners are set again on each call, replacing those from the previous one.
        hawl.setContentView(R.layout.dialog_hawl);
        Button  what,facebook;


        facebook = hawl.findViewById(R.id.faceb);
        what = hawl.findViewById(R.id.what);


        what.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://api.whatsapp.com/send?phone=+10000000000"));
                startActivity(intent);
            }
        });
        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tries the profile link in its app scheme first; if no activity handles it,
                // startActivity throws ActivityNotFoundException and the catch opens the web
                // profile instead.
                try {

                    Intent facebookAppIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/100000000000000"));
                    startActivity( facebookAppIntent);
                }catch (Exception e){
                    Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/example.profile"));
                    startActivity(webIntent);
                }

            }
        });

        hawl.show();
    }

    /**
     * Stops playback and closes the screen, as the back button does.
     */
    public void bu_6(View view) {
        linearAnm.setVisibility(View.GONE);
        sound.stop();
        finish();
    }
}
