package com.zenlalix.jmmessage.workorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.WorkOrder.WorkOrderList;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WorkOrderListTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void signIn() {
        P6Support.signInManager();
    }

    @Test
    public void openListShowsTheCompanysWorkOrders() {
        WorkOrderList screen = Robolectric.buildActivity(WorkOrderList.class, new Intent().putExtra("Type", "Open")).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerWorkOrder);
        P6Support.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 3);
        layout(list);
        assertTrue(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtLocation)).getText().length() > 0);
    }

    @Test
    public void myWorkOrdersHaveAnOpenTabWhoseRowsCanBeClaimed() {
        P6Support.signInEmployee();
        WorkOrderList screen = myList();
        RecyclerView mine = screen.findViewById(R.id.recyclerWorkOrder);
        P6Support.waitUntil(() -> mine.getAdapter() != null && mine.getAdapter().getItemCount() > 0);
        int before = mine.getAdapter().getItemCount();

        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        tabs.getTabAt(1).select();
        RecyclerView open = screen.findViewById(R.id.recyclerWorkOrderOpen);
        P6Support.waitUntil(() -> open.getAdapter() != null && open.getAdapter().getItemCount() > 0);
        int openBefore = open.getAdapter().getItemCount();
        layout(open);
        open.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtClaim).performClick();
        P6Support.waitUntil(() -> open.getAdapter() == null || open.getAdapter().getItemCount() == openBefore - 1);

        RecyclerView mineNow = myList().findViewById(R.id.recyclerWorkOrder);
        P6Support.waitUntil(() -> mineNow.getAdapter() != null && mineNow.getAdapter().getItemCount() == before + 1);
    }

    @Test
    public void sendingEmailReachesThePickedUsers() throws Exception {
        WorkOrderList screen = Robolectric.buildActivity(WorkOrderList.class, new Intent().putExtra("Type", "Open")).setup().get();
        // What the row's Email swipe button runs
        Method email = WorkOrderList.class.getDeclaredMethod("getEmpList", String.class, String.class, String.class);
        email.setAccessible(true);
        email.invoke(screen, "11", "Harbor Medical - Main Clinic", "501");
        P6Support.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.linearUserSelection) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        P6Support.waitUntil(() -> {
            dialog.findViewById(R.id.linearUserSelection).performClick();
            return ShadowDialog.getLatestDialog() instanceof AlertDialog;
        });
        AlertDialog users = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = users.getListView();
        choices.performItemClick(choices.getAdapter().getView(0, null, choices), 0, 0);
        users.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("(Chris Park)", ((TextView) dialog.findViewById(R.id.txtUsers)).getText().toString());

        dialog.findViewById(R.id.linearSend).performClick();
        P6Support.waitUntil(() -> "Email Sent Successfully. ".equals(ShadowToast.getTextOfLatestToast()));
        Field sent = WorkOrderList.class.getDeclaredField("EmailList");
        sent.setAccessible(true);
        assertTrue(((List<?>) sent.get(screen)).contains("chris.park@harbor.example"));
    }

    private static WorkOrderList myList() {
        return Robolectric.buildActivity(WorkOrderList.class, new Intent().putExtra("Type", "My").putExtra("EquipmentId", "0")).setup().get();
    }

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
    }
}
