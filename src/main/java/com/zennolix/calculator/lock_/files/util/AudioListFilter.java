/*
 * Picks out the hidden-audio records whose file at the hidden path is missing on disk. It returns
 * them in a new list, in input order.
 */
package com.zennolix.calculator.lock_.files.util;

import com.zennolix.calculator.lock_.data.HideAudio;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudioListFilter {
    /**
     * The records whose hidden file is no longer there.
     */
    public static List<HideAudio> filterRestorable(List<HideAudio> audios) {
        List<HideAudio> gone = new ArrayList<>();
        for (HideAudio audio : audios) {
            // A record with a null hidden path makes the File constructor throw
            // NullPointerException.
            if (!new File(audio.getNewPathUrl()).exists()) {
                gone.add(audio);
            }
        }
        return gone;
    }
}
