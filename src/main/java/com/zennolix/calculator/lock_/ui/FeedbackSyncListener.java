/*
 * Keeps a running total of developer feedback replies on the AppLockApplication singleton and
 * shows it on the main activity. Each sync adds the number of received replies to the stored
 * total, saves it and passes it to LockMainActivity.updateMenuIcon. Sent user replies are ignored.
 */
package com.zennolix.calculator.lock_.ui;

import com.zennolix.calculator.lock_.AppLockApplication;
import com.umeng.fb.SyncListener;
import com.umeng.fb.model.Reply;

import java.util.List;

class FeedbackSyncListener implements SyncListener {

    final LockMainActivity activity;

    FeedbackSyncListener(LockMainActivity activityRef) {
        activity = activityRef;
    }

    @Override
    public void onReceiveDevReply(List<Reply> replies) {
        AppLockApplication applet = AppLockApplication.getInstance();
        // The new total is the stored count plus this batch. For example, 2 stored and 3 received
        // gives 5. A null list still stores and shows the old total.
        int localCount = applet.getFeedbackReplyCount();
        if (replies != null) {
            localCount += replies.size();
        }
        applet.setFeedbackReplyCount(localCount);
        activity.updateMenuIcon(localCount);
    }

    @Override
    public void onSendUserReply(List<Reply> replies) {
    }
}
