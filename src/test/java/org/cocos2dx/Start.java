package org.cocos2dx;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.Deque;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start (mvn -q test -Dtest=Start -Dcalls=FILE): starts AppActivity as the launcher and each
 * activity that the app starts, then calls the AppActivity static method named on each line of FILE
 * with the rest of the line, as the engine's bridge does, and lets the queued work run.
 */@RunWith(RobolectricTestRunner.class)
public class Start {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        start(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), AppActivity.class));
        for (String line : Files.readAllLines(Paths.get(System.getProperty("calls")))) {
            String[] call = line.trim().split(" ", 2);
            if (!call[0].isEmpty()) {
                System.out.println("> " + line);
                AppActivity.class.getMethod(call[0], String.class).invoke(null, call.length > 1 ? call[1] : "");
                settle();
            }
        }
    }

    private void start(Intent intent) throws Exception {
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) {
            below.pause();
        }
        stack.push(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup());
        if (below != null) {
            below.stop();
        }
        settle();
    }

    private void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next != null) {
            start(next);
        } else if (stack.peek().get().isFinishing()) {
            ActivityController<? extends Activity> top = stack.pop().pause();
            stack.peek().restart().resume();
            top.stop().destroy();
            settle();
        }
    }
}
