/*
 * Shared helpers for the Robolectric tests. One BackendServer per JVM is loaded from
 * stubs/server/data.json on a free loopback port and announced through the pelvovex.server system
 * property. Around it sit writers of signed-in state into SPUtil, taps that respect the app's
 * static double-tap guard, lookup of list rows by forced layout, and polling of the main looper
 * until network replies have arrived. Queries over the server's request log round it out. server()
 * must be called before the app first reads the property.
 */
package pelvovex.com.randao.www.pelvovex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;

import pelvovex.com.randao.www.pelvovex.service.entity.sp.User;
import pelvovex.com.randao.www.pelvovex.util.DateUtil;
import pelvovex.com.randao.www.pelvovex.util.NoDoubleClickUtils;
import pelvovex.com.randao.www.pelvovex.util.SPUtil;
import server.BackendServer;

/**
 * Test support. Starts the backend stand-in (stubs/server) once, on a free loopback port, and points the app's
 * server setting at it before the app reads it.
 */
public final class Backend {
    /**
     * Static, so every test class in the same JVM shares one server and its data; a test that
     * changes that data must put it back.
     */
    private static BackendServer server;

    private Backend() {
    }

    /** The running stand-in; the first call starts it (call it before any app class is used). */
    public static synchronized BackendServer server() {
        // The null check inside a synchronized method makes the server start only once.
        if (server == null) {
            // The path is relative to the working directory; a missing file surfaces as
            // UncheckedIOException.
            try (Reader reader = Files.newBufferedReader(Paths.get("stubs/server/data.json"), StandardCharsets.UTF_8)) {
                server = new BackendServer(reader);
                System.setProperty("pelvovex.server", "http://127.0.0.1:" + server.start(0) + "/");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return server;
    }

    /** Writes the signed-in state that LoginActivityXio writes, for a user of the type (id = type). */
    public static void signIn(int type) {
        // So signIn(2) stores user 2 of type 2 with token token-2.
        signIn(type, type);
    }

    /** The same for the user with the id (its token is token-id), of the type. */
    public static void signIn(int id, int type) {
        SPUtil spUtil = new SPUtil(RuntimeEnvironment.getApplication());
        // Clears the first-run flag, so the launch screen goes by the stored sign-in instead of
        // taking the first-run path.
        spUtil.setFirst(false);
        spUtil.isLogin(true);
        // The sign-in time is now, in the same pattern StartTest uses when it backdates it by six
        // days.
        spUtil.setLastTime(DateUtil.getTimes(new Date(), "yyyy-MM-dd HH:mm:ss"));
        User user = new User();
        user.setToken("token-" + id);
        user.setId(id);
        user.setType(type);
        spUtil.setLoginUser(user);
    }

    /** Taps the view; ButterKnife takes the next tap only after the main looper has run. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps a view guarded by NoDoubleClickUtils: first waits out its half second since the last accepted tap
     * (which may come from an earlier test, as the guard is static).
     */
    public static void tap(View view) {
        // Polls the guard while moving the main looper's clock 100 ms per turn, until it would let
        // a tap through.
        while (NoDoubleClickUtils.isDoubleClick()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // A further half second then separates the real tap from the moment the guard last said
        // yes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        click(view);
    }

    /** Forgets the last tap NoDoubleClickUtils saw, without moving the clock. */
    public static void forgetTaps() throws ReflectiveOperationException {
        // Reads the private static field by reflection; if it is renamed, this throws
        // NoSuchFieldException.
        Field last = NoDoubleClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The target is null because the field is static; -500 puts the remembered tap half a
        // second before clock zero.
        last.setLong(null, -500);
    }

    /** The view of a list row, after scrolling the list to it and laying it out. */
    public static View row(RecyclerView list, int position) {
        // Scrolling alone does not bind the row. The measure and layout at a fixed 480x800 px do,
        // so findViewHolderForAdapterPosition has a holder to return. A position with no bound row
        // gives null there and a NullPointerException here.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * In a place filter (community, tower, unit and floor grids): a re-picked community shows no
     * tower checked and empties the unit and floor grids; reset then leaves nothing checked or
     * below the communities.
     */
    public static void pickAgainThenReset(View dialog) throws InterruptedException {
        // The four grids are looked up in the dialog's own view tree; a missing id gives null and
        // fails at first use.
        RecyclerView communities = dialog.findViewById(R.id.rv_fm_select_xq);
        RecyclerView towers = dialog.findViewById(R.id.rv_fm_select_louhao);
        RecyclerView units = dialog.findViewById(R.id.rv_fm_select_danyuan);
        RecyclerView floors = dialog.findViewById(R.id.rv_select_lc);
        // The community grid fills from a server reply, so the picks wait until its three entries
        // arrive.
        idleUntil(() -> communities.getAdapter().getItemCount() == 3);
        pick(communities, 0);
        pick(towers, 1);
        pick(units, 0);
        // Re-picking another community after a tower and a unit were chosen under the first is the
        // case being checked.
        pick(communities, 1);
        assertEquals(Arrays.asList(1), checkedCells(communities));
        assertEquals(Arrays.asList(), checkedCells(towers));
        // Summing both counts makes either grid still holding rows fail the check.
        assertEquals(0, units.getAdapter().getItemCount() + floors.getAdapter().getItemCount());

        // A tower is picked again so reset has a level below the communities to clear.
        pick(towers, 0);
        click(dialog.findViewById(R.id.tv_fm_select_reset));
        assertEquals(Arrays.asList(), checkedCells(communities));
        assertEquals(0, towers.getAdapter().getItemCount() + units.getAdapter().getItemCount());
    }

    /** Taps a cell of a selection grid, as far from the last tap as the double-tap guard needs. */
    private static void pick(RecyclerView grid, int position) {
        // 600 ms of looper time exceeds the half-second guard, so each pick is accepted even
        // straight after the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        click(row(grid, position));
    }

    /** The positions of a selection grid's cells that show as checked (white title). */
    private static List<Integer> checkedCells(RecyclerView grid) {
        List<Integer> checked = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            TextView title = row(grid, i).findViewById(R.id.tv_questions_title);
            // A cell counts as checked only when its title colour equals the white resource; any
            // other checked style would read as unchecked.
            if (title.getCurrentTextColor() == grid.getResources().getColor(R.color.white)) {
                checked.add(i);
            }
        }
        return checked;
    }

    /**
     * Throws ClassCastException if the id is not a TextView and NullPointerException if it is
     * absent.
     */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs the main looper until the condition holds (replies arrive from OkHttp's threads). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Gives up after 10 s of wall time without failing; the caller's next assertion reports
        // the timeout.
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives real time to the OkHttp threads whose replies post to the main
            // looper.
            Thread.sleep(5);
        }
        // One last idle runs whatever the reply that met the condition posted behind it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last request the stand-in received on the path, or null. */
    public static String lastRequest(String path) {
        // Walks backwards so the newest match wins; entries look like POST /lift/qrCode
        // Authorization=token-abc {"id":7}.
        for (int i = server().requests.size() - 1; i >= 0; i--) {
            // The trailing space keeps auth/login from matching a longer path that starts with it.
            if (server().requests.get(i).startsWith("POST /" + path + " ")) {
                return server().requests.get(i);
            }
        }
        return null;
    }

    /** The requests the stand-in received after the first `since`, as they stood when asked. */
    public static List<String> requestsSince(int since) {
        // The copy keeps the returned list unchanged as more requests arrive; since must not
        // exceed the count, or subList throws IndexOutOfBoundsException.
        List<String> all = new ArrayList<>(server().requests);
        return all.subList(since, all.size());
    }
}
