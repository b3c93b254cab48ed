/*
 * Drives the app from the command line for manual exploration: it resolves the launcher activity,
 * then walks the comma-separated taps in order and keeps a stack of the screens it has left. After
 * each tap it settles the main looper. It then opens the started activity, returns to the previous
 * screen if the current one is finishing, or else reprints the current one.
 */
package com.prilania.base;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Starts the app in its host, Robolectric, as a launcher would: the activity that the manifest
 * marks as launcher, then prints what the screen shows. -Dtaps="考点练习,开始答题" taps the views
 * with those texts or descriptions in turn, following each screen that a tap opens; "back" closes
 * the screen and returns to the one before, as does a tap that closes it. Not part of the test
 * suite: run it with mvn test -Dtest=AppStart.
 */
public class AppStart extends AppTestBase {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(context.getPackageName());
        // Resolved from the manifest, so the run follows whichever activity is declared as
        // launcher rather than a named class.
        ResolveInfo launcher = context.getPackageManager().resolveActivity(intent, 0);
        Deque<Activity> screens = new ArrayDeque<>();
        Activity activity = open(Class.forName(launcher.activityInfo.name), intent);
        // With no taps property, split yields one empty string, which the check below skips.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            if (tap.equals("back")) {
                System.out.println("> back");
                activity.finish();
                // pop on an empty stack throws NoSuchElementException, so back on the first screen
                // ends the run.
                activity = screens.pop();
                print(activity);
                continue;
            }
            // Depth-first search of the decor view where the first shown match wins, so a
            // duplicate text later in the tree cannot be reached.
            View view = find(activity.getWindow().getDecorView(), tap);
            if (view == null) {
                throw new AssertionError("nothing shows \"" + tap + "\"");
            }
            System.out.println("> tap " + tap);
            view.performClick();
            // Runs posted work, such as presenter callbacks, before checking what the tap started.
            settle();
            // Consumes the pending start, so the next tap does not see it again.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                screens.push(activity);
                // Started with the recorded Intent, so its extras reach the new screen.
                activity = open(Class.forName(next.getComponent().getClassName()), next);
            } else if (activity.isFinishing() && !screens.isEmpty()) {
                activity = screens.pop();
                print(activity);
            } else {
                print(activity);
            }
        }
    }

    private static Activity open(Class<?> activityClass, Intent intent) {
        Activity activity = start(activityClass.asSubclass(Activity.class), intent);
        print(activity);
        return activity;
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view is skipped together with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        // String.valueOf turns a missing description into the text null, so a tap named null
        // matches any shown view that has none.
        if (text.equals(String.valueOf(view.getContentDescription()))
                || view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
