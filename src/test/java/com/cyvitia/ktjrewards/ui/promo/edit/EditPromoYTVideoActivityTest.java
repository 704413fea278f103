/*
 * Checks that the video promotion editor only updates after a link is verified, again after the
 * thumbnail is deleted, and only with a non-empty subtitle.
 */
package com.cyvitia.ktjrewards.ui.promo.edit;

import static org.junit.Assert.assertEquals;

import com.cyvitia.ktjrewards.R;
import com.cyvitia.ktjrewards.ui.promo.ChoosePromoActivity;
import com.cyvitia.ktjrewards.ui.promo.PromoTest;

import org.junit.Test;

public class EditPromoYTVideoActivityTest extends PromoTest {
    /** Update needs a verified link (again after delete) and a subtitle. */
    @Test
    public void updatesAfterVerification() {
        // The link arrives prefilled, yet the next update still asks for verification.
        open(EditPromoYTVideoActivity.class, "id", "p1", "title", "T", "subtitle", "S", "url", "https://www.youtube.com/watch?v=abc123XYZ00");
        String verify = activity.getString(R.string.video_verify_msg);
        click(R.id.update);
        assertEquals(verify, alert());
        click(R.id.verify_video);
        // Deleting the verified video clears the verification.
        click(R.id.vid_delete);
        click(R.id.update);
        assertEquals(verify, alert());
        set(R.id.etlink, "https://youtu.be/newVideo001");
        click(R.id.verify_video);
        set(R.id.post_subtitle, "");
        click(R.id.update);
        // A verified new link is not enough; the empty subtitle is refused with a toast.
        assertEquals("Enter Subtitle", toast());
        set(R.id.post_subtitle, "Sub");
        click(R.id.update);
        assertEquals("Promotion updated", alert());
        started(ChoosePromoActivity.class);
    }
}
