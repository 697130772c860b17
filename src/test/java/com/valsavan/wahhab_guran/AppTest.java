/*
 * Robolectric tests that start the app as a launcher would and drive its list screen
 * (MainActivity) and player (IntentSound) through clicks, touches and key events. Each player is
 * opened the real way, by launching the list and tapping a row, so player tests also rest on the
 * extras the list sends. The before-each hook gives every track 125000 ms, which fixes the
 * expected labels, seek limits and completion time. Results are read through shadows: started
 * intents, MediaPlayer states, backgrounds, dialogs and log lines.
 */
package com.valsavan.wahhab_guran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.concurrent.TimeUnit;

/** One test for each job of ../shared/JOBS.md, then the rules that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /** Each track lasts 2 min 5 s, as a device would learn by decoding it. */
    private static final int DURATION = 125000;

    @Before
    public void tracksHaveADuration() {
        // Any source gets a duration of 125000 ms and a preparation delay of 0 ms, so every track
        // is 2:05 long and prepares at once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(DURATION, 0));
    }

    /**
     * Starts whatever activity the launch intent names, so a manifest whose launcher is not
     * MainActivity fails here with a ClassCastException.
     */
    private static MainActivity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        return (MainActivity) Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
    }

    /**
     * getNextStartedActivity removes and returns the intent the click started, or null if it
     * started none.
     */
    private static Intent tapRow(MainActivity main, int row) {
        ListView list = main.findViewById(R.id.list1);
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Opens the player as the app does: from the list, with the intent that the tap started. */
    private static ActivityController<IntentSound> player(int row) throws Exception {
        return Robolectric.buildActivity(IntentSound.class, tapRow(launch(), row)).setup();
    }

    private static IntentSound play(int row) throws Exception {
        return player(row).get();
    }

    /**
     * Waits at most one second, so a seek-bar loop that nothing stops fails the test instead of
     * hanging it.
     */
    private static void assertEnded(Thread updater) throws InterruptedException {
        updater.join(1000);
        assertFalse(updater.isAlive());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Idling runs the work the click posted; tests that need the state before that work call
     * performClick alone.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static int drawableOf(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** A tap at the given fraction of the bar's track, as a finger would drag it there. */
    private static void touch(View bar, float fraction) {
        // The track lies between the paddings: with width 200 and 16 on each side, 0.5 gives x =
        // 16 + 0.5 × 168 = 100.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        long now = SystemClock.uptimeMillis();
        // A down and an up at one spot make a tap, which moves a SeekBar's progress straight to x
        // as a user change.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 1, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 1, 0));
    }

    /**
     * Logs accumulate over a test, and the app must log under the screen class's simple name.
     */
    private static int adErrors(Class<?> screen) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(screen.getSimpleName())) {
            if (item.msg.startsWith("Interstitial ad failed to load")) n++;
        }
        return n;
    }

    private static String title(int index) {
        // Titles is read from an activity built with new and never launched, so it must be filled
        // at construction, not in onCreate.
        return new MainActivity().Titles[index];
    }

    /**
     * The sound is passed in because it is not always the row plus one: row 10 plays saw11, but
     * row 21 plays saw21.
     */
    private static void assertPlaying(IntentSound player, int index, int sound) {
        assertEquals(title(index), text(player, R.id.tvTitle));
        assertEquals(sound, shadowOf(player.sound).getSourceResId());
        assertTrue(player.sound.isPlaying());
    }

    @Test
    public void launcherOpensTheListWithBannerAndInterstitial() throws Exception {
        MainActivity main = launch();
        ListView list = main.findViewById(R.id.list1);
        assertEquals(35, list.getAdapter().getCount());
        View row = list.getAdapter().getView(34, null, list);
        assertEquals(title(34), ((TextView) row.findViewById(R.id.text1)).getText().toString());
        ViewGroup banner = main.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // The interstitial requested at launch fails exactly once.
        assertEquals(1, adErrors(MainActivity.class));
    }

    @Test
    public void tappingARowOpensThePlayerWithTheListAndHidesThePanel() throws Exception {
        MainActivity main = launch();
        // The panel is opened first, so the last assertion shows that tapping a row closes it.
        click(main, R.id.btn_menu);
        Intent started = tapRow(main, 7);
        assertEquals(IntentSound.class.getName(), started.getComponent().getClassName());
        assertEquals(7, started.getIntExtra("sound_index", -1));
        // The whole list travels as a Gson JSON array of listitem.
        listitem[] sent = new Gson().fromJson(started.getStringExtra("sound_list"), listitem[].class);
        assertEquals(35, sent.length);
        assertEquals(title(7), sent[7].getTitle());
        assertEquals(R.raw.saw8, sent[7].getSound());
        assertEquals(View.GONE, main.findViewById(R.id.linerAnm).getVisibility());
    }

    @Test
    public void thePlayerPlaysTheChosenTrack() throws Exception {
        IntentSound player = play(21);
        assertPlaying(player, 21, R.raw.saw21);
        // 125000 ms is 125 s, shown as minutes and seconds without zero padding: "2:5"; zero is
        // "0:0".
        assertEquals("2:5", text(player, R.id.tvTotalTime));
        assertEquals("0:0", text(player, R.id.tvCurrentTime));
        // The bar's range is the track length in milliseconds.
        assertEquals(DURATION, ((SeekBar) player.findViewById(R.id.seekBar)).getMax());
        assertTrue(player.animation.isRunning());
        assertEquals(R.drawable.stop, drawableOf(player.findViewById(R.id.btn_play)));
    }

    @Test
    public void playButtonPausesAndResumes() throws Exception {
        IntentSound player = play(0);
        // The thread from the first start must have ended once the track has been paused and
        // resumed.
        Thread updater = player.updateSeekBar;
        click(player, R.id.btn_play);
        assertEquals(ShadowMediaPlayer.State.PAUSED, shadowOf(player.sound).getState());
        assertEquals(R.drawable.play, drawableOf(player.findViewById(R.id.btn_play)));
        assertFalse(player.animation.isRunning());
        click(player, R.id.btn_play);
        assertTrue(player.sound.isPlaying());
        assertEquals(R.drawable.stop, drawableOf(player.findViewById(R.id.btn_play)));
        assertTrue(player.animation.isRunning());
        assertEnded(updater);
    }

    @Test
    public void nextAndPreviousChangeTheTrack() throws Exception {
        IntentSound player = play(5);
        MediaPlayer old = player.sound;
        click(player, R.id.mnext);
        assertPlaying(player, 6, R.raw.saw7);
        // END is the shadow's state after release, so changing track releases the old player
        // rather than reusing it.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
        old = player.sound;
        click(player, R.id.mpre);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(old).getState());
        click(player, R.id.mpre);
        assertPlaying(player, 4, R.raw.saw5);
    }

    @Test
    public void previousStaysAtTheFirstTrackAndNextAtTheLast() throws Exception {
        IntentSound first = play(0);
        // Previous at row 0 and next at row 34 keep the same track instead of wrapping round.
        click(first, R.id.mpre);
        assertPlaying(first, 0, R.raw.saw1);
        IntentSound last = play(34);
        click(last, R.id.mnext);
        assertPlaying(last, 34, R.raw.saw34);
    }

    @Test
    public void skipButtonsMoveFourSeconds() throws Exception {
        IntentSound player = play(3);
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // The clicks idle without moving time, so one skip forward and two back give at + 4000,
        // then at - 4000; for example 10000 becomes 14000, then 6000.
        int at = player.sound.getCurrentPosition();
        click(player, R.id.senext);
        assertEquals(at + 4000, player.sound.getCurrentPosition());
        click(player, R.id.sepre);
        click(player, R.id.sepre);
        assertEquals(at - 4000, player.sound.getCurrentPosition());
        assertTrue(player.sound.isPlaying());
    }

    @Test
    public void skipBackStopsAtZeroAndForwardAtTheDuration() throws Exception {
        IntentSound early = play(3);
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // At 3000 ms, a 4 s skip back would reach -1000 and must clamp to 0; without idling, the
        // seek is still pending.
        early.findViewById(R.id.sepre).performClick();
        assertEquals(0, shadowOf(early.sound).getPendingSeek());
        IntentSound late = play(3);
        // At 123000 ms, a skip forward to 127000 must clamp to 125000.
        ShadowLooper.idleMainLooper(DURATION - 2000, TimeUnit.MILLISECONDS);
        late.findViewById(R.id.senext).performClick();
        assertEquals(DURATION, shadowOf(late.sound).getPendingSeek());
    }

    @Test
    public void draggingTheSeekBarSeeksAndUpdatesTheLabels() throws Exception {
        IntentSound player = play(2);
        SeekBar bar = player.findViewById(R.id.seekBar);
        // Half of 125000 is 62500 ms, or 62 s, so "1:2" shows before idling; the position moves
        // only once the looper runs.
        touch(bar, 0.5f);
        assertEquals("1:2", text(player, R.id.tvCurrentTime));
        assertEquals("2:5", text(player, R.id.tvTotalTime));
        ShadowLooper.idleMainLooper();
        assertEquals(DURATION / 2, player.sound.getCurrentPosition());
    }

    @Test
    public void volumeBarSetsThePlayersVolume() throws Exception {
        IntentSound player = play(2);
        // A quarter of a bar whose maximum is 100 gives 25, which becomes volume 0.25 on both
        // channels and the label "25/100".
        touch(player.findViewById(R.id.volumeBar), 0.25f);
        assertEquals(0.25f, shadowOf(player.sound).getLeftVolume(), 0.0001f);
        assertEquals(0.25f, shadowOf(player.sound).getRightVolume(), 0.0001f);
        assertEquals("25/100", text(player, R.id.seekT));
    }

    @Test
    public void aFinishedTrackRequestsAnAdAndPlaysTheNext() throws Exception {
        IntentSound player = play(9);
        int ads = adErrors(IntentSound.class);
        // The launch already logged one failure; completing the track must log one more and start
        // row 10.
        ShadowLooper.idleMainLooper(DURATION, TimeUnit.MILLISECONDS);
        assertEquals(ads + 1, adErrors(IntentSound.class));
        assertPlaying(player, 10, R.raw.saw11);
    }

    @Test
    public void backArrowBackKeyAndCloseItemStopTheSoundAndLeave() throws Exception {
        // The controller is kept so this player can be destroyed at the end.
        ActivityController<IntentSound> closed = player(1);
        IntentSound arrow = closed.get();
        click(arrow, R.id.btn_black);
        IntentSound key = play(1);
        key.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        key.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        IntentSound item = play(1);
        // Item 6 is clicked while the panel is still hidden.
        menuItem(item, 6).performClick();
        // Leaving stops each player but does not release it: the state is STOPPED, not END.
        for (IntentSound player : new IntentSound[] {arrow, key, item}) {
            assertTrue(player.isFinishing());
            assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player.sound).getState());
        }
        Thread updater = arrow.updateSeekBar;
        // Only destroying the activity releases the player and ends its seek-bar thread.
        closed.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(arrow.sound).getState());
        assertEnded(updater);
    }

    @Test
    public void menuButtonTogglesThePanelAndItsAreaClosesIt() throws Exception {
        for (Activity screen : new Activity[] {launch(), play(0)}) {
            View panel = screen.findViewById(R.id.linerAnm);
            assertEquals(View.GONE, panel.getVisibility());
            // Before idling, the panel is already shown with an animation attached.
            screen.findViewById(R.id.btn_menu).performClick();
            assertEquals(View.VISIBLE, panel.getVisibility());
            assertNotNull(panel.getAnimation());
            click(screen, R.id.btn_menu);
            assertEquals(View.GONE, panel.getVisibility());
            click(screen, R.id.btn_menu);
            click(screen, R.id.liner2);
            assertEquals(View.GONE, panel.getVisibility());
        }
        MainActivity main = launch();
        click(main, R.id.btn_black);
        assertTrue(main.isFinishing());
    }

    /**
     * Items are numbered from 1: 1 is the store publisher search, 2 the app details, 3 a share
     * chooser, 4 mail, 5 the contact dialog and 6 close.
     */
    private static View menuItem(Activity screen, int n) {
        return ((ViewGroup) screen.findViewById(R.id.linerAnm)).getChildAt(n - 1);
    }

    /**
     * Opens the panel, clicks item n, requires the panel to be hidden again and returns the
     * started intent or null.
     */
    private static Intent choose(Activity screen, int item) {
        click(screen, R.id.btn_menu);
        menuItem(screen, item).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.linerAnm).getVisibility());
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void menuItemsOpenTheStoreShareMailContactAndClose() throws Exception {
        for (Activity screen : new Activity[] {launch(), play(0)}) {
            assertTrue(choose(screen, 1).getDataString().contains("store/search?q=pub:"));
            assertTrue(choose(screen, 2).getDataString().contains("store/apps/details?id="));
            // Item 3 starts a chooser whose EXTRA_INTENT is the SEND intent.
            Intent share = choose(screen, 3).getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id="));
            assertEquals("mailto", choose(screen, 4).getData().getScheme());
            // Contact starts nothing itself but shows a dialog whose buttons start a WhatsApp link
            // and an fb: link.
            assertNull(choose(screen, 5));
            Dialog contact = ShadowDialog.getLatestDialog();
            assertTrue(contact.isShowing());
            contact.findViewById(R.id.what).performClick();
            assertTrue(shadowOf(screen).getNextStartedActivity().getDataString().contains("whatsapp"));
            contact.findViewById(R.id.faceb).performClick();
            assertEquals("fb", shadowOf(screen).getNextStartedActivity().getData().getScheme());
            choose(screen, 6);
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void facebookFallsBackToTheWebPageWhenNoAppTakesIt() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        ComponentName browser = new ComponentName("org.example.browser", "Browser");
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browser, web);
        // From here on, startActivity throws ActivityNotFoundException when nothing resolves the
        // intent, so the fb: link fails while http views reach the browser registered above.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (Activity screen : new Activity[] {launch(), play(0)}) {
            click(screen, R.id.btn_menu);
            menuItem(screen, 5).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.faceb).performClick();
            Intent opened = shadowOf(screen).getNextStartedActivity();
            // The app must catch that failure and open the facebook.com page over http.
            assertEquals("http", opened.getData().getScheme());
            assertTrue(opened.getDataString().contains("facebook.com"));
        }
    }

    @Test
    public void bothScreensShowABannerAndTheInterstitialGetsTheStandInsError() throws Exception {
        IntentSound player = play(0);
        ViewGroup banner = player.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // play launches the list, which logs its own failure; the player adds one under its own
        // tag.
        assertEquals(1, adErrors(MainActivity.class));
        assertEquals(1, adErrors(IntentSound.class));
    }
}
