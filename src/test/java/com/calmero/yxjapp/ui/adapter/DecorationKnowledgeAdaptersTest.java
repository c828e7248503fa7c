/*
 * Checks the two knowledge-screen adapters by laying each out in a RecyclerView of fixed size
 * inside a plain activity and reading the bound views. The right adapter mixes section headers
 * that span the grid with category cells, and the left adapter lists titles with the first one
 * marked. Each test sets data, idles the main looper so that layout runs, then checks text, widths
 * or markers and the position its click listener reports.
 */
package com.calmero.yxjapp.ui.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmero.yxjapp.R;
import com.calmero.yxjapp.bean.DecorationKnowledgeScrollBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The knowledge screen's two lists, set up as DecorationKnowledgeActivity sets them up. */
@RunWith(RobolectricTestRunner.class)
public class DecorationKnowledgeAdaptersTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own activity.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private RecyclerView list(RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter<?> adapter) {
        RecyclerView recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        LinearLayout root = new LinearLayout(activity);
        // A fixed 600 × 2000 size gives rows real widths and room for every position; otherwise
        // findViewHolderForAdapterPosition could return null.
        root.addView(recyclerView, new LinearLayout.LayoutParams(600, 2000));
        activity.setContentView(root);
        // Layout runs only once the main looper is idled.
        ShadowLooper.idleMainLooper();
        return recyclerView;
    }

    private static String text(RecyclerView recyclerView, int position, int id) {
        return ((TextView) recyclerView.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void sectionsBindHeadersAcrossTheGridAndCategoriesInCells() {
        // Two layout ids, one for cells and one for headers, and no data until setNewData.
        DecorationKnowledgeScrollRightAdapter adapter = new DecorationKnowledgeScrollRightAdapter(R.layout.adapter_decoration_knowledge_scroll_right,
                R.layout.adapter_decoration_knowledge_layout_right_title, null);
        RecyclerView recyclerView = list(new GridLayoutManager(activity, 3), adapter);
        // The constructor that takes a boolean and a string makes a header; the one that takes a
        // ScrollItemBean makes a cell. Positions 0 and 3 are headers and 1 and 2 are cells.
        List<DecorationKnowledgeScrollBean> beans = new ArrayList<>(Arrays.asList(
                new DecorationKnowledgeScrollBean(true, "水电"),
                new DecorationKnowledgeScrollBean(new DecorationKnowledgeScrollBean.ScrollItemBean("开槽", "", "水电", null)),
                new DecorationKnowledgeScrollBean(new DecorationKnowledgeScrollBean.ScrollItemBean("布线", "", "水电", null)),
                new DecorationKnowledgeScrollBean(true, "泥瓦")));
        List<Integer> clicked = new ArrayList<>();
        adapter.setNewData(beans);
        adapter.setOnItemClickListener((a, view, position) -> clicked.add(position));
        // Idled again so that the new data is bound before it is read.
        ShadowLooper.idleMainLooper();

        assertEquals("水电", text(recyclerView, 0, R.id.adapter_decoration_knowledge_layout_right_title));
        assertEquals("布线", text(recyclerView, 2, R.id.decoration_knowledge_scroll_right_text));
        assertEquals("泥瓦", text(recyclerView, 3, R.id.adapter_decoration_knowledge_layout_right_title));
        View header = recyclerView.findViewHolderForAdapterPosition(3).itemView;
        View cell = recyclerView.findViewHolderForAdapterPosition(1).itemView;
        // A header spans all three columns: the full 600.
        assertEquals("a header takes the whole row", 600, header.getWidth());
        // A cell takes one column of three: 600 / 3 = 200.
        assertEquals(200, cell.getWidth());

        cell.performClick();
        // Only the cell's position, 1, is reported.
        assertEquals(Arrays.asList(1), clicked);
    }

    @Test
    public void categoryTitlesBindWithTheFirstMarkedAndTapsReportTheirRow() {
        DecorationKnowledgeScrollLeftAdapter adapter = new DecorationKnowledgeScrollLeftAdapter(R.layout.adapter_decoration_knowledge_scroll_left, null);
        RecyclerView recyclerView = list(new LinearLayoutManager(activity), adapter);
        adapter.setNewData(new ArrayList<>(Arrays.asList("水电", "泥瓦", "木作")));
        List<Integer> tapped = new ArrayList<>();
        adapter.setOnItemChildClickListener((a, view, position) -> tapped.add(position));
        ShadowLooper.idleMainLooper();

        assertEquals("泥瓦", text(recyclerView, 1, R.id.decoration_knowledge_scroll_left_text));
        View first = recyclerView.findViewHolderForAdapterPosition(0).itemView;
        View second = recyclerView.findViewHolderForAdapterPosition(1).itemView;
        // Only the first row is marked, with a white background and its image visible.
        assertEquals(Color.WHITE, ((ColorDrawable) first.getBackground()).getColor());
        assertEquals(View.VISIBLE, first.findViewById(R.id.decoration_knowledge_scroll_left_img).getVisibility());
        // INVISIBLE rather than GONE, so unmarked rows keep the image's space.
        assertEquals(View.INVISIBLE, second.findViewById(R.id.decoration_knowledge_scroll_left_img).getVisibility());

        // A tap on the row view itself reaches the child-click listener with its row, as the
        // assertion requires.
        second.performClick();
        assertEquals(Arrays.asList(1), tapped);
    }
}
