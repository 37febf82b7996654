/*
 * Robolectric test of the course list screen against a freshly started backend, with no user
 * added. It waits for the courses, taps one category filter, checks that the list reloads with
 * that category's courses, and taps the first course to check the intent that opens its details.
 */
package com.valnedor.stand.mHome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnedor.backend.BackendServer;
import com.valnedor.stand.Backend;
import com.valnedor.stand.R;
import com.valnedor.stand.Wait;
import com.valnedor.stand.mHome.activity.CourseDetailsActivity;
import com.valnedor.stand.mHome.activity.HomeCourseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeCourseTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void filtersTheCoursesAndOpensOne() {
        HomeCourseActivity activity = Robolectric.buildActivity(HomeCourseActivity.class).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recyclerview);
        // The adapter is set only when data arrives, and more than one child is needed because
        // child 0 is the header.
        Wait.until(() -> recycler.getAdapter() != null && recycler.getChildCount() > 1);
        assertEquals("七天改善圆肩驼背", name(recycler));

        activity.findViewById(R.id.yingyang).performClick();
        // Two courses between the header and the footer.
        Wait.until(() -> recycler.getAdapter().getItemCount() == 4 && recycler.getChildCount() > 1);
        // Both checks read child 1, the first course under the header.
        assertEquals("儿童营养早餐", name(recycler));

        // Child 1 is the first filtered course, so its id, 303, is what travels in the "id" extra.
        recycler.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("303", next.getStringExtra("id"));
    }

    /**
     * Reads a laid-out child, so it is only valid after a wait has seen rows.
     */
    private static String name(RecyclerView recycler) {
        // Row 0 is the list's header.
        return ((TextView) recycler.getChildAt(1).findViewById(R.id.name)).getText().toString();
    }
}
