/*
 * Drives the bid module's proposal screens in Robolectric against a backend that starts once per
 * class, signing in as a moderator before each test. Each step builds an activity, takes the
 * intent it started from BidSupport.next, and builds the next activity from that intent, so the
 * screens chain as a user would walk them. Loads arrive asynchronously, so every view is read only
 * after a BidSupport.until condition on it holds. detailText is the shared last step: it opens a
 * section's text screen and returns its text.
 */
package com.zenlalix.jmmessage.bids;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlalix.jmmessage.R;
import com.zenlalix.jmmessage.bidmodule.activities.BidsListActivity;
import com.zenlalix.jmmessage.bidmodule.activities.EmailBidActivity;
import com.zenlalix.jmmessage.bidmodule.activities.ProposalActivity;
import com.zenlalix.jmmessage.bidmodule.activities.ProposalTemplatesActivity;
import com.zenlalix.jmmessage.bidmodule.activities.TemplateDetailActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Backend;

@RunWith(RobolectricTestRunner.class)
public class ProposalsTest {

    /**
     * Runs once for the whole class, so both tests share one backend and whatever state the first
     * test leaves in it.
     */
    @BeforeClass
    public static void startBackend() throws Exception {
        Backend.start();
    }

    @Before
    public void signIn() throws Exception {
        // Runs before every test, so each test starts with the moderator credentials whatever the
        // previous test did.
        BidSupport.signIn("mod1", "mod1pass", "Moderator");
    }

    /**
     * Builds the text screen from the intent that a section tap started and returns the shown
     * text; the caller must pass that intent, not look it up.
     */
    private static String detailText(Intent intent) throws Exception {
        TemplateDetailActivity detail = Robolectric.buildActivity(TemplateDetailActivity.class, intent).setup().get();
        return ((TextView) detail.findViewById(R.id.txtTemplateDetail)).getText().toString();
    }

    /** A bid's proposal takes the chosen document's sections (each opens its text), then it is emailed to a valid address. */
    @Test
    public void aProposalIsBuiltFromADocumentAndEmailed() throws Exception {
        BidsListActivity list = Robolectric.buildActivity(BidsListActivity.class).setup().get();
        RecyclerView bids = list.findViewById(R.id.rcvBidList);
        // The list fills only after the backend answers; swiping row 0 before any row is bound
        // would find nothing to swipe.
        BidSupport.until(() -> BidSupport.count(bids) > 0);
        BidSupport.swipeOption(bids, R.id.imgBidProposals, 0);
        ProposalActivity screen = Robolectric.buildActivity(ProposalActivity.class, BidSupport.next(list, ProposalActivity.class)).setup().get();
        Spinner documents = screen.findViewById(R.id.spinnerDocument);
        // Waiting for the document adapter means the email check below runs with the documents
        // loaded but none chosen.
        BidSupport.until(() -> documents.getAdapter() != null);
        screen.findViewById(R.id.txtEmailBid).performClick();
        // With no document chosen, the email tap shows this toast instead of starting
        // EmailBidActivity.
        assertEquals(screen.getString(R.string.str_please_select_document), BidSupport.toast());

        documents.setSelection(1);
        RecyclerView sections = screen.findViewById(R.id.rcvProposal);
        // Choosing position 1 loads that document's sections; the test expects exactly two rows.
        BidSupport.until(() -> BidSupport.count(sections) == 2);
        BidSupport.layout(sections).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Thank you for the chance to bid.", detailText(BidSupport.next(screen, TemplateDetailActivity.class)));
        // Choosing the document also stores it on the bid, so reading bid 1 back gives DocumentId
        // 1.
        assertEquals(1, BidsTest.bid(1).getInt("DocumentId"));

        screen.findViewById(R.id.txtEmailBid).performClick();
        EmailBidActivity mail = Robolectric.buildActivity(EmailBidActivity.class, BidSupport.next(screen, EmailBidActivity.class)).setup().get();
        ((EditText) mail.findViewById(R.id.edtSubject)).setText("Our proposal");
        ((EditText) mail.findViewById(R.id.edtEmailTo)).setText("dana.mills");
        ((EditText) mail.findViewById(R.id.edtBody)).setText("Please find our proposal.");
        // An address without a domain is rejected with a toast and no mail is sent; the next text
        // set fixes only the address.
        mail.findViewById(R.id.txtSend).performClick();
        assertEquals(mail.getString(R.string.str_please_enter_valid_email_address), BidSupport.toast());
        ((EditText) mail.findViewById(R.id.edtEmailTo)).setText("dana.mills@harbor.example");
        mail.findViewById(R.id.txtSend).performClick();
        // The success toast appears only after the backend replies, so it is awaited rather than
        // asserted at once.
        BidSupport.until(() -> mail.getString(R.string.str_mail_sent_successfully).equals(BidSupport.toast()));
    }

    /** The templates list opens a document's sections when its group is tapped; a section opens its text. */
    @Test
    public void theTemplatesShowADocumentsSections() throws Exception {
        BidsListActivity list = Robolectric.buildActivity(BidsListActivity.class).setup().get();
        list.findViewById(R.id.txtProposalTemplates).performClick();
        ProposalTemplatesActivity screen = Robolectric.buildActivity(ProposalTemplatesActivity.class,
                BidSupport.next(list, ProposalTemplatesActivity.class)).setup().get();
        ExpandableListView groups = screen.findViewById(R.id.elvProposalTemp);
        BidSupport.until(() -> groups.getExpandableListAdapter() != null);
        groups.performItemClick(null, 0, 0);
        BidSupport.until(() -> groups.isGroupExpanded(0));
        View child = groups.getExpandableListAdapter().getChildView(0, 0, true, null, new FrameLayout(screen));
        RecyclerView sections = BidSupport.layout(child.findViewById(R.id.rcvTempChild));
        assertEquals(2, BidSupport.count(sections));
        sections.findViewHolderForAdapterPosition(1).itemView.performClick();
        String second = BidSupport.post("GetDocumentSections", new JSONObject().put("DocumentID", "1")).getJSONArray("records").getJSONObject(1).getString("Content");
        assertEquals(second, detailText(BidSupport.next(screen, TemplateDetailActivity.class)));
    }
}
