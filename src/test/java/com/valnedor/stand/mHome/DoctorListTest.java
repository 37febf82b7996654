/*
 * Robolectric test of the doctor consultation flow against a backend started fresh for each test,
 * with the seeded user added after start. It loads the doctor list, opens the first doctor's
 * consult screen, and submits a question. It then checks the intent that opens payment and the
 * record the backend stored in its consults table.
 */
package com.valnedor.stand.mHome;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valnedor.backend.BackendRecords;
import com.valnedor.backend.BackendServer;
import com.valnedor.stand.Backend;
import com.valnedor.stand.R;
import com.valnedor.stand.SignIn;
import com.valnedor.stand.Wait;
import com.valnedor.stand.mHome.activity.ConsultActivity;
import com.valnedor.stand.mHome.activity.DoctorListActivity;
import com.valnedor.stand.pay.PayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DoctorListTest {

    /**
     * Started before and stopped after each test, so the consults table below holds only what this
     * test submitted.
     */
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
    public void asksADoctorAndGoesToPay() {
        DoctorListActivity list = Robolectric.buildActivity(DoctorListActivity.class).setup().get();
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // The list fills once the backend answers, so reading row 0 before this wait would find no
        // children.
        Wait.until(() -> recycler.getChildCount() > 0);
        assertEquals("李然", ((TextView) recycler.getChildAt(0).findViewById(R.id.name)).getText().toString());

        recycler.getChildAt(0).findViewById(R.id.consult).performClick();
        // Robolectric only records started intents, so the consult screen is built by hand from
        // the recorded intent.
        Intent consultIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(ConsultActivity.class.getName(), consultIntent.getComponent().getClassName());
        ConsultActivity consult = Robolectric.buildActivity(ConsultActivity.class, consultIntent).setup().get();
        assertEquals("¥69.00", ((TextView) consult.findViewById(R.id.price)).getText().toString());

        ((EditText) consult.findViewById(R.id.question)).setText("久坐后腰疼");
        consult.findViewById(R.id.submit).performClick();
        // Submitting waits on the backend; peek leaves the intent in place so the following get
        // returns that same intent.
        Wait.until(() -> shadowOf(consult).peekNextStartedActivity() != null);
        Intent pay = shadowOf(consult).getNextStartedActivity();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The screen shows "¥69.00", but the amount handed to payment carries no currency sign.
        assertEquals("69.00", pay.getStringExtra("totalamout"));
        // The table text is a JSON array; entry 0 is the consult just submitted, from the first
        // listed doctor, id 701.
        JsonArray consults = new JsonParser().parse(BackendRecords.table(server, "consults")).getAsJsonArray();
        JsonObject saved = consults.get(0).getAsJsonObject();
        assertEquals("701", saved.get("doctorId").getAsString());
        assertEquals("久坐后腰疼", saved.get("conditions").getAsString());
    }
}
