/*
 * A background thread that calls the owning HiddenAudioManager's deleteAudio on each entry of the
 * given list, in list order.
 */
package com.zennolix.calculator.lock_.service;

import com.zennolix.calculator.lock_.data.HideAudio;

import java.util.List;

class AudioRestoreThread extends Thread {
    final HiddenAudioManager owner;
    final List<HideAudio> audios;

    AudioRestoreThread(HiddenAudioManager owner, List<HideAudio> audios) {
        this.owner  = owner;
        this.audios =  audios;
    }

    @Override
    public void run() {
        for (HideAudio audio : audios) {
            owner.deleteAudio(audio);
        }
    }
}
