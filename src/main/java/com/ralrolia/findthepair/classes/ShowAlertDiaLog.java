/*
 * Builds and shows a simple alert whose body is HTML-formatted text in a styled container. Both
 * the three-argument constructor and setAlertDiaLog store the values and rebuild the dialog, so
 * one instance can be reused for many messages. show() relies on build having run at least once,
 * because dialog is only assigned there.
 */
package com.ralrolia.findthepair.classes;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralrolia.findthepair.R;

public class ShowAlertDiaLog {
    String _content;
    String _title;
    Context _context;
    AlertDialog dialog;

    public ShowAlertDiaLog() {
    }

    public ShowAlertDiaLog(Context context, String title, String content) {
        _context = context;
        _title = title;
        _content = content;
        build();


    }

    public void setAlertDiaLog(Context context, String title, String content) {
        _context = context;
        // An empty title keeps the previous title, so with the no-argument constructor and only
        // empty titles, _title stays null.
        if (!title.isEmpty()) _title = title;
        _content = content;
        build();
    }

    public void show() {
        dialog.show();
    }

    public void build() {

        TextView t1 = new TextView(_context);
        // The same params object, with 20-pixel margins on every side, is shared by the container
        // and the text view.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(20, 20, 20, 20);
        LinearLayout container = new LinearLayout(_context);
        container.addView(t1);
        container.setBackgroundResource(R.drawable.mainshape);
        container.setLayoutParams(params);
        t1.setLayoutParams(params);
        // The content is parsed as HTML, so markup in the message is rendered and not shown as raw
        // text.
        t1.setText(Html.fromHtml(_content));
        t1.setTextColor(Color.WHITE);
        t1.setPadding(20, 10, 20, 10);
        t1.setBackgroundResource(R.drawable.myshape);
        t1.setTextSize(18f);

        // A new AlertDialog replaces the earlier one on each build, and show() uses only the
        // latest.
        dialog = new AlertDialog.Builder(_context).setView(container).setTitle(_title).create();
    }
}
