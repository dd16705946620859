/*
 * Checks ride statistics for user types 1 and 2. The statistics screen sends two requests, one for
 * totals and one for per-house counts, with empty start and end times until the date filter is
 * used. filterAndCheck then confirms that the filter resends exactly those two with the chosen day
 * as both bounds, and that each user type uses its own endpoint pair. posts() turns the request
 * records since a snapshot into bare paths so the pair can be compared as a set.
 */
package pelvovex.com.randao.www.pelvovex.ui.activity.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import pelvovex.com.randao.www.pelvovex.Backend;
import pelvovex.com.randao.www.pelvovex.R;

/** Ride statistics (H10): totals and per-house counts by user type, the date filter, a house's members. */
@RunWith(RobolectricTestRunner.class)
public class LiftTimesTest {

    @BeforeClass
    public static void startBackend() {
        Backend.server();
    }

    @Test
    public void householderSeesTotalsAndHousesAndAHouseShowsItsMembers() throws Exception {
        Backend.signIn(2);
        LiftTimesActivity activity = Robolectric.buildActivity(LiftTimesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_lift_times);
        // Eleven rows are the totals header plus ten houses; both conditions are needed because
        // totals and houses come back in separate answers.
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 11 && "120".equals(Backend.text(activity, R.id.tv_pilotNo)));
        assertEquals("120", Backend.text(activity, R.id.tv_pilotNo));
        assertEquals("70", Backend.text(activity, R.id.tv_faceNo));
        assertEquals("10", Backend.text(activity, R.id.tv_icNo));
        assertTrue(Backend.lastRequest("owner/liftCountTotal").endsWith("{\"startTime\":\"\",\"endTime\":\"\"}"));
        assertTrue(Backend.lastRequest("owner/liftCountHouse").endsWith("{\"pageNum\":1,\"pageSize\":10,\"startTime\":\"\",\"endTime\":\"\"}"));

        // adapter position 0 is the totals header
        Backend.click(Backend.row(list, 2));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiftTimesDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2L, detail.getLongExtra("houseId", -1));

        LiftTimesDetailActivity members = Robolectric.buildActivity(LiftTimesDetailActivity.class, detail).setup().get();
        RecyclerView memberList = members.findViewById(R.id.rv_lift_times);
        Backend.idleUntil(() -> memberList.getAdapter().getItemCount() == 10);
        // A house's member list carries its houseId along with the same empty time range.
        assertTrue(Backend.lastRequest("owner/liftCountMember").endsWith("{\"pageNum\":1,\"pageSize\":10,\"houseId\":2,\"startTime\":\"\",\"endTime\":\"\"}"));
        assertEquals("户主", ((TextView) Backend.row(memberList, 0).findViewById(R.id.tv_identity)).getText().toString());
    }

    @Test
    public void dateFilterAsksAgainForTotalsAndHousesOnTheEndpointsOfTheType() throws Exception {
        // Type 1 uses the proprietor endpoints and type 2 the owner ones, both from the same
        // screen.
        filterAndCheck(1, "proprietor/totalLiftCount", "proprietor/houseLiftCount");
        filterAndCheck(2, "owner/liftCountTotal", "owner/liftCountHouse");
    }

    private static void filterAndCheck(int type, String totals, String houses) throws Exception {
        Backend.signIn(type);
        LiftTimesActivity activity = Robolectric.buildActivity(LiftTimesActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_lift_times);
        // Waits for the totals request as well as the list, so the snapshot below leaves out the
        // initial loads.
        Backend.idleUntil(() -> list.getAdapter().getItemCount() == 11 && Backend.lastRequest(totals) != null);

        Backend.click(activity.findViewById(R.id.tv_select));
        // The filter's start field already shows a day before anything is picked, and that value
        // is expected as both startTime and endTime.
        String day = Backend.text(activity, R.id.tv_start_time);
        int sent = Backend.server().requests.size();
        Backend.click(activity.findViewById(R.id.tv_sure));
        // Exactly two new POSTs mark the filter's reload; their order is not fixed, which is why
        // they are compared as sets.
        Backend.idleUntil(() -> posts(sent).size() == 2);

        String range = "\"startTime\":\"" + day + "\",\"endTime\":\"" + day + "\"";
        assertEquals(new HashSet<>(Arrays.asList(totals, houses)), new HashSet<>(posts(sent)));
        assertTrue(Backend.lastRequest(totals).endsWith("{" + range + "}"));
        assertTrue(Backend.lastRequest(houses).endsWith("{\"pageNum\":1,\"pageSize\":10," + range + "}"));
    }

    /** The paths of the POST requests since the given count. */
    private static List<String> posts(int since) {
        List<String> paths = new ArrayList<>();
        for (String request : Backend.requestsSince(since)) {
            if (request.startsWith("POST /")) {
                // For "POST /owner/liftCountTotal Authorization=token-2 {...}" this yields
                // owner/liftCountTotal: index 6 skips "POST /" and the path ends at the next
                // space.
                paths.add(request.substring(6, request.indexOf(' ', 6)));
            }
        }
        return paths;
    }
}
