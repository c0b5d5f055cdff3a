/* Stand-in for the feedback service SDK's com.umeng.fb: no server is reached. */
package com.umeng.fb;

import android.content.Context;

import com.umeng.fb.model.Reply;

import java.util.ArrayList;

public class FeedbackAgent {
    public FeedbackAgent(Context context) {
    }

    /** A sync here always reports that no new replies arrived. */
    public void sync(SyncListener listener) {
        listener.onReceiveDevReply(new ArrayList<Reply>());
    }
}
