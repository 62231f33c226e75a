package com.ralrolia.findthepair.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralrolia.findthepair.R;
import com.ralrolia.findthepair.classes.Card;
import com.ralrolia.findthepair.classes.GameWin;
import com.ralrolia.findthepair.classes.MenuConfigDiaLog;
import com.ralrolia.findthepair.classes.Preferences;
import com.ralrolia.findthepair.classes.ShowAlertDiaLog;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Random;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    //các các imagebutton cần thao tác, fill data vào, đổ hình
    protected ImageButton firstImageButton;
    protected ImageButton secondImageButton;
    protected static int countClick;
    protected Random _random = new Random();
    protected int totalImageButton;
    public Activity _activity;
    private ArrayList<Card> _cards;
    String _getPackageName;
    private int _randomsize;
    ArrayList<Integer> infoFirstCards = null;
    ArrayList<Integer> infoSecondCards = null;
    int _resetLevel = 1;
    DateFormat dateFormat;
    Preferences preferences;
    GameWin gameWin;
    HashMap<Integer, GameWin> map;
    ArrayList<Integer> resetCards;
    ShowAlertDiaLog _dialog = new ShowAlertDiaLog();

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        map = new HashMap<>();
        //requestWindowFeature() thường được gọi trong Activity.onCreate
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        //getWindow().setFlags(1024, 1024); dùng để fullscreen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main);
        _activity = this;
        _dialog.setAlertDiaLog(this, "", getResources().getString(R.string.strHuongDan));
        _dialog.show();
        dateFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
        this._getPackageName = this.getPackageName();
        //long press đối với layout main
        LinearLayout layout = findViewById(R.id.main_layout);
        //Long press
        layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                          // The orientation is unlocked before recreate; the new onCreate then
                          // locks to whatever orientation the device is in. Returning false leaves
                          // the long press unconsumed.
                          setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                _activity.recreate();

                return false;
            }

        });
        layout = findViewById(R.id.containRow);
        layout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
               _activity.recreate();


                return false;
            }
        });


        ScrollView scrollView = findViewById(R.id.scrollview);
        scrollView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                _activity.recreate();

                return false;
            }
        });
        // The orientation is locked to the current one so the board is not rebuilt with new random
        // cards on rotation.
        int orientationConfiguration = this.getResources().getConfiguration().orientation;
        if (orientationConfiguration == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else if (orientationConfiguration == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        preferences = new Preferences(this);
        //nạp giá trị hiện có trong setting form Preferences
        preferences.loadSavedPreferences();
        this._resetLevel = preferences._resetLevel;
        //level không hợp lệ thì quay về level 1
        if (preferences._settingAfterWon && (_resetLevel == 0 || _resetLevel > 14)){
            _resetLevel = 1;
        }
        else if(!preferences._settingAfterWon && (_resetLevel < 2 || _resetLevel - 2 >= 14)){
            // Without auto-advance the stored value is one above the level played, so level 1 is 2.
            _resetLevel = 2;
        }
        //tạo list gồm 14 phần tử: số cặp card của từng level, từ 3 đến 16

        resetCards = new ArrayList<>();
        for (int i = 3; i < 17; i++) {
            resetCards.add(i);
        }
        if (preferences._settingAfterWon == true) {
            // resetCards holds the pair counts 3 to 16, so index _resetLevel - 1 is in 0..13 only
            // while _resetLevel is 1..14; the check above resets anything else to 1.
            this._randomsize = resetCards.get(_resetLevel - 1);
            //nâng giá trị
            this._resetLevel += 1;
            preferences.savePreferences("resetLevel", this._resetLevel);
        } else {
            // Without auto-advance the level saved by the last advance is replayed; the check above
            // keeps _resetLevel in 2..15. Example: stored 2 gives index 0, so 3 pairs.
            _randomsize = resetCards.get(_resetLevel - 2);
        }
        initialGame();
        //khởi tạo thông tin ván chơi hiện tại
        this.gameWin = new GameWin();
        // This runs after the increment, so the id is one above the level being played;
        // getMessageDisplay_strCountWon subtracts 1 again for display.
        this.gameWin.setIdLevel(_resetLevel);
        this.gameWin.setThisWinDate(new Date());
        Gson gson = new Gson();
        if (preferences._settingTimmer) {
            // Records are keyed by _resetLevel. Only the matching entry is copied, so best time
            // and win count carry over between launches.
            if (preferences._gamewins != null && !preferences._gamewins.isEmpty()) {
                Type _mapType = new TypeToken<HashMap<Integer, GameWin>>() {
                }.getType();
                this.map = gson.fromJson(preferences._gamewins, _mapType);
                if (this.map.containsKey(_resetLevel)) {
                    this.gameWin.setBestDuration(this.map.get(_resetLevel).getBestDuration());
                    this.gameWin.setCountWin(this.map.get(_resetLevel).getCountWin());
                    this.gameWin.setThisDuration(this.map.get(_resetLevel).getThisDuration());
                }
            }
        }
        else{
            // With the timer off, the stored records are cleared.
            preferences.savePreferences("gameswin", "");
        }
        displayCards();
        // This is created after displayCards but before any click can match, and is attached only
        // to matched buttons.
        longClickAfterMatch = new View.OnLongClickListener()  {
            @Override
            public boolean onLongClick(View view) {
                MenuConfigDiaLog configAPP = new MenuConfigDiaLog(view.getContext(), R.drawable.mainshape, _activity);
                configAPP.show();
                return false;
            }
        };
        // Two cards per pair, e.g. 3 pairs give 6. onClick takes 2 off per match, and 0 means the
        // board is cleared.
        totalImageButton = _cards.size();

    }
    View.OnLongClickListener longClickAfterMatch;

    @SuppressLint("WrongConstant")
    @Override
    public void onConfigurationChanged(Configuration _newConfig) {
        super.onConfigurationChanged(_newConfig);
    }


    private void displayCards() {
        // Duyệt 32 imagebutton, gắn card vào các nút đang dùng
        if (_cards.size() > 0) {
            // The layout has exactly 32 buttons, named imageButton1 to imageButton32. The largest
            // level uses 16 pairs, which fills all 32.
            for (int i = 0; i < 32; i++) {
                ImageButton btn = findViewById(getResources().getIdentifier("imageButton" + (i + 1), "id", _getPackageName));
                // _cards holds the first shuffled group followed by the second, so buttons
                // 1.._randomsize and the next _randomsize each hold one copy of every picture.
                if (i < _randomsize * 2) {
                    btn.setTag(_cards.get(i));
                    btn.setOnClickListener(this);
                } else {
                    //ẩn các imagebutton không dùng đến
                    btn.setVisibility(View.GONE);
                }
            }
        }
    }


    /**
     * Khởi tạo game
     */
    @SuppressLint({"DiscouragedApi", "SuspiciousIndentation"})
    private void initialGame() {
        this._cards = new ArrayList<>();
        //list tên hình: 12 hình của theme 1 và 12 hình của theme 2 = 24
        ArrayList<String> items = new ArrayList<String>();
        // Theme 1 is drawn from 1..6 and theme 2 from 1..4, always different. Each gets all 12
        // patterns once in random order, so items has 24 unique names.
        int ImageTheme_1 = getRandomVal(1, 6);
        //list các id đã chọn random, id đã có thì không nhận lại
        ArrayList<Integer> randomNum = new ArrayList<>();
        //Bỏ 12 số id vào list. String ImageTheme_1
        for (int i = 1; i <= 12; i++) {
            int RandomPattern_1;
            do {
                RandomPattern_1 = getRandomVal(1, 12);
            } while (randomNum.contains(RandomPattern_1));
            randomNum.add(RandomPattern_1);//add vào mảng
            items.add("theme_" + ImageTheme_1 + "_" + RandomPattern_1);
        }
        //Bỏ 12 số theme 2 id vao list
        int ImageTheme_2;
        do {
            ImageTheme_2 = getRandomVal(1, 4);
        } while (ImageTheme_1 == ImageTheme_2); // theme 2 khác theme 1
        // The list is emptied so that theme 2 can reuse pattern numbers 1..12.
        randomNum.clear();
        for (int i = 1; i <= 12; i++) {
            int RandomPattern_2;
            do {
                RandomPattern_2 = getRandomVal(1, 12);
            } while (randomNum.contains(RandomPattern_2));
            randomNum.add(RandomPattern_2);//add vao mang
            items.add("theme_" + ImageTheme_2 + "_" + RandomPattern_2);//add mang
        }
        //gọi 2 lần để mỗi hình có một cặp
        this.infoFirstCards = this.initialGroupCards(items);
        this.infoSecondCards = this.initialGroupCards(items);
    }

    /**
     * Khởi tạo nhóm card.
     *
     * @param items chuỗi mảng theme.
     * @return danh sách vị trí đã được xáo trộn.
     */
    private ArrayList<Integer> initialGroupCards(ArrayList<String> items) {
        ArrayList<Integer> randomNum = new ArrayList<>();
        do {
            //Lấy random 1 vị trí trong mảng items, không trùng nhau
            int myrandom = getRandomVal(1, this._randomsize);
            if (!randomNum.contains(myrandom)) {
                randomNum.add(myrandom);
                String theme = items.get(myrandom);
                int resID = this.getApplicationContext().getResources().getIdentifier(theme, "drawable", this._getPackageName);
                this._cards.add(new Card(theme, resID));
            }
        } while (randomNum.size() < _randomsize);
        return randomNum;
    }

    @SuppressLint("SuspiciousIndentation")
    /** Lấy giá trị ngẫu nhiên từ phạm vi tối thiểu và tối đa.
     * @param min giá trị
     * mnimum phạm vi để áp dụng
     * @param max giá trị tối đa của phạm vi để áp dụng
     * @return số ngẫu nhiên lấy từ [tối thiểu, tối đa]
     */
    private int getRandomVal(int min, int max) {
        // Both ends are included. Example: (1, 12) gives nextInt(12) = 0..11, so 1..12.
        return (min + _random.nextInt(max - min + 1));
    }

    @Override
    public void onClick(View v) {
        // user just select one image at the time
        if ((this.firstImageButton == null) || (this.secondImageButton == null)) {
            ImageButton btn = findViewById(v.getId());
            if (this.firstImageButton == null) {
                this.firstImageButton = btn;
                // change image resource
                ChangeBackSideImageButton(this.firstImageButton);
                // just a count
                MainActivity.countClick += 1;
            } else {
                // A second click on the first card is ignored, so a card cannot be paired with
                // itself.
                if ((this.secondImageButton == null) && (btn != this.firstImageButton)) {
                    this.secondImageButton = btn;
                    // change the image resource
                    ChangeBackSideImageButton(this.secondImageButton);
                    // then just a count
                    MainActivity.countClick += 1;
                }
            }
            if ((this.firstImageButton != null) && (this.secondImageButton != null)) {
                Card card1 = (Card) this.firstImageButton.getTag();
                Card card2 = (Card) this.secondImageButton.getTag();
                // Let's compare both tags, or you can also compare using their ID
                if (card1.get_tag().equals(card2.get_tag())) {
                    // if we're here, that's mean, both tags are matches, both images have the same tag and so on!
                    // we have to disallow to click again to these views
                    this.firstImageButton.setOnClickListener(null);
                    this.secondImageButton.setOnClickListener(null);

                    //sự kiện nhấn chọn cặp thẻ
                    this.firstImageButton.setOnLongClickListener(this.longClickAfterMatch);
                    this.secondImageButton.setOnLongClickListener(this.longClickAfterMatch);
                    // and disallow to evaluate all of them on and next action_down (press) event,
                    // null both variables, to make space available for counting pair of matched image
                    this.firstImageButton = null;
                    this.secondImageButton = null;
                    // one less pair to be found by deduct it twice on total ImageButton
                    this.totalImageButton -= 2;
                    // if all of pair found in timer mode, say congrats to player
                    if (this.totalImageButton == 0 && preferences._settingTimmer) {
                        WonGameWithTimerMode();
                    }
                }
                // ok, not matched, but we have to check and avoid to test and go next on the first pair none opened
                // even they doesn't match together
                else {
                    if ((MainActivity.countClick >= 2) && (this.firstImageButton != null && this.secondImageButton != null)) {
                        //reset số lần click
                        MainActivity.countClick = 0;
                        // Both slots stay filled until the runnable clears them, which keeps a
                        // third card from being opened early.
                        final Handler handler = new Handler();
                        // set delay, so the image is displayed for some short time
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // after the timer go, put the first and second image again to Off-position
                                ChangeFrontSideImageButton(MainActivity.this.firstImageButton);
                                ChangeFrontSideImageButton(MainActivity.this.secondImageButton);
                                //disallow again to check the image, because aren't match.
                                MainActivity.this.firstImageButton = null;
                                MainActivity.this.secondImageButton = null;
                            }
                        }, 1100); // duartion for the image to display
                    }
                }
            }
        }

    }

    private void WonGameWithTimerMode() {
        //xac định thoời gian thắng

        // The duration counts from gameWin creation in onCreate, so it includes the time the guide
        // dialog is open.
        long msDiff = new Date().getTime() - this.gameWin.getThisWinDate().getTime();
        this.gameWin.setCountWin(gameWin.getCountWin() + 1);
        this.gameWin.setThisDuration(msDiff);
        //kiem tra thang lan dau

        if (this.gameWin.getBestDuration() == 0L) {
            this.gameWin.setBestDuration(msDiff);
            _dialog.setAlertDiaLog(this, "", getMessageDisplay_NewWon() + "<br>" + getMessageDisplay_strCountWon());
            _dialog.show();
        } else if (this.gameWin.getThisDuration() > 0L) {
            if (this.gameWin.getBestDuration() > msDiff) {
                this.gameWin.setBestDuration(msDiff);
                _dialog.setAlertDiaLog(this, "", getMessageDisplay_NewRecord() + "<br>" + getMessageDisplay_strCountWon() + "<br>" + getMessageDisplay_BestGame());
                _dialog.show();
            } else {
                _dialog.setAlertDiaLog(this, "", getMessageDisplay_NextWon() + "<br>" + getMessageDisplay_strCountWon() + "<br>" + getMessageDisplay_BestGame());
                _dialog.show();
            }
        }
        // lưu class hiện tại vào SP
        Gson gson = new Gson();
        if (map != null && map.containsKey(_resetLevel)) {
            map.remove(map.get(_resetLevel));
            map.put(_resetLevel, this.gameWin);
        } else {
            map.put(_resetLevel, this.gameWin);
        }
        // The whole map is saved as JSON under "gameswin", the same key onCreate reads back.
        preferences.savePreferences("gameswin", gson.toJson(map));
    }

    /**
     * Returns {hours, minutes, seconds}. Example: 125000 ms gives {0, 2, 5}. The messages only
     * show minutes and seconds.
     */
    private int[] calculateDuration(long mSec) {
        // I will use HH:MM:SS
        int sec = (int) mSec / 1000;
        int hours = sec / 3600;
        sec = sec % 3600;
        int minutes = sec / 60;
        int seconds = sec % 60;
        return new int[]{hours, minutes, seconds};//Tôi sẽ sử dụng HH: MM: SS
    }

    public String getMessageDisplay_strCountWon() {
        String formattedStringCountWon = String.format(getResources().getString(R.string.strCountWon), (gameWin.getIdLevel() - 1), gameWin.getCountWin());
        // The text is HTML-escaped because ShowAlertDiaLog shows its content as HTML.
        return TextUtils.htmlEncode(formattedStringCountWon);
    }

    public String getMessageDisplay_NextWon() {
        int[] Hours_Minutes_Seconds = calculateDuration(gameWin.getThisDuration());
        String formattedStringNextWon = String.format(getResources().getString(R.string.strNextWon), Hours_Minutes_Seconds[1], Hours_Minutes_Seconds[2]);
        return TextUtils.htmlEncode(formattedStringNextWon);
    }

    public String getMessageDisplay_NewWon() {
        int[] Hours_Minutes_Seconds = calculateDuration(gameWin.getThisDuration());
        String formattedStringNewWon = String.format(getResources().getString(R.string.strNewWon), Hours_Minutes_Seconds[1], Hours_Minutes_Seconds[2]);
        return TextUtils.htmlEncode(formattedStringNewWon);
    }

    public String getMessageDisplay_BestGame() {
        int[] Hours_Minutes_Seconds = calculateDuration(gameWin.getBestDuration());
        String formattedStringBestGame = String.format(getResources().getString(R.string.strBestGame), Hours_Minutes_Seconds[1], Hours_Minutes_Seconds[2]);
        return TextUtils.htmlEncode(formattedStringBestGame);
    }

    public String getMessageDisplay_NewRecord() {
        int[] Hours_Minutes_Seconds = calculateDuration(gameWin.getThisDuration());
        String formattedStringNewRecord = String.format(getResources().getString(R.string.strNewRecord), Hours_Minutes_Seconds[1], Hours_Minutes_Seconds[2]);
        return TextUtils.htmlEncode(formattedStringNewRecord);
    }


    public void ChangeBackSideImageButton(ImageButton imageButton) {
        if (imageButton != null) {
            // Settings are reloaded on every flip so a change made in the config dialog applies
            // without a restart.
            preferences.loadSavedPreferences();
            if (preferences._settingAnimate) {
                imageButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in_reverse_out));
            }
            //lật card: hiện hình của card
            Card card = (Card) imageButton.getTag();
            if (preferences._settingAnimate) {
                final Handler handler = new Handler();
                // The image is swapped 230 ms into the animation so the picture changes mid-zoom.
                // Clearing the background removes the card back.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageButton.setImageResource(card.get_imageBack());
                        imageButton.setBackgroundResource(0);
                    }
                }, 230); // duration for the image to display
            } else {
                imageButton.setImageResource(card.get_imageBack());
                imageButton.setBackgroundResource(0);
            }
        }
    }

    public void ChangeFrontSideImageButton(ImageButton imageButton) {
        if (imageButton != null) {
            preferences.loadSavedPreferences();
            if (preferences._settingAnimate) {
                imageButton.startAnimation(AnimationUtils.loadAnimation(this, R.anim.zoom_in_reverse_out));
            }
            if (preferences._settingAnimate) {
                final Handler handler = new Handler();
                // set delay, so the image is displayed for some short time
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        imageButton.setImageResource(0);
                        // after the timer go, put the image again to Off-position
                        imageButton.setBackgroundResource(R.drawable.card);
                    }
                }, 110); // duartion for the image to display
            } else {
                imageButton.setImageResource(0);
                imageButton.setBackgroundResource(R.drawable.card);
            }

        }
    }

    private void loadAds() {

    }

    private void callAds() {

    }


}
