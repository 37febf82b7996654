/*
 * Robolectric test of the video screen, built from an intent that carries an image address, a
 * video id and a play auth; no backend is started. It reads the screen's player and the player's
 * source and state through reflection. It checks that the player starts and that tapping play
 * pauses it. It then checks that the full-screen button hides the bar, turns the screen to
 * landscape and makes the video area fill the height.
 */
package com.valnedor.stand.mHome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.source.VidAuth;
import com.valnedor.stand.R;
import com.valnedor.stand.mHome.activity.PlayVideoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class PlayVideoTest {

    @Test
    public void playsPausesAndGoesFullScreen() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayVideoActivity.class)
                .putExtra("url", "https://media.example/banner/501.jpg")
                .putExtra("videoid", "vid-501")
                .putExtra("playauth", "auth-501");
        PlayVideoActivity activity = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
        // Reads the screen's private player field by reflection.
        AliPlayer player = (AliPlayer) field(activity, PlayVideoActivity.class, "aliyunVodPlayer");
        // The player's source is a VidAuth whose vid is the "videoid" extra.
        assertEquals("vid-501", field(field(player, AliPlayer.class, "source"), VidAuth.class, "vid"));
        // setup() runs the lifecycle through resume, and by then the player is already in the
        // started state.
        assertEquals(IPlayer.started, field(player, AliPlayer.class, "state"));

        View play = activity.findViewById(R.id.iv_play);
        play.performClick();
        // Unselected is the paused look of the play button, matching the player's paused state.
        assertFalse(play.isSelected());
        assertEquals(IPlayer.paused, field(player, AliPlayer.class, "state"));

        // ButterKnife's click listeners take no further click until the main looper runs again.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.fullscreen).performClick();
        // Runs what the click posted, so the layout and orientation changes can be read below.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.linear).getVisibility());
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, activity.getRequestedOrientation());
        // Full screen makes the video container fill the screen height.
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, activity.findViewById(R.id.fragment).getLayoutParams().height);
    }

    /**
     * getDeclaredField finds only fields declared on the given class, not inherited ones, so
     * callers pass the declaring class. A wrong name throws NoSuchFieldException.
     */
    private static Object field(Object target, Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target);
    }
}
