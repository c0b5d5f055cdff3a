package com.zennolix.calculator.lock_.service;

import com.zennolix.calculator.lock_.data.HideAudio;

import java.util.List;

class AudioRestoreThread extends Thread {
    final HiddenAudioManager owner;
    final List audios;

    AudioRestoreThread(HiddenAudioManager owner, List audios) {
        this.owner  = owner;
        this.audios =  audios;
    }

    @Override
    public void run() {
        for (Object audio : audios) {
            HideAudio hAudio = (HideAudio) audio;
            owner.deleteAudio(hAudio);
        }
    }
}
