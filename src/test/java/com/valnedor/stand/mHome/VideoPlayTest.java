/*
 * Robolectric tests of the paged video player, opened with a "vid" extra, against a backend
 * started for each test with the seeded user signed in. The player shows its state only through
 * private fields, so field reads them by reflection. playing returns the source only while the
 * state equals IPlayer.started, which means a wait on it passes only once the video is really
 * playing. The first test checks several things: the chosen video plays, voice mutes the player,
 * collect and give update their icons, scrolling switches the source, and buck finishes the
 * screen. The second test checks that a mute on one page never shows on pages recycled in.
 */
package com.valnedor.stand.mHome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.valnedor.backend.BackendRecords;
import com.valnedor.backend.BackendServer;
import com.valnedor.stand.Backend;
import com.valnedor.stand.R;
import com.valnedor.stand.SignIn;
import com.valnedor.stand.Wait;
import com.valnedor.stand.mHome.activity.VideoPlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = Backend.start();
        SignIn.seededUser(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void playsTheChosenVideoAndPagesOn() throws Exception {
        // Opening on "502" makes that video the first page, and the page's data view shows its
        // title.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("vid", "502");
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        Wait.until(() -> recycler.getChildCount() > 0);
        View page = recycler.getChildAt(0);
        assertEquals("办公室肩颈放松", ((TextView) page.findViewById(R.id.data)).getText().toString());
        // The activity's aliyunListPlayer is read once. The later wait on 501 uses this same
        // instance, so one player serves every page.
        AliPlayer player = (AliPlayer) field(activity, VideoPlayActivity.class, "aliyunListPlayer");
        assertEquals("https://media.example/banner/502.mp4", playing(player));

        page.findViewById(R.id.voice).performClick();
        // The mute is checked on the player's own private mute field, not only on the icon.
        assertEquals(true, field(player, AliPlayer.class, "mute"));
        page.findViewById(R.id.collect).performClick();
        page.findViewById(R.id.give).performClick();
        Wait.until(() -> icon(page, R.id.collect) == R.mipmap.videocokkect && icon(page, R.id.give) == R.mipmap.videoredgiveup);

        // Scrolling to position 1 must start video 501 on the same player. The wait polls until
        // the state is started with that source.
        recycler.smoothScrollToPosition(1);
        Wait.until(() -> "https://media.example/banner/501.mp4".equals(playing(player)));

        // After the scroll, the first attached child is the page now in view. Its buck view
        // finishes the activity.
        recycler.getChildAt(0).findViewById(R.id.buck).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aMutedVideoLeavesNoMarkOnThePagesScrolledIn() {
        // Adds 20 videos with ids 510 to 529, so the pager has enough pages to recycle.
        for (int i = 10; i < 30; i++) {
            BackendRecords.add(server, "bannerVideos", "{\"id\":\"5" + i + "\",\"title\":\"体态视频" + i + "\",\"author\":\"体语编辑部\","
                    + "\"fileUrl\":\"https://media.example/banner/5" + i + ".mp4\",\"createDate\":\"2024-01-01 08:" + i + ":00\"}");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayActivity.class).putExtra("vid", "501");
        VideoPlayActivity activity = Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
        RecyclerView recycler = activity.findViewById(R.id.recycler);
        Wait.until(() -> recycler.getChildCount() > 0);
        recycler.getChildAt(0).findViewById(R.id.voice).performClick();
        // 40 steps of 150 px scroll 6000 px in total. On every attached page, only adapter
        // position 0, the muted one, may show videonovoice.
        for (int step = 0; step < 40; step++) {
            recycler.scrollBy(0, 150);
            for (int i = 0; i < recycler.getChildCount(); i++) {
                View page = recycler.getChildAt(i);
                int sound = icon(page, R.id.voice);
                assertEquals(recycler.getChildAdapterPosition(page) == 0 ? R.mipmap.videonovoice : R.mipmap.videovoice, sound);
            }
        }
    }

    private static String playing(AliPlayer player) {
        try {
            // The cast unboxes the int state field. Any reflection failure becomes an
            // AssertionError, so the lambdas passed to Wait.until can call this without a checked
            // exception.
            return (int) field(player, AliPlayer.class, "state") == IPlayer.started ? String.valueOf(field(player, AliPlayer.class, "source")) : null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The field is looked up on the given class rather than on target.getClass(). A field declared
     * on AliPlayer is therefore still found when the object is of a subclass.
     */
    private static Object field(Object target, Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }

    /**
     * Returns the resource id that the view's background was created from, as reported by its
     * Robolectric shadow.
     */
    private static int icon(View page, int id) {
        return shadowOf(page.findViewById(id).getBackground()).getCreatedFromResId();
    }
}
