package com.prilania.base;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.prilania.base.dao.MyDataBase;
import com.prilania.base.ui.mime.main.MainActivity;
import com.to.aboomy.pager2banner.Banner;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Starts the app as a user does and follows the screens that taps open. Each test gets a fresh
 * question bank: Robolectric gives it a fresh data folder, and this drops the database instance
 * that MyDataBase keeps for the life of the process.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void freshBank() throws Exception {
        Field instance = MyDataBase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        MyDataBase old = (MyDataBase) instance.get(null);
        if (old != null) {
            old.close();
        }
        instance.set(null, null);
    }

    protected static MyDataBase bank() {
        return MyDataBase.getInstance(RuntimeEnvironment.getApplication());
    }

    protected static MainActivity launch() {
        return start(MainActivity.class, new Intent(Intent.ACTION_MAIN));
    }

    protected static <T extends Activity> T start(Class<T> activityClass, Intent intent) {
        T activity = Robolectric.buildActivity(activityClass, intent).setup().get();
        settle();
        return activity;
    }

    /** Taps a view of the activity and starts the screen that the tap asks for. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T tap(Activity from, int viewId) {
        return (T) tap(from, from.findViewById(viewId));
    }

    protected static Activity tap(Activity from, View view) {
        view.performClick();
        settle();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("the tap opens no screen", next);
        try {
            return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The pager that shows now, and in it the view of the page it is on. */
    protected static ViewPager2 shownPager(Activity activity) {
        return (ViewPager2) ((Banner) find(activity.getWindow().getDecorView())).getChildAt(0);
    }

    protected static View shownPage(Activity activity) {
        ViewPager2 pager = shownPager(activity);
        return ((RecyclerView) pager.getChildAt(0)).getLayoutManager().findViewByPosition(pager.getCurrentItem());
    }

    protected static void swipeTo(Activity activity, int position) {
        shownPager(activity).setCurrentItem(position);
        settle();
    }

    private static View find(View view) {
        if (view instanceof Banner && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
