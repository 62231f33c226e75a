/*
 * Drives MainActivity under Robolectric and checks the game through its views and through the
 * default SharedPreferences that Preferences also uses. Each test seeds preferences, calls
 * start(), taps cards with performClick, and advances the main looper's clock with letTimePass so
 * that delayed closing, win handling and level changes run. Cards are told apart by the tag of the
 * Card object on each button, and a pair is two visible buttons with equal tags. Dialogs are read
 * back through ShadowDialog as the most recent one.
 */
package com.ralrolia.findthepair.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import com.ralrolia.findthepair.R;
import com.ralrolia.findthepair.classes.Card;
import com.ralrolia.findthepair.classes.MenuConfigDiaLog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so that tests which change the level can reach the activity through controller.get()
     * afterwards, instead of the instance that start returned.
     */
    private ActivityController<MainActivity> controller;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private MainActivity start() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    /**
     * Runs the main looper's tasks whose time falls within the given span on Robolectric's paused
     * clock; 0 runs only what is already due.
     */
    private static void letTimePass(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The card buttons in use, imageButton1 to imageButton32 in order. */
    private static List<ImageButton> cards(MainActivity activity) {
        List<ImageButton> cards = new ArrayList<>();
        for (int i = 1; i <= 32; i++) {
            ImageButton button = activity.findViewById(activity.getResources().getIdentifier("imageButton" + i, "id", activity.getPackageName()));
            if (button.getVisibility() != View.GONE) cards.add(button);
        }
        return cards;
    }

    private static String tag(ImageButton button) {
        return ((Card) button.getTag()).get_tag();
    }

    private static ImageButton partner(MainActivity activity, ImageButton card) {
        for (ImageButton other : cards(activity)) {
            if (other != card && tag(other).equals(tag(card))) return other;
        }
        throw new AssertionError("no partner for " + tag(card));
    }

    /**
     * A face-up card shows its image with the background removed; every card starts with a
     * background, as the first test checks.
     */
    private static boolean open(ImageButton card) {
        return card.getDrawable() != null && card.getBackground() == null;
    }

    /** Taps every pair; a moment passes first so that the game's duration is not 0 ms. */
    private static void clearBoard(MainActivity activity) throws InterruptedException {
        Thread.sleep(5);
        for (ImageButton card : cards(activity)) {
            // Matched cards lose their click listener, so skipping them keeps the loop from
            // tapping the second card of a pair again when it reaches it.
            if (card.hasOnClickListeners()) {
                card.performClick();
                partner(activity, card).performClick();
            }
        }
        // Gives the game time to finish its win handling and show any dialog before the test reads
        // it.
        letTimePass(500);
    }

    private static String dialogText() {
        ViewGroup custom = ShadowDialog.getLatestDialog().findViewById(android.R.id.custom);
        return ((TextView) ((ViewGroup) custom.getChildAt(0)).getChildAt(0)).getText().toString();
    }

    private static MenuConfigDiaLog openSettings(MainActivity activity) {
        ImageButton card = cards(activity).get(0);
        card.performClick();
        partner(activity, card).performClick();
        // The long press goes to a card that the two taps before it have already matched.
        card.performLongClick();
        return (MenuConfigDiaLog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstStartShowsGuideAndThreePairs() {
        MainActivity activity = start();
        assertEquals(activity.getString(R.string.strHuongDan), dialogText());
        List<ImageButton> cards = cards(activity);
        // Default level 0 plays level 1: six cards in three pairs, with each tag exactly twice and
        // all cards face down.
        assertEquals(6, cards.size());
        for (ImageButton card : cards) {
            assertNotNull(card.getBackground());
            assertEquals(2, cards.stream().filter(other -> tag(other).equals(tag(card))).count());
        }
        // Playing level 1 stores 2, so the next start moves on.
        assertEquals(2, prefs.getInt("resetLevel", 0));
    }

    @Test
    public void savedLevelOutOfRangeStartsLevelOne() {
        // Saved values 15 and 16 both fall back to six cards, whether the after-won setting is on
        // or off.
        prefs.edit().putInt("resetLevel", 15).commit();
        assertEquals(6, cards(start()).size());
        prefs.edit().putInt("resetLevel", 16).putBoolean("settingAfterWon", false).commit();
        assertEquals(6, cards(start()).size());
    }

    @Test
    public void matchingPairStaysOpenAndDifferentCardsCloseAgain() {
        MainActivity activity = start();
        ImageButton first = cards(activity).get(0);
        ImageButton pair = partner(activity, first);
        first.performClick();
        // A second tap on the same card must not count as a pair, so the card stays clickable.
        first.performClick();
        assertTrue(first.hasOnClickListeners());
        pair.performClick();
        letTimePass(2000);
        assertTrue(open(first) && open(pair));
        assertFalse(first.hasOnClickListeners() || pair.hasOnClickListeners());

        List<ImageButton> closed = cards(activity);
        closed.removeIf(card -> !card.hasOnClickListeners());
        ImageButton a = closed.get(0);
        ImageButton b = closed.stream().filter(card -> !tag(card).equals(tag(a))).findFirst().get();
        ImageButton third = partner(activity, a);
        a.performClick();
        b.performClick();
        // A third card tapped while two unmatched cards are face up is ignored, so it is still
        // closed 300 ms later.
        third.performClick();
        letTimePass(300);
        assertTrue(open(a) && open(b));
        assertFalse(open(third));
        // By 1400 ms the two mismatched cards are turned back and can be tapped again.
        letTimePass(1100);
        assertFalse(open(a) || open(b));
        assertTrue(a.hasOnClickListeners() && b.hasOnClickListeners());
    }

    @Test
    public void winInTimerModeIsSavedAndCountedAtTheNextStart() throws InterruptedException {
        clearBoard(start());
        // Passing the text as the message shows it when the assertion fails.
        assertTrue(dialogText(), dialogText().startsWith("You won in"));
        assertTrue(dialogText().contains("won 1 times"));
        // Level 1's record sits in the JSON under key 2 with idLevel 2, the same number that was
        // stored as resetLevel.
        assertTrue(prefs.getString("gameswin", ""), prefs.getString("gameswin", "").contains("\"2\":{\"idLevel\":2,\"countWin\":1"));

        // Saving 1 replays level 1, so the same record's count reaches 2. The opening depends on
        // whether this game beat the stored time, so either is accepted, and (?s) lets .* cross
        // line breaks.
        prefs.edit().putInt("resetLevel", 1).commit();
        clearBoard(start());
        assertTrue(dialogText(), dialogText().matches("(?s)(You won again|New record).*won 2 times.*Best game.*"));
    }

    @Test
    public void timerOffShowsNoWinDialog() throws InterruptedException {
        prefs.edit().putBoolean("settingTimmer", false).putString("gameswin", "{}").commit();
        MainActivity activity = start();
        Dialog guide = ShadowDialog.getLatestDialog();
        clearBoard(activity);
        // The guide stays the latest dialog, so the win opened none; the records, seeded as {},
        // end up as an empty string.
        assertSame(guide, ShadowDialog.getLatestDialog());
        assertEquals("", prefs.getString("gameswin", null));
    }

    @Test
    public void settingsDialogShowsAndSavesTheSettings() throws InterruptedException {
        // Animation is seeded off and one record exists, so the switches can be checked against
        // saved values and the clearing of records can be seen.
        prefs.edit().putBoolean("settingAnimate", false).putString("gameswin", "{\"2\":{}}").commit();
        MainActivity activity = start();
        MenuConfigDiaLog settings = openSettings(activity);
        assertTrue(settings.isShowing());
        Switch timer = settings.findViewById(R.id.swTimemer);
        assertFalse(((Switch) settings.findViewById(R.id.swAnimation)).isChecked());
        assertTrue(((Switch) settings.findViewById(R.id.swAfterWon)).isChecked());
        assertTrue(timer.isChecked());
        // Turning the timer off saves false at once and empties the stored records.
        timer.performClick();
        assertFalse(prefs.getBoolean("settingTimmer", true));
        assertEquals("", prefs.getString("gameswin", null));
        // Whichever dialog is latest after the toggle must still be latest after the win, so no
        // win dialog appears.
        Dialog alert = ShadowDialog.getLatestDialog();
        clearBoard(activity);
        assertSame(alert, ShadowDialog.getLatestDialog());
    }

    @Test
    public void nextLevelWithoutAfterWonAdvancesAndWraps() {
        prefs.edit().putBoolean("settingAfterWon", false).putInt("resetLevel", 5).commit();
        // With the after-won setting off, saved 5 gives 12 cards; the next level then gives 14
        // cards and stores 6.
        assertEquals(12, cards(start()).size());
        openSettings(controller.get()).findViewById(R.id.btnNextLevel).performClick();
        // Lets any work that the button queued on the main looper run before the cards are
        // counted.
        letTimePass(0);
        assertEquals(6, prefs.getInt("resetLevel", 0));
        assertEquals(14, cards(controller.get()).size());

        // From saved 14 the next level wraps around: 1 is stored and six cards are dealt.
        prefs.edit().putInt("resetLevel", 14).commit();
        openSettings(start()).findViewById(R.id.btnNextLevel).performClick();
        letTimePass(0);
        assertEquals(1, prefs.getInt("resetLevel", 0));
        assertEquals(6, cards(controller.get()).size());
    }

    @Test
    public void resetLevelWithAfterWonReplaysTheLevel() {
        // With the after-won setting on, saved 5 gives 14 cards and stores 6; reset deals 14 cards
        // again and leaves 6 stored.
        prefs.edit().putInt("resetLevel", 5).commit();
        assertEquals(14, cards(start()).size());
        openSettings(controller.get()).findViewById(R.id.btnResetLevel).performClick();
        letTimePass(0);
        assertEquals(14, cards(controller.get()).size());
        assertEquals(6, prefs.getInt("resetLevel", 0));
    }

    @Test
    public void longPressOnBackgroundStartsTheNextLevel() {
        MainActivity first = start();
        // A long press on the scroll view ends this activity, and the next one deals level 2's
        // eight cards and stores 3.
        first.findViewById(R.id.scrollview).performLongClick();
        letTimePass(0);
        assertTrue(first.isDestroyed());
        assertEquals(8, cards(controller.get()).size());
        assertEquals(3, prefs.getInt("resetLevel", 0));
    }
}
