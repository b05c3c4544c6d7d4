package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import app.api.ApiClient;
import app.api.JsonParser;

import host.server.FakeServer;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ErrorReportTest {
    @Test
    public void aFailureIsReportedAndItsMessageHidesAfterAWhile() throws InterruptedException {
        FakeServer server = FakeServer.start();
        try {
            ApiClient.setBaseUrl(server.baseUrl());
            JsonParser.preferences = RuntimeEnvironment.getApplication().getSharedPreferences("fiac_auth", Context.MODE_PRIVATE);

            ErrorReporter.report(new IllegalStateException("kaputt"));
            for (int i = 0; i < 250 && State.message.getValue() == null; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }

            List<Map<String, Object>> reports = server.errorReports();
            assertEquals(1, reports.size());
            assertEquals("java.lang.IllegalStateException: kaputt", reports.get(0).get("text"));
            assertEquals("Android", reports.get(0).get("platform"));
            assertEquals("Das hat gerade nicht geklappt. Nummer: " + reports.get(0).get("number"), State.message.getValue());

            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertNull(State.message.getValue());
        } finally {
            server.stop();
        }
    }
}
