package com.cyvitia.ktjrewards.ui.task;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvitia.ktjrewards.BackendTest;
import com.cyvitia.ktjrewards.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class VisitEarnActivityTest extends BackendTest {
    @Test
    public void listsTheTasks() {
        VisitEarnActivity activity = Robolectric.buildActivity(VisitEarnActivity.class).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        assertEquals(6, rv.getAdapter().getItemCount());
    }
}
