/*
 * Checks that the tool tab's grid lists its six tools in order, and that tapping "水平仪" starts
 * LevelActivity every time. When there is no active network, the same tap only shows a toast and
 * starts nothing.
 */
package com.zenmeza.ycworkcounter.Fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.brabevel.yylevelsdk.LevelActivity;
import com.zenmeza.ycworkcounter.AppTest;
import com.zenmeza.ycworkcounter.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ToolFragmentTest extends AppTest {

    @Test
    public void gridShowsTheSixToolsAndATapOpensOne() {
        click(R.id.tab_tool);
        GridView grid = main.findViewById(R.id.id_gridview);
        ListAdapter adapter = grid.getAdapter();
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < adapter.getCount(); i++) {
            names.add(((TextView) adapter.getView(i, null, grid).findViewById(R.id.tv_name)).getText().toString());
        }
        // The order matters because clickTool and the other tests find tools by these exact texts.
        assertEquals(Arrays.asList("尺子", "图片标注", "水平仪", "量角器", "指南针", "照度计"), names);
        // the random ad step may or may not run: the tool opens either way
        for (int i = 0; i < 10; i++) {
            clickTool("水平仪");
            assertEquals(LevelActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void withoutNetworkOnlyAWarningShows() {
        // A null active network info makes getActiveNetworkInfo return null, which the tool must
        // treat as having no network.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        clickTool("水平仪");
        assertEquals("请先打开网络", ShadowToast.getTextOfLatestToast());
        // assertNull proves that nothing was started at all, not even another screen.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
