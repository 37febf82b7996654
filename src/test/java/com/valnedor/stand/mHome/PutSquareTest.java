/*
 * Robolectric tests of the posting screen against a backend with the seeded user. Photos are added
 * through the camera dialog: the camera result is simulated by writing a file and sending
 * RESULT_OK, and the picker result by sending an ImageItem list. The grid shows one tile per image
 * plus a trailing add tile, and tapping an image tile removes it. Publishing finishes the screen
 * and stores a topic whose imgs field lists the uploaded image addresses.
 */
package com.valnedor.stand.mHome;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.valnedor.backend.BackendRecords;
import com.valnedor.backend.BackendServer;
import com.valnedor.stand.Backend;
import com.valnedor.stand.R;
import com.valnedor.stand.SignIn;
import com.valnedor.stand.Wait;
import com.valnedor.stand.mHome.activity.PutSquareActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class PutSquareTest {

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
    public void publishesTextWithTheImagesLeft() throws Exception {
        // Granted up front, so the screen's storage permission check passes in this test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PutSquareActivity activity = Robolectric.buildActivity(PutSquareActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);

        // A photo from the camera, which writes it where the screen asked.
        choose(activity, grid, R.id.m_dialog_camera_take);
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The result intent below is null, so the screen takes the photo from this fixed file in
        // the external cache rather than from the result.
        Files.write(new File(activity.getExternalCacheDir(), "aap.jpg").toPath(), "photo".getBytes(StandardCharsets.UTF_8));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        // One toast per finished upload; the count tells the test the camera photo is done.
        Wait.until(() -> ShadowToast.shownToastCount() == 1);

        // A picture from the image picker.
        choose(activity, grid, R.id.m_dialog_camera_select);
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        File picture = new File(activity.getCacheDir(), "picked.jpg");
        Files.write(picture.toPath(), "picture".getBytes(StandardCharsets.UTF_8));
        ImageItem item = new ImageItem();
        item.path = picture.getPath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        // The picker answers with its own result code and an extra holding the chosen items, not
        // RESULT_OK.
        shadowOf(activity).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items));
        // Three tiles: the photo, the picture and the add tile.
        Wait.until(() -> ShadowToast.shownToastCount() == 2 && grid.getChildCount() == 3);

        // Tapping the photo removes it.
        grid.getChildAt(0).performClick();
        // Two tiles left: the picture and the add tile.
        Wait.until(() -> grid.getChildCount() == 2);

        ((EditText) activity.findViewById(R.id.edit)).setText("今天练了站姿");
        activity.findViewById(R.id.putquest).performClick();
        Wait.until(activity::isFinishing);
        JsonArray topics = new JsonParser().parse(BackendRecords.table(server, "topics")).getAsJsonArray();
        assertEquals(1, topics.size());
        JsonObject topic = topics.get(0).getAsJsonObject();
        assertEquals("今天练了站姿", topic.get("content").getAsString());
        // imgs is a comma-separated list of addresses, and only the picture remains after the
        // photo was removed.
        String[] images = topic.get("imgs").getAsString().split(",");
        assertEquals(1, images.length);
        // Fetching the stored address and comparing the bytes shows that the picked file's
        // contents were uploaded.
        try (InputStream in = new URL(images[0]).openStream()) {
            assertArrayEquals("picture".getBytes(StandardCharsets.UTF_8), in.readAllBytes());
        }
    }

    @Test
    public void aPhotoWhoseUploadFailedCanBeRemoved() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        PutSquareActivity activity = Robolectric.buildActivity(PutSquareActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        // Stopped before the photo is chosen, so its upload cannot succeed.
        server.stop();
        choose(activity, grid, R.id.m_dialog_camera_take);
        Intent camera = shadowOf(activity).getNextStartedActivity();
        Files.write(new File(activity.getExternalCacheDir(), "aap.jpg").toPath(), "photo".getBytes(StandardCharsets.UTF_8));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
        // The photo tile still appears next to the add tile although its upload failed.
        Wait.until(() -> grid.getChildCount() == 2);
        grid.getChildAt(0).performClick();
        Wait.until(() -> grid.getChildCount() == 1);
    }

    /** Taps the add tile, then a choice of the camera dialog. */
    private static void choose(PutSquareActivity activity, RecyclerView grid, int choice) {
        // The add tile is always the last child of the grid.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(choice).performClick();
        // Waits for the dialog to close, so the next step acts on the started intent rather than
        // on the dialog.
        Wait.until(() -> !dialog.isShowing());
    }
}
