/*
 * Checks MainActivity's bottom-bar navigation: the evaluation fragment at start, the knowledge
 * screen with its two tabs and their page fragments, and the my tab. Fragments are found by the
 * tags the activity and the know fragment's child manager give them, and the main looper is idled
 * after each click so pending fragment transactions have run.
 */
package com.valnedor.stand.aMain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.valnedor.backend.BackendServer;
import com.valnedor.stand.Backend;
import com.valnedor.stand.R;
import com.valnedor.stand.mHome.fragment.HomeCourseFragment;
import com.valnedor.stand.mHome.fragment.KnowanlgeFragment;
import com.valnedor.stand.mHome.fragment.LanguageFragment;
import com.valnedor.stand.mMy.MyFragment;
import com.valnedor.stand.mTest.EvaluationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private BackendServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        // The one test sets controller first thing, so no null check is made here.
        controller.destroy();
        server.stop();
    }

    @Test
    public void startsOnTheEvaluationTabAndSwitchesTabs() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("evaluation") instanceof EvaluationFragment);

        // The second bottom-bar item shows the fragment tagged know.
        activity.findViewById(R.id.main_bottom_bar_tips2_linear_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment know = activity.getSupportFragmentManager().findFragmentByTag("know");
        assertTrue(know instanceof KnowanlgeFragment);
        TabLayout tabs = know.getView().findViewById(R.id.tab);
        assertEquals("文章", tabs.getTabAt(0).getText());
        assertEquals("课程", tabs.getTabAt(1).getText());
        // Tab pages live in the child fragment manager under f0 and f1; the first exists as soon
        // as the know screen shows.
        assertTrue(know.getChildFragmentManager().findFragmentByTag("f0") instanceof LanguageFragment);
        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment course = know.getChildFragmentManager().findFragmentByTag("f1");
        // Selecting tab 1 adds the f1 page and resumes it, marking it the current page.
        assertTrue(course instanceof HomeCourseFragment && course.isResumed());

        activity.findViewById(R.id.main_bottom_bar_tips5_linear_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fifth item shows the fragment tagged my; isVisible means shown, not merely added.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("my").isVisible());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("my") instanceof MyFragment);
    }
}
