/*
 * Hides audio files by renaming them next to their original location, records each one in a DAO
 * database whose path comes from HiddenStorage, and removes its MediaStore entry. unhideAudio
 * reverses this: it renames the file back, deletes the row, inserts a new MediaStore entry and
 * stores the new id. getDeviceAudios lists the MediaStore audio that can be hidden.
 * getAudiosByGroup hands part of each group to AudioRestoreThread, which calls back into
 * deleteAudio.
 */
package com.zennolix.calculator.lock_.service;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.MediaStore;

import com.zennolix.calculator.lock_.HiddenStorage;
import com.zennolix.calculator.lock_.util.FileUtil;
import com.zennolix.calculator.lock_.util.LogUtil;
import com.zennolix.calculator.lock_.data.HideAudio;
import com.zennolix.calculator.lock_.data.HideAudioDao.DaoMaster;
import com.zennolix.calculator.lock_.data.HideAudioDao.DaoSession;
import com.zennolix.calculator.lock_.data.HideAudioDao.HideAudioDao;
import com.zennolix.calculator.lock_.files.util.AudioListFilter;
import com.zennolix.calculator.lock_.files.util.StorageUtils;
import com.zennolix.calculator.lock_.model.AudioItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HiddenAudioManager {
    private Context context;
    private String lastMessage = "";

    private HideAudioDao audioDao = null;
    private DaoSession daoSession = null;

    public HiddenAudioManager(Context context) {
        this.context = context;
        this.initDatabase();
        LogUtil.debug("lockdev", lastMessage);
    }


    /**
     * The id is appended to the external audio URI and also matched against _ID in the selection.
     */
    private void deleteMediaStoreEntry(AudioItem audio) {
        ContentResolver cr = context.getContentResolver();
        String where = MediaStore.Audio.Media._ID + "=?";
        String[] selectionArgs = new String[] { String.valueOf(audio.getId()) };

        cr.delete(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, audio.getId()), where, selectionArgs);
    }

    private void insertMediaStoreEntry(HideAudio audio) {
        ContentResolver cr = context.getContentResolver();
        File file = new File(audio.getOldPathUrl());

        ContentValues values = new ContentValues();
        // The title is the display name without its extension, so track.mp3 gives track. A name
        // with no dot makes lastIndexOf return -1, and substring then throws.
        values.put(MediaStore.Audio.Media.TITLE, audio.getDisplayName().substring(0,audio.getDisplayName().lastIndexOf(".")));
        values.put(MediaStore.Audio.Media.DISPLAY_NAME, audio.getDisplayName());
        // StorageUtils writes the original path into the values, so the new row points to where
        // the file was moved back.
        StorageUtils.putPath(values, audio.getOldPathUrl());
        // lastModified is in milliseconds, while this column holds seconds.
        values.put(MediaStore.Audio.Media.DATE_MODIFIED, file.lastModified() / 1000);
        values.put(MediaStore.Audio.Media.SIZE, file.length());
        values.put(MediaStore.Audio.Media.MIME_TYPE, audio.getMimeType());

        Uri addedMedia = cr.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
        if (addedMedia != null) {
            long newID = ContentUris.parseId(addedMedia);
            // The id MediaStore assigned is stored so the object refers to the new row; a null
            // insert result keeps the old id.
            audio.setId(newID);
        }

    }

    public List<HideAudio> getAudiosByGroup(int groupId) {
        List<HideAudio> audios = new ArrayList<>();

        if (audioDao != null) {
            audios = audioDao.queryBuilder().where(HideAudioDao.Properties.BeyondGroupId.eq(groupId)).list();
            // The full group list is returned, while the subset AudioListFilter marks as
            // restorable goes to a background AudioRestoreThread that deletes each one. Those rows
            // and files may still exist when the caller gets the list.
            List<HideAudio> restorable = AudioListFilter.filterRestorable(audios);

            if (restorable.size() > 0) {
                new AudioRestoreThread(this, restorable).start();
            }
        }

        return audios;
    }

    public void initDatabase() {
        if (audioDao == null) {
            String dbPath = HiddenStorage.resolveStoragePath(this.context, "hideiaudio");
            // The parent directories are created first so the open helper can create the database
            // file there.
            new File(dbPath).getAbsoluteFile().getParentFile().mkdirs();
            SQLiteDatabase db = (new DaoMaster.DevOpenHelper(this.context, dbPath, null)).getWritableDatabase();

            daoSession = (new DaoMaster(db)).newSession();
            audioDao = daoSession.getHideAudioDao();
        }
    }

    public boolean hideAudio(AudioItem audio, int groupId) {
        boolean ok = false;
        File fileToHide = new File(audio.getPath());

        if (fileToHide.exists()) {
            String hiddenDirPath = HiddenStorage.getParentDirectory(audio.getPath());
            if (!hiddenDirPath.isEmpty()) {
                // The hidden file sits in the directory from HiddenStorage.getParentDirectory,
                // named as the display name followed by the lock file name; an empty directory
                // string skips hiding.
                File hiddenPath = new File(hiddenDirPath + audio.getDisplayName() + HiddenStorage.getLockFileName());

                ok = fileToHide.renameTo(hiddenPath);
                if (ok) {
                    boolean hiddenOk = false;

                    if (audioDao != null) {
                        long rowId = audioDao.insertOrReplace(new HideAudio(
                                null, groupId,
                                audio.getTitle(), audio.getAlbum(), audio.getArtist(),
                                audio.getPath(), audio.getDisplayName(), audio.getMimeType(),
                                String.valueOf(audio.getDuration()),
                                hiddenPath.getPath(), audio.getSize(), new Date().getTime()
                        ));

                        hiddenOk = rowId >= 0;
                    }

                    // ok is reassigned to the insert result, so true means both the rename and a
                    // row id of zero or more; only then is the MediaStore entry removed.
                    ok = hiddenOk;
                    if (ok) {
                        deleteMediaStoreEntry(audio);
                    }
                }
            }
        }

        return ok;
    }

    public boolean unhideAudio(HideAudio audio) {
        boolean ok = false;

        if (audio != null) {
            File newPath = new File(audio.getNewPathUrl());
            File oldPath = new File(audio.getOldPathUrl());

            // The row and the MediaStore entry change only after the file is back at its original
            // path; a failed rename leaves both as they were.
            ok = newPath.renameTo(oldPath);
            if (ok && audioDao != null) {
                audioDao.delete(audio);
                insertMediaStoreEntry(audio);
            }
        }

        return ok;
    }

    public List<?> getDeviceAudios() {
        // Files on the external SD card are left out only when StorageUtils.isKitKat is true and
        // the card path is known.
        boolean excludeExtSd = StorageUtils.isKitKat();
        String extPath = StorageUtils.getExtSdCardPath();
        if (extPath == null) {
            excludeExtSd = false;
        }

        if (this.context != null) {
            ContentResolver cr = this.context.getContentResolver();
            Cursor cursor = cr.query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null, null);
            if (cursor != null) {
                List<AudioItem> audios = new ArrayList<>();

                while (cursor.moveToNext()) {
                    int id = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID));
                    String title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
                    String album = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ALBUM));
                    String artist= cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST));
                    String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
                    String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME));
                    String mime = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.MIME_TYPE));
                    long duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION));
                    long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE));

                    // Names accepted by FileUtil.isHiddenName are skipped, as are paths containing
                    // the card path when it is excluded.
                    if (!FileUtil.isHiddenName(name)) {
                        if (!excludeExtSd || !path.contains(extPath)) {
                            AudioItem audio = new AudioItem(id, title, album, artist, path, name, mime, duration, size);
                            audios.add(audio);
                        }
                    }
                }

                cursor.close();
                return audios;
            }
        }

        // Null means there was no context or no cursor; an empty list means no row passed the
        // filters.
        return null;
    }

    public boolean deleteAudio(HideAudio audio) {
        boolean ok = false;

        // A null or empty hidden path returns false without touching the database.
        if (audio.getNewPathUrl() != null && !audio.getNewPathUrl().isEmpty()) {
            File deleteable = new File(audio.getNewPathUrl());

            if (deleteable != null) {
                if (audioDao != null) {
                    // The row is deleted before the file, so a failed file delete still removes
                    // the record; the result reports only the file delete.
                    audioDao.delete(audio);
                }

                ok = deleteable.delete();
            }
        }

        return ok;
    }

    public int countHiddenAudios() {
        int count = 0;

        if (audioDao != null) {
            count = audioDao.loadAll().size();
        }

        return count;
    }

}
