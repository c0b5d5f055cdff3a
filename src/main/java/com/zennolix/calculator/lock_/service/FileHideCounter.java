package com.zennolix.calculator.lock_.service;

import android.content.Context;

import com.zennolix.calculator.lock_.HiddenStorage;
import com.zennolix.calculator.lock_.data.HideFile;
import com.zennolix.calculator.lock_.data.HideDao.DaoMaster;
import com.zennolix.calculator.lock_.data.HideDao.HideFileDao;
import com.zennolix.calculator.lock_.model.Option;
import com.zennolix.calculator.lock_.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Hides, restores and counts files and folders, and lists a folder's entries.
 */
public class FileHideCounter {
    private HideFileDao fileDao = null;

    public FileHideCounter(Context context) {
        fileDao = DaoMaster.openSession(context).getHideFileDao();
    }

    public int getHiddenCount() {
        return (int) fileDao.count();
    }

    public List<HideFile> getFilesByGroup(int groupId) {
        return fileDao.queryBuilder().where(HideFileDao.Properties.BeyondGroupId.eq(groupId)).list();
    }

    /**
     * The folder's entries but dot-names (hidden items among them): sub-folders as TYPE_SINGLE,
     * files as TYPE_MULTI, each with its path as detail.
     */
    public List<Option> getFolders(String path) {
        List<Option> options = new ArrayList<>();
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File file : files) {
                if (!FileUtil.isHiddenName(file.getName())) {
                    options.add(new Option(file.getName(), file.getPath(),
                            file.isDirectory() ? Option.TYPE_SINGLE : Option.TYPE_MULTI));
                }
            }
        }
        return options;
    }

    /**
     * Moves the file (the option's detail path) to its hidden path and records it under the group.
     */
    public boolean hideFile(Option option, int groupId) {
        boolean ok = false;
        File fileToHide = new File(option.getDetail());

        if (fileToHide.exists()) {
            File hiddenPath = new File(HiddenStorage.getParentDirectory(option.getDetail()) + option.getTitle()
                    + HiddenStorage.getLockFileName());

            ok = fileToHide.renameTo(hiddenPath);
            if (ok) {
                fileDao.insert(new HideFile(null, groupId, option.getTitle(), option.getDetail(), hiddenPath.getPath()));
            }
        }

        return ok;
    }

    /**
     * Moves the file back to its old path; once it is back, drops the record.
     */
    public boolean removeHideFile(HideFile file) {
        boolean ok = false;

        if (file != null) {
            ok = new File(file.getNewPathUrl()).renameTo(new File(file.getOldPathUrl()));
            if (ok) {
                fileDao.delete(file);
            }
        }

        return ok;
    }

    /**
     * Deletes a file, or a folder with all it holds.
     */
    public boolean deleteFile(String path) {
        File file = new File(path);
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child.getPath());
            }
        }
        return file.delete();
    }
}
