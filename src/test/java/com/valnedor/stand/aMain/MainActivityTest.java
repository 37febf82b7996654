package com.valnedor.stand.aMain;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valnedor.backend.BackendServer;
import com.valnedor.stand.Backend;
import com.valnedor.stand.R;
import com.valnedor.stand.mHome.fragment.KnowanlgeFragment;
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
        controller.destroy();
        server.stop();
    }

    @Test
    public void startsOnTheEvaluationTabAndSwitchesTabs() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("evaluation") instanceof EvaluationFragment);

        activity.findViewById(R.id.main_bottom_bar_tips2_linear_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("know") instanceof KnowanlgeFragment);

        activity.findViewById(R.id.main_bottom_bar_tips5_linear_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("my").isVisible());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("my") instanceof MyFragment);
    }
}
