/*
 * Robolectric test that drives the main screen through several stages: no network, loaded content,
 * category switching, title and web navigation, and an offline restart. A local HttpServer serves
 * one JSON body with categories A and B. The helpers wait one second and drain the main looper, so
 * background loads have posted their results before any view is read.
 */
package com.tormedex.activity;

import static com.dzkkhw.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    private void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /**
     * The sleep gives the AsyncTask's background work time to finish. Idling the looper then runs
     * its onPostExecute on the main thread.
     */
    private View view(int id) throws Exception {
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        return activity.findViewById(id);
    }

    private CharSequence text(int id) throws Exception {
        // Reads the first row of a list, which is a TextView because RowAdapter builds bare
        // TextViews.
        return ((TextView) ((ViewGroup) view(id)).getChildAt(0)).getText();
    }

    @Test
    public void jobsWork() throws Exception {
        start();
        View noNet = view(defaultview_nonet);
        assertTrue(noNet.isShown());
        // The server starts only after the no-network view has been checked, so the first load is
        // expected to fail.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 8080), 0);
        server.createContext("/264", exchange -> {
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write("{\"categories\":[{\"title\":\"A\",\"details\":[{\"title\":\"a\",\"subTitle\":\"s\"}]},{\"title\":\"B\",\"details\":[{\"title\":\"b\"}]}]}".getBytes());
            exchange.close();
        });
        server.start();
        noNet.performClick();
        // Detail a has subtitle s, so its row reads a, newline, s.
        assertEquals("a\ns", text(recyclerViewDetail));
        ((ViewGroup) view(recyclerViewList)).getChildAt(1).performClick();
        // Category B's detail b has no subtitle, so bindDetails falls back to the category title
        // and shows b, newline, B.
        assertEquals("b\nB", text(recyclerViewDetail));
        WebView web = activity.findViewById(dzCacheLayout);
        assertEquals("http://localhost:8080/MainFreeFragment", shadowOf(web).getLastLoadedUrl());
        activity.findViewById(commontitle).performClick();
        activity.findViewById(commontitle).performClick();
        // Two clicks on the title are expected to start exactly one activity.
        assertNotNull(shadowOf(activity).getNextStartedActivity());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "a:b"));
        assertEquals("a:b", shadowOf(activity).getNextStartedActivity().getDataString());
        server.stop(0);
        // With the server stopped and no active network, a fresh activity must still list A first,
        // which matches the response saved to the cache during the earlier load.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        start();
        assertEquals("A", text(recyclerViewList));
    }
}
