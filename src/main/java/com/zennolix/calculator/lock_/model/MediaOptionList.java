/*
 * Builds a fixed list of four MediaOption entries, ids 1 to 4, each pairing a button drawable with
 * title and detail strings.
 */
package com.zennolix.calculator.lock_.model;

import com.zennolix.calculator.lock_.R;

import java.util.ArrayList;
import java.util.List;

public class MediaOptionList {
    private List<MediaOption> options;
    public MediaOptionList(){
        initOptions();
    }

    private void initOptions(){
        options=new ArrayList<>();
        // The photo entry has its own detail string; the other three share box_detail_file.
        options.add(new MediaOption(this, 1, R.drawable.mic_photo_button, R.string.box_title_pic, R.string.box_detail_pic));
        options.add(new MediaOption(this, 2, R.drawable.mic_video_button, R.string.box_title_video, R.string.box_detail_file));
        options.add(new MediaOption(this, 3, R.drawable.mic_audio_button, R.string.box_title_aduio, R.string.box_detail_file));
        options.add(new MediaOption(this, 4,R.drawable.mic_file_button,R.string.box_title_file,R.string.box_detail_file));
    }

    /**
     * Returns the internal list itself, so changes by a caller are seen by every later caller.
     */
    public List<MediaOption> getOptions(){
        return options;
    }
}
