/*
 * Renders the app's first screen to a PNG without a device. Robolectric takes MainActivity through
 * its full setup, and the activity's decor view is drawn into a bitmap of the same size. The
 * latest dialog's decor view is then drawn centred on top, because a dialog has its own window
 * outside the activity's view tree. Afterwards the guide's text and the file's absolute path are
 * printed.
 */
package com.ralrolia.findthepair;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralrolia.findthepair.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app in Robolectric as Android does and saves what the screen shows, the board with the
 * guide dialog over it, to target/screen.png. Not a test: run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // setup() runs create, start and resume, so the views are laid out and the guide dialog is
        // already showing when the next line reads them.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View board = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's measured size, so board.draw fills it exactly.
        Bitmap screen = Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(screen);
        board.draw(canvas);
        Dialog guide = ShadowDialog.getLatestDialog();
        View window = guide.getWindow().getDecorView();
        // Centres the dialog over the board: a 1080×1920 screen with a 900×600 dialog moves the
        // canvas by 90 and 660 before the dialog is drawn.
        canvas.translate((board.getWidth() - window.getWidth()) / 2f, (board.getHeight() - window.getHeight()) / 2f);
        window.draw(canvas);
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The custom frame holds one group whose first child is the view showing the guide text.
        ViewGroup message = (ViewGroup) ((ViewGroup) guide.findViewById(android.R.id.custom)).getChildAt(0);
        System.out.println("Guide: " + ((TextView) message.getChildAt(0)).getText());
        System.out.println("Screen saved to " + file.getAbsolutePath());
    }
}
