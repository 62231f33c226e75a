/*
 * Settings dialog that shows three switches and two level buttons, and stores every change through
 * Preferences. The constructor inflates the layout, then addControls finds the views and loads the
 * stored values into the switches, then addEvent attaches the listeners. Each switch writes its
 * value under its own key and shows a short on/off message through one reused ShowAlertDiaLog.
 * Both buttons reload the stored preferences, may rewrite "resetLevel", then close the dialog and
 * recreate the host activity so that it starts again with the new values.
 */
package com.ralrolia.findthepair.classes;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.ralrolia.findthepair.R;

public class MenuConfigDiaLog extends Dialog {
    /**
     * Kept so the anonymous listeners can call dismiss on the dialog itself.
     */
    MenuConfigDiaLog _dialog = this;
    Preferences preferences;
    Context context;
    Activity _activity;
    Switch swAnimation;
    Switch swTimmer;
    Switch swAfterWon;
    Button btnNextLevel;
    Button btnResetLevel;
    ShowAlertDiaLog _alert;
    Resources _resources;

    public MenuConfigDiaLog(Context context, int themeResId, Activity activity) {
        super(context, themeResId);
        this.context = context;
        _activity = activity;

        _alert = new ShowAlertDiaLog();

        // Must come before addControls, because findViewById finds nothing until the content view
        // is set.
        setContentView(R.layout.activity_menu_config);

        _resources = context.getResources();

        addControls();
        // The listeners are attached after addControls has called setChecked, so loading the
        // stored values does not save them again or show alerts.
        addEvent();
    }

    private void addEvent() {

        swAnimation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                preferences.savePreferences("settingAnimate", b);

                _alert.setAlertDiaLog(context, "", _resources.getString(R.string.strAnimate) + " : " + ((b ? _resources.getString(R.string.strOn) : _resources.getString(R.string.strOff))));
                _alert.show();

            }
        });

        swTimmer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                preferences.savePreferences("settingTimmer", b);

                // Turning the timer off also saves an empty string under the "gameswin" key, and
                // turning it on leaves that key as it is.
                if (!b) {
                    preferences.savePreferences("gameswin", "");
                }

                _alert.setAlertDiaLog(context, "", _resources.getString(R.string.strTimmer) + " : " + ((b ? _resources.getString(R.string.strOn) : _resources.getString(R.string.strOff))));
                _alert.show();
            }
        });

        swAfterWon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                preferences.savePreferences("settingAfterWon", b);

                _alert.setAlertDiaLog(context, "", _resources.getString(R.string.strAfterWon) + " : " + ((b ? _resources.getString(R.string.strPlayNext) : _resources.getString(R.string.strRestart))));
                _alert.show();
            }
        });

        btnNextLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads first so the stored level and after-won setting are current, not the
                // ones read when the dialog opened.
                preferences.loadSavedPreferences();
                int _resetLevel = preferences._resetLevel;
                // The level is only moved forward when the after-won switch is off, and it wraps
                // past 14 back to 1: for example 14 becomes 15 and is stored as 1, while 6 is
                // stored as 7.
                if (!preferences._settingAfterWon) {
                    int _setResetLevel = _resetLevel + 1;
                    _setResetLevel = (_setResetLevel > 14 ? 1 : _setResetLevel);
                    preferences.savePreferences("resetLevel", _setResetLevel);
                }
                _dialog.dismiss();
                _activity.recreate();
            }
        });

        btnResetLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preferences.loadSavedPreferences();
                int _resetLevel = preferences._resetLevel;
                // With after-won on, the stored level goes down by one: 5 is stored as 4. A level
                // of 0 or 1 makes resetLevel - 2 negative, so 0 is stored instead. With after-won
                // off, the level is written back unchanged.
                if (preferences._settingAfterWon) {
                    preferences.savePreferences("resetLevel", (_resetLevel - 2 < 0 ? 0 : _resetLevel - 1));
                } else
                    preferences.savePreferences("resetLevel", _resetLevel);

                _dialog.dismiss();
                _activity.recreate();
            }
        });

    }

    /**
     * Creates the Preferences object that addEvent's listeners use later, so addEvent must not run
     * before this method.
     */
    private void addControls() {
        preferences = new Preferences(context);
        swAnimation = findViewById(R.id.swAnimation);
        swTimmer = findViewById(R.id.swTimemer);
        swAfterWon = findViewById(R.id.swAfterWon);
        btnNextLevel = findViewById(R.id.btnNextLevel);
        btnResetLevel = findViewById(R.id.btnResetLevel);
        preferences.loadSavedPreferences();

        swAnimation.setChecked(preferences._settingAnimate);
        swTimmer.setChecked(preferences._settingTimmer);
        swAfterWon.setChecked(preferences._settingAfterWon);
    }
}
